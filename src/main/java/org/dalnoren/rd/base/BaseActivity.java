/*
 * Base for the app's activities: onCreate sets the subclass layout, binds views, styles the status
 * bar, creates a Config, runs the initData, initView and setListener hooks in that order, and
 * registers the activity with AppManager. onDestroy undoes the view binding and the status bar
 * setup, and unregisters from EventBus only if setEventBus was called. It also offers a
 * back-button helper, hides the soft keyboard on finish, and has an optional swipe-back that moves
 * the window content into a sliding pane; opening that pane finishes the activity.
 */
package org.dalnoren.rd.base;

import android.os.Bundle;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.dalnoren.rd.R;
import org.dalnoren.rd.utils.AppManager;
import org.dalnoren.rd.utils.Config;
import org.dalnoren.rd.widget.BGASwipeBackLayout;
import org.dalnoren.rd.widget.PageEnabledSlidingPaneLayout;

/**
 * activity的父类
 *
 */

public abstract class BaseActivity extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener, BGASwipeBackLayout.PanelSlideListener {
    private Unbinder unbinder;//黄油刀注册
    private boolean event = false;//是否注册了EventBus监听
    public Config config;
    private ImageView back;
    private InputMethodManager imm;//软键盘管理器

    protected ImmersionBar mImmersionBar;//状态栏管理器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content that has just been set.
        setContentView(setLayoutId());
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        config = new Config(getApplicationContext());
        // The hooks run after binding and Config creation, so subclasses can use bound views and
        // config inside them.
        initData();
        initView();
        setListener();
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        imm = null;
        // mImmersionBar is only destroyed when it has been assigned.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        // The event flag is set only by setEventBus, so an activity that never registered is never
        // unregistered.
        if (event) {
            //解除注册EventBus
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 布局id
     */
    protected abstract int setLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setListener() {
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_df1827)
                .statusBarDarkFont(false, 0.0f)
                .init();
    }
    protected void initImmersionBarBlack() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_333333)
                .statusBarDarkFont(false, 0.0f)
                .init();
    }
    protected void initImmersionTransparentBar() {
        ImmersionBar.with(this).transparentBar().init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 设置返回
     */
    protected void setBack() {
        // The layout must contain R.id.image_back; if it does not, back is null and the next call
        // throws NullPointerException.
        back = findViewById(R.id.image_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Call at most once per activity; setting the flag is what makes onDestroy unregister it.
     */
    protected void setEventBus() {
        event = true;
        //EventBus注册
        EventBus.getDefault().register(this);
    }

    /**
     * 退出Activity默认隐藏软键盘
     */
    @Override
    public void finish() {
        super.finish();
        hideSoftKeyBoard();
    }

    /**
     * 默认隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        // 隐藏软键盘
        View localView = getCurrentFocus();
        // The manager is fetched lazily and cached; onDestroy clears the cache.
        if (null == imm) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 是否支持滑动返回.子类覆写该方法来决定是否支持滑动返回
     *
     * @return true 支持
     */
    protected boolean isSupportSwipeBack() {
        return true;
    }
    /**
     * 初始化滑动返回
     */
    protected void initSwipeBackFinish() {
        // onCreate does not call this, so a subclass must call it after the content exists,
        // because it moves the decor view's first child.
        if (isSupportSwipeBack()) {
            PageEnabledSlidingPaneLayout panelLayout = new PageEnabledSlidingPaneLayout(this);
            try {
                // Reflection sets the pane's private overhang to 0 so the content can slide fully
                // off. Any failure is printed and ignored, and the default overhang stays.
                Field mOverhangSize = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");//设置内容与侧边距离为0
                mOverhangSize.setAccessible(true);
                mOverhangSize.set(panelLayout, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            panelLayout.setPanelSlideListener(this);
            panelLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));

            // 左侧的透明视图
            View leftView = new View(this);
            leftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The transparent view at index 0 is the pane revealed underneath while the content
            // slides.
            panelLayout.addView(leftView, 0);

            // 右侧的内容视图
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            // The original content is moved into the pane at index 1 and given a white background,
            // so it covers the transparent left view until it slides.
            ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
            decorChild.setBackgroundColor(getResources().getColor(android.R.color.white));
            decorView.removeView(decorChild);
            decorView.addView(panelLayout);
            panelLayout.addView(decorChild, 1);
        }
    }


    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelOpened(View panel) {
        // A fully opened panel means the content was swiped away, so the activity finishes.
        finish();
    }

    @Override
    public void onPanelClosed(View panel) {

    }

}
