/*
 * Widens a SlidingPaneLayout so horizontally scrollable children keep drags that start away from
 * the left edge. On ACTION_DOWN it records where the touch began. On ACTION_MOVE, the pane is
 * closed, the touch started beyond the edge slop, and canScroll finds a child that can scroll by
 * the move's offset, so the superclass sees a cancelled copy of the event instead of the move.
 */
package org.dalnoren.rd.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class PageEnabledSlidingPaneLayout extends SlidingPaneLayout {

	public PageEnabledSlidingPaneLayout(Context context) {
		this(context, null);
	}

	public PageEnabledSlidingPaneLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PageEnabledSlidingPaneLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Edge slop in pixels, scaled for this display, compared against the x of the down event.
		mEdgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = MotionEventCompat.getActionMasked(ev);

		if (action != MotionEvent.ACTION_DOWN) {
			if (action == MotionEvent.ACTION_MOVE) {
				float x = ev.getX();
				float y = ev.getY();
				// Let scrollable children away from the edge keep the horizontal drag
				if(mInitialMotionX > mEdgeSlop && !isOpen() && canScroll(PageEnabledSlidingPaneLayout.this, false,
						Math.round(x - mInitialMotionX), Math.round(x),Math.round(y))){
					// The superclass gets a copy changed to ACTION_CANCEL rather than the move
					// itself, and the copy is recycled once it returns.
					MotionEvent event = MotionEvent.obtain(ev);
					event.setAction(MotionEvent.ACTION_CANCEL);
					boolean intercepted = super.onInterceptTouchEvent(event);
					event.recycle();
					return intercepted;
				}
			}
		} else {
			// Recorded on every down, so each later move is measured from the start of its own
			// gesture.
			mInitialMotionX = ev.getX();
			mInitialMotionY = ev.getY();
		}
		return super.onInterceptTouchEvent(ev);
	}

	private float mInitialMotionX; // 初始点击位置x
	private float mInitialMotionY; // 初始点击位置y
	private float mEdgeSlop;
}
