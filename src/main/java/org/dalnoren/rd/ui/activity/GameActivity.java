/*
 * Hosts a `GameFragment` for a game page whose title and relative url arrive as intent extras. The
 * activity shows the title and then adds the fragment only if the container is empty. It points
 * the fragment at a URL built from `Net.baseUrl`.
 */
package org.dalnoren.rd.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.fragment.GameFragment;

import butterknife.BindView;

public class GameActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView txtTitle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_game;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        setBack();
        Bundle bundle = getIntent().getExtras();
        String titleStr = bundle.getString("title");
        String url = bundle.getString("url");
        txtTitle.setText(titleStr);
        // After a recreation, the fragment manager restores the existing fragment, so this check
        // keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // For example, a `url` of "a.html" becomes `Net.baseUrl + ":8022/game/a.html"`.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new GameFragment(Net.baseUrl + ":8022/game/" + url)).commit();
        }
    }
}
