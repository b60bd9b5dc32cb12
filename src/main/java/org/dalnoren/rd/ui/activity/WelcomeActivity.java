/*
 * Shows the welcome layout fading from 30% to full opacity over 500 ms. After 2 s it starts
 * SplashActivity if Config bit mark 1 is unset, or MainActivity if it is set, and then finishes
 * itself. Pressing back during the wait removes the posted runnable before finishing, so neither
 * screen opens.
 */
package org.dalnoren.rd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.dalnoren.rd.R;
import org.dalnoren.rd.utils.Config;

public class WelcomeActivity extends Activity {
    Handler handler;
    Runnable run;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_welcome, null);
        setContentView(view);
        Animation aniton = new AlphaAnimation(0.3f,1.0f);
        aniton.setDuration(500);
        view.startAnimation(aniton);
        final Activity activity = WelcomeActivity.this;
        // Reads the mark only when the delay ends, not in onCreate.
        run = new Runnable() {
            @Override
            public void run() {
                if (!Config.get(activity).getBitMarkIsSet(1)){
                    Intent intent = new Intent();
                    intent.setClass(WelcomeActivity.this,SplashActivity.class);
                    startActivity(intent);
                }else  {
                    Intent intent = new Intent();
                    intent.setClass(WelcomeActivity.this,MainActivity.class);
                    startActivity(intent);
                }
                activity.finish();
            }
        };
        handler = new Handler();
        // run is kept in a field so onKeyDown can remove this exact callback from the same
        // handler.
        handler.postDelayed(run,2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handler.removeCallbacks(run);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
