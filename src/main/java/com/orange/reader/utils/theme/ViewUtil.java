/*
 * Static view helpers that remove global layout listeners and replace a view's background with a
 * TransitionDrawable. The transition blends from the current background to a new drawable or
 * color, and the TransitionDrawable is returned so callers can start it themselves.
 */
package com.orange.reader.utils.theme;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.orange.reader.utils.DrawableUtil;

public final class ViewUtil {
  private ViewUtil() { }

  public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
    v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
  }

  public static void setBackgroundCompat(View v, Drawable drawable) {
      v.setBackground(drawable);
  }

  public static TransitionDrawable setBackgroundTransition(View v, Drawable newBackground) {
    // The old background, possibly null, is passed straight to DrawableUtil.
    TransitionDrawable transitionDrawable = DrawableUtil.createTransitionDrawable(v.getBackground(), newBackground);
    setBackgroundCompat(v, transitionDrawable);
    return transitionDrawable;
  }

  public static TransitionDrawable setBackgroundColorTransition(View v, int newColor) {
    Drawable oldDrawable = v.getBackground();
    // With no background, the view's getSolidColor value becomes the starting layer, giving the
    // transition something to fade from.
    if (oldDrawable == null) {
      oldDrawable = new ColorDrawable(v.getSolidColor());
    }
    TransitionDrawable transitionDrawable = DrawableUtil.createTransitionDrawable(oldDrawable, new ColorDrawable(newColor));
    ViewUtil.setBackgroundCompat(v, transitionDrawable);
    return transitionDrawable;
  }
}
