/*
 * Shows a three-page tutorial and records when it has been completed. onCreate leaves for
 * MainActivity when Config bit mark 1 is already set. Otherwise it fills a ViewPager from
 * TutorialAdapter and builds one indicator dot per page, which onPageSelected keeps in step with
 * the current page. The last page's button sets bit mark 1 through viewFinish and opens
 * MainActivity. A leftward drag of more than 50 px reaching onTouchEvent on the last page finishes
 * the activity without setting the mark.
 */
package org.dalnoren.rd.ui.activity;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.youth.banner.transformer.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.utils.Config;
import org.dalnoren.rd.utils.IntentUtil;

public class SplashActivity extends Activity implements ViewPager.OnPageChangeListener,View.OnClickListener{
    private ViewGroup indicator;
    private ViewPager pager;
    private Config config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = new Config(this);
        // Bit mark 1 means the tutorial was completed. finish() only schedules closing, so the
        // layout setup below still runs.
        if (Config.get(this).getBitMarkIsSet(1)) {
            finish();
            IntentUtil.qStartActivity(SplashActivity.this,MainActivity.class);
        }

        setContentView(R.layout.activity_splash);
        indicator = (ViewGroup) findViewById(R.id.indicator);
        pager = (ViewPager) findViewById(R.id.viewPager);
        pager.setPageTransformer(true,new AccordionTransformer());
        pager.setAdapter(new TutorialAdapter(this));
        pager.setOnPageChangeListener(this);
        // One indicator per adapter page. The first is drawn as current to match the pager's
        // starting page 0.
        for(int i=0;i<pager.getAdapter().getCount();i++){
            View view = View.inflate(this,R.layout.tutorial_indicator,null);
            if(i==0){
                view.findViewById(R.id.indicator).setBackgroundResource(R.mipmap.paging_current);
            }else{
                view.findViewById(R.id.indicator).setBackgroundResource(R.mipmap.paging);
            }
            indicator.addView(view);
        }
    }

    /**
     * Where the last touch went down on the last page, used to measure how far the finger moved
     * left.
     */
    private PointF xy = new PointF();
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only on the last page does a move more than 50 px left of the down point finish the
        // activity. For example, down at x=300 and a move to x=240 gives 300-240=60, so the
        // activity finishes; a move to x=260 gives 40, so it does not.
        if((pager.getAdapter().getCount()-1)==pager.getCurrentItem()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xy.set(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    if ((xy.x - event.getX()) > 50)
                        finish();
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        // Relies on the indicator children being in page order, as onCreate added them.
        for(int i = 0;i<indicator.getChildCount();i++){
            if(i==position){
                indicator.getChildAt(i).findViewById(R.id.indicator).setBackgroundResource(R.mipmap.paging_current);
            }else{
                indicator.getChildAt(i).findViewById(R.id.indicator).setBackgroundResource(R.mipmap.paging);
            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void onClick(View v) {
    }
    /**
     * Inflates all three pages once, up front. instantiateItem adds the stored view and
     * destroyItem removes it, so each page view is reused rather than recreated. Only the third
     * page shows the button that leaves the tutorial.
     */
    private class TutorialAdapter extends PagerAdapter {
        List<View> pages = new ArrayList<View>(3);
        TutorialAdapter(Activity activity) {
            View view = View.inflate(activity, R.layout.tutorial_page, null);
            view.findViewById(R.id.image).setBackgroundResource(R.mipmap.img_tutorial_page1);
            pages.add(view);
            view = View.inflate(activity, R.layout.tutorial_page, null);
            view.findViewById(R.id.image).setBackgroundResource(R.mipmap.img_tutorial_page2);
            pages.add(view);
            view = View.inflate(activity, R.layout.tutorial_page, null);
            view.findViewById(R.id.image).setBackgroundResource(R.mipmap.img_tutorial_page3);
            Button gotoLoginBtn = (Button) view.findViewById(R.id.goto_login);
            gotoLoginBtn.setVisibility(View.VISIBLE);
            gotoLoginBtn.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // The mark is set before leaving so the next launch skips the tutorial.
                    viewFinish();
                    finish();
                    IntentUtil.qStartActivity(SplashActivity.this,MainActivity.class);
                }
            });
            pages.add(view);
        }
        @Override
        public int getCount() {
            return pages.size();
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
    /**
     * Sets bit mark 1 only if it is not yet set. WelcomeActivity and onCreate read this mark to
     * skip the tutorial.
     */
    public void viewFinish(){
        if (!Config.get(this).getBitMarkIsSet(1)) {
            Config.get(this).setBitMark(1);
        }
    }
}
