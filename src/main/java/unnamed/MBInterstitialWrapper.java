/*
 * Wraps the MBridge new-interstitial SDK handler. initAd resets per-load state, fills a queue of
 * fallback unit ids when cached config exists, and has createHandler build and load an SDK handler
 * with this object as its listener. When resources load, tryStart gates an immediate display
 * through pause(), which checks activity, handler and readiness before calling the SDK's show.
 * Load failures walk the fallback queue through requestNext, then report an error unless
 * scheduleTimeout has set loadState to 2 and posted a delayed ReloadTask. Show and click events go
 * to the listener, are counted and are logged.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MBInterstitialWrapper extends ExpressAdLoader 
        implements NewInterstitialListener, AdControl, AdListener2 {
    
    // Ad data
    private AtomicInteger loadState = new AtomicInteger(0);
    private String currentUrl;
    private List<String> pendingQueue;
    private boolean hasCache;
    // SDK handler
    private MBNewInterstitialHandler handler;
    
    private boolean clicked;
    
    @Override
    public final void setFullScreen(boolean fullScreen){
        videoSound = fullScreen;
    }
    
    @Override
    public final void markLoaded(){
        loaded = true;
    }
    
    public MBInterstitialWrapper(String adId,String unitId,Activity activity,
            String cacheId,String gxConfig,AdCloseListener listener){    
           // An empty ad id is replaced by AdSdkConstants.adNetworkMtg before the base class sees
           // it.
           super(TextUtils.isEmpty(adId)?AdSdkConstants.adNetworkMtg:adId, 
              unitId,activity, cacheId, gxConfig, listener); 
    }
    @Override
    public final void notifyLoaded(){
      // notifyLoaded and destroy both restart a full load cycle with the inherited codeId and the
      // current unit id, and differ only in the loaded flag they leave.
      loaded =true;
      initAd(codeId,
             currentUnitId);
    }
    @Override
    public final void destroy(){
     loaded = false;
     initAd(codeId,
            currentUnitId);
    } 
  
 
	private void initAd(String appKey,String adUnitId) {
        // show() here only clears pending callbacks on the previous main handler, which cancels
        // any delayed ReloadTask before a fresh handler replaces it.
        this.show();
        timeoutTimer = AdIdHelper.getInstance(activity);
        adHelper = AdConfig2.getInstance(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        adMode = AdViewFactory.parseIntOrDefault(adId);
        isNetworkOk = TextUtils.equals(unitId, AdStrings.networkOkType); 
        noFallback  = TextUtils.equals(unitId, AdStrings.noFallbackType);    
        // A new counter drops the value 2 left by scheduleTimeout, so requestNext reports failures
        // again in this cycle.
        loadState = new AtomicInteger(0);
        clicked = false;
        AdConfigManager mgr = AdConfigManager.getInstance();
        hasCache = mgr.hasCachedConfig(adId, unitId);
        // With cached config, the key built from adId and unitId is split on the list separator
        // into fallback unit ids that requestNext uses in order.
        if (hasCache) {
            String raw = LbSdkUtils.buildPrefixedKey(adId, unitId);
            if (!TextUtils.isEmpty(raw)) {
                pendingQueue = StringUtils.splitToList(raw, Delimiters.listSeparator);
            }
        }
        isClosed = false;
        isLoading = false;
        createHandler(appKey,adUnitId);
        
	}
    
    
    private void createHandler(String appKey, String adUnitId) {
        // An empty unit id reports code 100002 and returns before currentUnitId or handler change.
        if (TextUtils.isEmpty(adUnitId)) {
            AdListenerUtil.notifyNoAd(listener, 100002, 
            TextConstants.emptyUnitIdMessage);
            return;
        }
        currentUnitId = adUnitId;
        handler = new MBNewInterstitialHandler(activity, appKey, adUnitId);
        boolean soundOn = AdConfigManager.getInstance().isSoundEnabled(adId, unitId);
        // Mute mode 1 is used when config disables sound, and 2 otherwise.
        if (!soundOn) {
            handler.playVideoMute(1);
        } else {
            handler.playVideoMute(2);
        }
        handler.setInterstitialVideoListener(this);
        handler.load();
        logEvent(adHelper, AdSdkConstants.loadKey, unitId);
    }


    @Override public final void onResourceLoadSuccess(MBridgeIds ids) {
        // A successful resource load shows the ad at once through pause(), provided the inherited
        // tryStart check passes.
        if(!tryStart()){
         return;
        }
        pause();
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds ids, String msg) {
        // Each failure tries the next queued unit id before any error is reported.
        requestNext(TextConstants.loadFailedMessage);
    }

    @Override public final void onLoadCampaignSuccess(MBridgeIds ids) { }

    @Override
    public final void onAdShow(MBridgeIds ids) {
        if (listener != null) {
            listener.onAdShow();
        }
        LbSdkUtils.incrementHitCount(timeoutTimer, adId, unitId);
        LbSdkUtils.incrementDailyCount(timeoutTimer, adId, unitId);
        logEvent(adHelper, AdSdkConstants.showKey, unitId);
    }

    @Override
    public final void onShowFail(MBridgeIds ids, String reason) { }

    @Override
    public final void onAdClicked(MBridgeIds ids) {
        // Every click reaches the listener, but the request counter and the click log run only for
        // the first click of each load cycle.
        if (listener != null) {
            listener.onAdClick();
        }
        if (clicked) {
            return;
        }
        LbSdkUtils.incrementRequestCount(timeoutTimer, adId, unitId);
        clicked = true;
        logEvent(adHelper, AdSdkConstants.clickKey, unitId);
    }

    @Override public final void onVideoComplete(MBridgeIds ids) { }

    @Override public final void onEndcardShow(MBridgeIds ids) { }

    @Override
    public final void onAdClose(MBridgeIds ids, RewardInfo musRw) {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override public final void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo niReward) { }

    @Override
    public final void pause() {
        // Each failed precondition is reported with its own code and skips the show; a handler
        // that is not ready yields 1000011 and is not retried here.
        if (activity == null) {
            ErrorReporter.report(listener, 1000016, 
                TextConstants.activityNullMessage);
            return;
        }
        if (handler == null) {
            ErrorReporter.report(listener, 1000012, 
                TextConstants.handlerNullMessage);
            return;
        }
        if (!handler.isReady()) {
            ErrorReporter.report(listener, 1000011, 
                TextConstants.notReadyMessage);
            return;
        }
        handler.show();
        logEvent(adHelper, AdSdkConstants.callShowKey, unitId);
    }

    @Override
    public final String getAdId() {
        // Returns unitId, not adId.
        return unitId;
    }
    
    @Override
    public final void show() {
        try {
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
   // Tries the next queued unit id; otherwise reports the failure unless a delayed reload is pending.
   private synchronized void requestNext(String errMsg) {
       // Example: with queued ids a and b, the first failure loads a, the second loads b, and the
       // third finds the queue empty and calls requestAd(130001, errMsg).
       if (!hasCache) {
           // A loadState of 2 means scheduleTimeout has posted a delayed reload, so the failure is
           // not reported here.
           if(loadState.get()==2) {
              return;
           }
           requestAd(130001, errMsg);
           return;
       }
       if (CollectionUtils.isEmpty(pendingQueue)) {
           if(loadState.get()==2) {
              return;
           }
           requestAd(130001, errMsg);
           return;
       }
       currentUrl = pendingQueue.remove(0);
       createHandler(codeId, currentUrl);
    }  
     
  
    @Override
    public final void setListener2(AdListener2 listener) {
        this.expressAd = listener;   
    }


    @Override
   public final synchronized void scheduleTimeout() {
     // Nothing is scheduled unless adMode parsed as 1 and the unit id matched the no-fallback
     // type.
     if(adMode!=1){
         return;
     }
	 if(!noFallback){
        return;
     }
     // A closed wrapper is shown at once instead of waiting for the timeout.
     if(isClosed){
    	 pause();
    	 return;
     }
     loadState.set(2);
         if (mainHandler == null) {
             mainHandler = new Handler(Looper.getMainLooper());
         }
          // The delay, in milliseconds as Handler.postDelayed expects, comes from the config for
          // this ad id and unit id.
          long delay = AdConfigManager.getInstance().getLoadTimeout(adId, unitId);
         
          mainHandler.postDelayed(new ReloadTask(this),
          delay);
   }

    static void handleLoadTimeout(MBInterstitialWrapper wrapper) {
        // A closed wrapper gets a show attempt; otherwise the load is marked finished and reported
        // as failed with 130001.
        if (wrapper.isClosed) {
            wrapper.pause();
            return;
        }
        wrapper.loaded = true;
        wrapper.notifyLoadFailed(130001, TextConstants.loadFailedMessage);
    }
}
