/*
 * Forwards playback events of a native express video ad to the owning loader. Start, complete,
 * pause and retry each report an event keyed by AdSdkConstants with the loader's adBuilder and
 * token. Completion, pause and error also reach the loader's loadListener through
 * AdCallbackDispatcher. Continue-play, progress and load callbacks are ignored.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lb.lbsdk.AdSdkConstants;

final class ExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
   /**
    * Set by the first onVideoError, so later errors are not dispatched again.
    */
   boolean finished;
   final ExpressAdLoadListener owner;

   ExpressVideoListener(ExpressAdLoadListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onVideoAdStartPlay() {
      NativeExpressAdWrapper.markVideoStarted(owner.loader);
      owner.loader.reportVideoEvent(owner.loader.adBuilder, AdSdkConstants.videoStartKey, owner.loader.token);
   }

   @Override
   public final void onVideoAdComplete() {
      AdCallbackDispatcher.dispatchVideoComplete(owner.loader.loadListener);
      owner.loader.reportVideoEvent(owner.loader.adBuilder, AdSdkConstants.videoOverKey, owner.loader.token);
   }

   @Override
   public final synchronized void onVideoError(int code, int msg) {
      if(!finished) {
         finished = true;
         AdCallbackDispatcher.dispatchVideoError(owner.loader.loadListener);
      }

   }

   @Override
   public final void onVideoAdPaused() {
      AdCallbackDispatcher.dispatchVideoPause(owner.loader.loadListener);
      owner.loader.reportVideoEvent(owner.loader.adBuilder, AdSdkConstants.videoPauseKey, owner.loader.token);
   }

   @Override
   public final void onClickRetry() {
      owner.loader.reportVideoEvent(owner.loader.adBuilder, AdSdkConstants.videoRetryKey, owner.loader.token);
   }

   @Override
   public final void onVideoAdContinuePlay() {
   }

   @Override
   public final void onProgressUpdate(long current, long duration) {
   }

   @Override
   public final void onVideoLoad() {
   }
}
