// Stand-in for com.liang.jtab.indicator.JIndicator, which no registry serves: only the members
// this app calls, own code written from those callers, plus draw(), which JTabLayout uses to
// paint it as a rounded underline.
package com.liang.jtab.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class JIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int height = 4;
    private float radius;
    private boolean transitionScroll;

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Whether the underline follows the pager while it scrolls, or jumps on selection. */
    public void setTransitionScroll(boolean transitionScroll) {
        this.transitionScroll = transitionScroll;
    }

    public boolean isTransitionScroll() {
        return transitionScroll;
    }

    public void draw(Canvas canvas, float left, float right, int bottom) {
        rect.set(left, bottom - height, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
