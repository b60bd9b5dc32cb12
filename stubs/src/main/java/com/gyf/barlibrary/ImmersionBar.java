// Stand-in for com.gyf.barlibrary.ImmersionBar, which no registry serves: only the members this
// app calls (BaseActivity), own code written from those callers. It sets the status bar through
// the activity's Window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class ImmersionBar {
    private final Activity activity;
    private int colorRes;
    private boolean darkFont;
    private boolean transparent;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The status bar stays opaque here, so the content already sits below it. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar transparentBar() {
        transparent = true;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        } else if (colorRes != 0) {
            window.setStatusBarColor(activity.getResources().getColor(colorRes));
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void destroy() {
    }
}
