/*
 * Runnable that adds a view to a BaiduExpressAd's container, first clearing its existing children
 * when ConfigHelper reports the cache for that ad id and position as valid.
 */
package unnamed;

import android.view.View;

final class ViewAddTask implements Runnable {
    final BaiduExpressAd container;
    final View view;

    ViewAddTask(BaiduExpressAd container, View view) {
        this.container = container;
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            if (ConfigHelper.getInstance().isCacheValid(this.container.adId, this.container.adPosId)) {
                ViewUtil.clearChildren(this.container.container);
            }
            // Runs whether or not clearing happened, so old children stay when the cache check is
            // false.
            this.container.container.addView(this.view);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures, including from the cache check, go to the listener with code 100003.
            AdCallbackHelper.reportError(this.container.listener, 100003, TextConstants.addViewFailedMessage);
        }
    }
}
