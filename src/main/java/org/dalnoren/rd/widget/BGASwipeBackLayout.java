package org.dalnoren.rd.widget;

import android.view.View;

/**
 * Swipe-back layout; the app uses only its slide listener, which has the same callbacks as
 * SlidingPaneLayout.PanelSlideListener.
 */
public class BGASwipeBackLayout {

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelOpened(View panel);

        void onPanelClosed(View panel);
    }
}
