/*
 * Forwards splash load results to SplashAd3: success notifies the callback target and, while the
 * loader is active, schedules a CleanupRunnable 300 ms later on the main handler. Failure reports
 * the error, then calls showNextAd.
 */
package unnamed;

import com.lb.lbsdk.AdSdkConstants;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBridgeIds;

// 广告加载接口
final class SplashLoadListener implements MBSplashLoadListener {
	final SplashAd3 loader;

	SplashLoadListener(SplashAd3 loader) {
		this.loader = loader;
	}

	@Override
	public final void onLoadSuccessed(MBridgeIds ids, int reqType) {
		AdCallbackNotifier.notifyLoaded(loader.callbackTarget);
		// The loaded notice has already fired even when the loader is inactive.
		if (!loader.isActive()) {
			return;
		} else {
			HandlerUtils.getMainHandler(loader.handler).postDelayed(new CleanupRunnable(this), 300L);
			return;
		}
	}

	@Override
	public final void isSupportZoomOut(MBridgeIds ids, boolean support) {
	}

	@Override
	public final void onLoadFailed(MBridgeIds ids, String errorMessage, int reqType) {
		loader.reportError(loader.adConfig, AdSdkConstants.adErrorKey, loader.placementId, errorMessage);
		loader.showNextAd(TextConstants.textConstant24);
	}
}
