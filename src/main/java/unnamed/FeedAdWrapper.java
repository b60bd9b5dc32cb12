/*
 * Loads one feed ad through KsAdSDK and places its view into a container. notifyLoaded and destroy
 * both reach prepareLoad, which cancels pending handler work, resets per-load state, may build a
 * fallback id list, and then issues the request with FeedAdLoadListener. loadNextUrl takes
 * fallback ids from the head of that list one at a time. scheduleLoad posts DelayedLoadTask, which
 * ends in the static helper that either shows the ad or reports error 160002. The isClosed flag
 * gates readiness: pause attaches the view only when it is true.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.lb.lbsdk.AdSdkConstants;

import java.util.List;

public final class FeedAdWrapper extends AdLoadController
    implements KsFeedAd.AdInteractionListener, ReadyAdController {
   /**
    * Set in each prepareLoad; when false, loadNextUrl never touches pendingUrls.
    */
   private boolean configReady;
   private String currentUrl;
   KsFeedAd feedAd;
   /**
    * Filled only when config is ready and buildPrefixedKey is non-empty; otherwise keeps its
    * previous value.
    */
   private List<String> pendingUrls;

   @Override
   public final void setFullScreen(boolean flag) {
      isCloseOnReward = flag  ;
   }

   @Override
   public final void markLoaded() {
      loaded = true;
   }

   public FeedAdWrapper(String adId, String adPosId, Activity activity,
                        ViewGroup container, String listener,
                        InterstitialReadyListener readyListener) {
      // An empty adId falls back to AdSdkConstants.adNetworkKs.
      super(TextUtils.isEmpty(adId) ? AdSdkConstants.adNetworkKs : adId,
              adPosId, activity, container, listener, readyListener);
   }

   @Override
   public final void notifyLoaded() {
      loaded = true;
      this.prepareLoad(this.appId);
   }

   @Override
   public final void destroy() {
      // Clears loaded so a later tryShowAd skips pause, yet still starts a fresh request for
      // appId.
      loaded = false;
      this.prepareLoad(this.appId);
   }

   private void prepareLoad(String adIdKey) {
      // show() removes all queued handler callbacks, so a DelayedLoadTask from an earlier
      // scheduleLoad cannot fire after the reload.
      this.show();
      this.adConfig = ThrottledCounter.getInstance(this.activity);
      this.adFactory = PreferenceHelper.getInstance(this.activity);
      this.mainHandler = new Handler(Looper.getMainLooper());
      // scheduleLoad acts only when this parses to 1.
      this.adType2 = TextCodecUtils.parseIntOrDefault(this.adId);
      String bdPosId = AdBase.networkBd;
      String glPosId = AdBase.networkGromore;
      this.isCached = TextUtils.equals(this.adPosId, bdPosId);
      // scheduleLoad also requires noCache, i.e. adPosId equal to AdBase.networkGromore.
      this.noCache = TextUtils.equals(this.adPosId, glPosId);
      // Reset so the first click of this load is recorded again.
      this.isShowing = false;
      this.configReady = ConfigHelper.getInstance().isConfigReady(this.adId, this.adPosId);
      if (this.configReady) {
         String keyVal = com.lb.lbsdk.LbSdkUtils.buildPrefixedKey(this.adId, this.adPosId);
         if (!TextUtils.isEmpty(keyVal)) {
            this.pendingUrls = StringUtils.splitToList(
                    keyVal, Separators.separator);
         }
      }
      this.isClosed = false;
      this.started = false;
      this.requestFeedAd(adIdKey);
   }

   private void requestFeedAd(String url) {
      // A result of 0L is treated as an invalid id: an error is reported and tracked, and appId
      // stays unchanged.
      long posId = com.lb.lbsdk.LbSdkUtils.parseLongSafe(url);
      if (posId == 0L) {
         AdCallbackHelper.reportError(
                 this.adListener,
                 100002,
                 TextConstants.textConstant13
         );
         trackEvent(this.adFactory, AdSdkConstants.idsErrorKey,
                 this.adPosId);
      } else {
         // Only an accepted id becomes appId, which is what notifyLoaded and destroy reload.
         this.appId = url;
         KsScene scene = (new KsScene.Builder(posId)).adNum(1).build();
         KsLoadManager loadManager = KsAdSDK.getLoadManager();
         if (loadManager == null) {
            // No request is made when the load manager is null; load receives code 22001000
            // instead.
            this.load(22001000,
                    TextConstants.textConstant90);
         } else {
            // The load event is tracked only after the request has been issued.
            loadManager.loadConfigFeedAd(scene, new FeedAdLoadListener(this));
            trackEvent(this.adFactory, AdSdkConstants.loadKey,
                    this.adPosId);
         }
      }
   }

   @Override
   public final String getAdId() {
      return this.adPosId;
   }

   @Override
   public final void show() {
      if (this.mainHandler == null) {
         return;
      }
      try {
         this.mainHandler.removeCallbacksAndMessages(null);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void pause() {
      // The checks run in a fixed order (activity, container, feedAd, isClosed), and the first one
      // that fails reports its code, so only one error is sent per call.
      if (this.activity == null) {
         AdCallbackHelper.reportError(
                 this.adListener,
                 1000016,
                 TextConstants.textConstant56
         );
      } else if (this.container == null) {
         AdCallbackHelper.reportError(
                 this.adListener,
                 1000014,
                 TextConstants.textConstant54);
      } else if (this.feedAd == null) {
         AdCallbackHelper.reportError(
                 this.adListener,
                 1000012,
                 TextConstants.textConstant52);
      } else if (!this.isClosed) {
         AdCallbackHelper.reportError(
                 this.adListener,
                 1000011,
                 TextConstants.textConstantNotLoaded);
      } else {
         View feedView = this.feedAd.getFeedView(this.activity);
         if (feedView == null) {
            AdCallbackHelper.reportError(
                    this.adListener,
                    1000015,
                    TextConstants.textConstant55
            );
         } else {
            boolean callback = ConfigHelper.getInstance()
                    .isVideoSoundEnabled(this.adId, this.adPosId);
            KsAdVideoPlayConfig videoConfig =
                    (new KsAdVideoPlayConfig.Builder())
                            .videoSoundEnable(callback)
                            .dataFlowAutoStart(false)
                            .build();
            this.feedAd.setVideoPlayConfig(videoConfig);
            // Without ready config, existing children stay and the feed view is added beside them.
            if (ConfigHelper.getInstance().isConfigReady(this.adId, this.adPosId)) {
               ViewUtil.clearChildren(this.container);
            }
            this.container.addView(feedView);
         }
      }
   }

   @Override
   public final boolean isReady() {
      return this.isClosed;
   }

   @Override
   public final void onDislikeClicked() {
   }

   @Override
   public final void onAdClicked() {
      AdCallbackHelper.notifyClick(this.adListener);
      // notifyClick fires on every click, but recording and tracking happen once per load: three
      // clicks give three notifyClick calls and one recordClick.
      if (this.isShowing) {
         return;
      }
      com.lb.lbsdk.LbSdkUtils.recordClick(
              adConfig,
              this.adId,
              this.adPosId
      );
      this.isShowing = true;
      trackEvent(this.adFactory, AdSdkConstants.clickKey,
              this.adPosId);
   }

   @Override
   public final void onAdShow() {
      // Unlike clicks, every show callback is recorded, logged and tracked.
      AdCallbackHelper.notifyShow(this.adListener);
      com.lb.lbsdk.LbSdkUtils.recordShow(
              adConfig,
              this.adId,
              this.adPosId
      );
      com.lb.lbsdk.LbSdkUtils.logEvent(
              adConfig,
              this.adId,
              adPosId
      );
      trackEvent(this.adFactory, AdSdkConstants.showKey,
              this.adPosId);
   }

   @Override
   public final void onDownloadTipsDialogShow() {
   }

   @Override
   public final void onDownloadTipsDialogDismiss() {
   }

   final synchronized void loadNextUrl(String reqId) {
      if (!this.configReady) {
         // A value of 2 means scheduleLoad is pending, so failure is left to the delayed task
         // instead of being reported here.
         if (this.pendingCount.get() != 2) {
            this.load(160002, reqId);
         }
      } else if (CollectionUtils.isEmpty(this.pendingUrls)) {
         if (this.pendingCount.get() != 2) {
            this.load(160002, reqId);
         }
      } else {
         List<String> listCopy = this.pendingUrls;
         // Removes from the field's own list, so each entry is tried at most once: with two
         // entries, two calls request them in turn and a third reports 160002.
         this.currentUrl = listCopy.remove(0);
         this.requestFeedAd(this.currentUrl);
      }

   }

   @Override
   public final void setListener2(AdListener2 listener) {
      this.listener = listener;
   }

   @Override
   public final synchronized void scheduleLoad() {
      if (this.adType2 != 1) {
         return;
      }
      if (!this.noCache) {
         return;
      }
      // An ad that is already ready is shown at once instead of being delayed.
      if (this.isClosed) {
         this.tryShowAd();
         return;
      }
      // Suppresses loadNextUrl's own failure report while the delayed check is pending.
      this.pendingCount.set(2);
      // The handler can still be null if scheduleLoad runs before any prepareLoad.
      if (this.mainHandler == null) {
         this.mainHandler = new Handler(Looper.getMainLooper());
      }
      long loadInterval = ConfigHelper.getInstance()
              .getLoadInterval(this.adId, this.adPosId);
      Runnable delayedLoadTask = new DelayedLoadTask(this);
      this.mainHandler.postDelayed(delayedLoadTask, loadInterval);
   }

   final void tryShowAd() {
      if (this.isClosed) {
         // The ready listener is told whenever isClosed is true, even if loaded is false.
         this.notifyReady(this);
      }

      if (!this.loaded) {
         return;
      }
      this.pause();
   }

   // Runs when the delayed load fires: shows the ad if it is ready, otherwise reports the failure.
   static void access$13200(FeedAdWrapper wrapper) {
      if (wrapper.isClosed) {
         wrapper.tryShowAd();
         return;
      }
      wrapper.notifyLoadError(160002, TextConstants.textConstant43);
   }
}
