/*
 * Splash ad controller built on AdLoadController. notifyLoaded and destroy set the loaded flag and
 * then re-run loadAd. loadAd cancels pending handler work, reloads helpers and config-derived
 * flags, and stores the app id or reports that there is no ad. startCountdown posts a delayed
 * check that shows the ad once ready or reports a not-ready error.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.List;

public final class SplashAd2 extends AdLoadController implements ReadyAdController {

	private boolean adReady;
	private List<String> imagePaths;

	public SplashAd2(String str, String s1, Activity activity, ViewGroup adContainer, String s3, InterstitialReadyListener listener) {
		// An empty network name falls back to the adNetworkGdt constant.
		super(TextUtils.isEmpty(str) ? AdSdkConstants.adNetworkGdt : str, s1, activity, adContainer, s3, listener);
	}

	@Override
	public final void setFullScreen(boolean flag) {
		isCloseOnReward = flag;
	}

	@Override
	public final void markLoaded() {
		loaded = true;
	}

	@Override
	public final void notifyLoaded() {
		loaded = true;
		// loaded is set before loadAd, so the reset inside loadAd, which clears ready and started,
		// leaves loaded true.
		loadAd(appId);
	}

	@Override
	public final void destroy() {
		loaded = false;
		loadAd(appId);
	}

	@Override
	public final String getAdId() {
		return adPosId;
	}

	private void loadAd(String s) {
		// show() here only cancels every pending callback on the main handler, so a countdown
		// posted earlier cannot fire against the reset state.
		show();
		adConfig = ThrottledCounter.getInstance(activity);
		preferenceHelper = PreferenceHelper.getInstance(activity);
		mainHandler = new Handler(Looper.getMainLooper());
		adType2 = AdTypeResolver.getType(loadMode);
		String s1 = AdBase.TYPE_SPLASH;
		String s2 = AdBase.TYPE_REWARD;
		// isCached and noCache are true only when the position id equals TYPE_SPLASH or
		// TYPE_REWARD respectively.
		isCached = TextUtils.equals(adPosId, s1);
		noCache = TextUtils.equals(adPosId, s2);
		isShowing = false;
		ConfigHelper.getInstance();
		adReady = ConfigHelper.isRefreshDue(loadMode, adPosId);
		// When a refresh is due, the prefixed key is split on PATH_SEPARATOR into imagePaths; an
		// empty key leaves imagePaths unchanged.
		if (adReady) {
			String image = LbSdkUtils.buildPrefixedKey(loadMode, adPosId);
			if (!TextUtils.isEmpty(image)) {
				imagePaths = StringUtils.splitToList(image, SplitConstants.PATH_SEPARATOR);
			}
		}
		ready = false;
		started = false;
		// An empty app id reports no ad and keeps the previous appId.
		if (TextUtils.isEmpty(s)) {
			NoAdNotifier.notifyNoAd(adListener, TextConstants.textConstant13);
			return;
		} else {
			appId = s;
			return;
		}
	}

	@Override
	public final void pause() {
		if (null == container) {
			AdErrorReporter.report(adListener, 1000014, TextConstants.textConstant54);
		}
	}

	@Override
	public final void show() {
		try {
			if (null != mainHandler) {
				mainHandler.removeCallbacksAndMessages(null);
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	@Override
	public final boolean isReady() {
		return ready;
	}

	@Override
	public final void setSessionListener(AdSessionInfo sessionInfo) {
		listener = sessionInfo;
	}

	@Override
	public final synchronized void startCountdown() {
		// The countdown runs only when adType2 is 1 and noCache is set; if the ad is already
		// ready, it shows at once instead of waiting.
		if (adType2 != 1) {
			return;
		}
		if (!noCache) {
			return;
		}
		if (ready) {
			showIfReady();
			return;
		}
		pendingCount.set(2);
		if (null == mainHandler) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		ConfigHelper.getInstance();
		long refreshInterval = ConfigHelper.getRefreshInterval(loadMode, adPosId);
		// The delay is the configured refresh interval, in milliseconds, for this load mode and
		// position.
		mainHandler.postDelayed(new ShowAdRunnable3(this), refreshInterval);
	}

	final void showIfReady() {
		if (ready) {
			notifyAdReady(this);
		}
		// pause() runs only after loading; with no container it reports error 1000014.
		if (!loaded) {
			return;
		}
		pause();
	}

	// Runs when the delay posted by startCountdown has passed.
	static void onCountdownElapsed(SplashAd2 ad) {
		if (ad.ready) {
			ad.showIfReady();
			return;
		}
		// If the ad is still not ready when the delay ends, error 160002 is reported instead of
		// showing the ad.
		ad.notifyError(160002, TextConstants.notReadyMessage);
	}
}
