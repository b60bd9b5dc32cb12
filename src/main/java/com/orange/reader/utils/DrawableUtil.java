package com.orange.reader.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public final class DrawableUtil {
    private DrawableUtil() {
    }

    /**
     * A TransitionDrawable from start to end; a null start (a view with no background) is taken as
     * transparent.
     */
    public static TransitionDrawable createTransitionDrawable(Drawable start, Drawable end) {
        if (start == null) {
            start = new ColorDrawable(Color.TRANSPARENT);
        }
        return new TransitionDrawable(new Drawable[]{start, end});
    }
}
