/*
 * Holds the state for one reward-ad request and turns it either into an error on the listener or
 * into a provider built by AdProviderFactory2. loadAd2 checks the inputs, records the request, and
 * then branches on adType3, isOnline and isClosed2, with loadFallback as the default path.
 * shouldShow uses the same three flags to decide readiness and the return value. adType3,
 * isOnline, isClosed2 and pendingView are never assigned in this class, so their values come from
 * outside it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.ad.LbSerVerificationOptions;

public class AdLoader extends AdBase {
    public PreferenceHelper adInstance;
    public Handler handler;
    public Storage errorInfo;
    /**
     * Only the value 1 turns on the isOnline/isClosed2 branching in loadAd2 and shouldShow; any
     * other value goes straight to loadFallback or to the isSilent result.
     */
    public int adType3;
    public boolean isOnline;
    public AdSessionInfo pendingView;
    public boolean isClosed2;
    public TokenHolder delegate;
    public boolean isLoading;
    public RewardAdListener2 listener;
    public LbSerVerificationOptions verificationOptions;
    public String slotId;

    public AdLoader(String adId, String mediaChannelId, Activity activity, String placementId, RewardAdListener2 adListener) {
        this.adUnitId = adId;
        this.appKey = mediaChannelId;
        this.activity = activity;
        this.adSlot = placementId;
        this.listener = adListener;
        // loadType 2 is passed unchanged to AdProviderFactory2.create in loadFallback.
        this.loadType = 2;
        this.isReady = false;
        this.hasRequested = false;
        this.delegate = new ParamStore(mediaChannelId, adId, placementId);
    }

    /**
     * Same as the first constructor, but it also stores slotId.
     */
    public AdLoader(String adId, String mediaChannelId, Activity activity, String slotId, String placementId, RewardAdListener2 adListener) {
        this.adUnitId = adId;
        this.appKey = mediaChannelId;
        this.activity = activity;
        this.slotId = slotId;
        this.adSlot = placementId;
        this.listener = adListener;
        this.loadType = 2;
        this.isReady = false;
        this.hasRequested = false;
        this.delegate = new ParamStore(mediaChannelId, adId, placementId);
    }

    /**
     * Only the first call does any work, because isLoading is set before the input checks. A first
     * call with no appKey, adUnitId or activity reports the failure, but every later load still
     * ends without reporting anything.
     */
    public final synchronized void loadAd2(final int errorCode, final String errorMsg) {
        // Only the first call on this instance does any work.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        this.isReady = false;
        // adSlot is not required at this stage, although loadFallback requires it later.
        if (TextUtils.isEmpty(this.appKey) || TextUtils.isEmpty(this.adUnitId) || this.activity == null) {
            AdCallbackHelper.reportError(this.listener, errorCode, errorMsg);
            return;
        }
        if (this.adInstance == null) {
            this.adInstance = PreferenceHelper.getInstance(this.activity);
        }
        // The request is recorded before the config check, so a request later rejected with 120001
        // is still recorded.
        recordRequest(this.adInstance, AdSdkConstants.noAdKey, this.adUnitId);
        ConfigHelper.getInstance();
        try {
            // When ConfigHelper.isLoaded is true for this appKey and adUnitId pair, the load ends
            // with error 120001 and no provider is created.
            if (ConfigHelper.isLoaded(this.appKey, this.adUnitId)) {
                AdCallbackHelper.reportError(this.listener, 120001, TextConstants.textConstant20);
                return;
            }
            int adType = this.adType3;
            // With adType3 equal to 1, being both online and closed reports 100009; online only
            // closes pendingView if there is one; closed only clears isReady; neither flag falls
            // back. For example, isOnline true and isClosed2 false closes the pending session and
            // reports nothing.
            if (adType == 1) {
                if (this.isOnline && this.isClosed2) {
                    AdCallbackHelper.reportError(this.listener, 100009, TextConstants.textConstant12);
                } else if (this.isOnline) {
                    AdSessionInfo adSessionInfo = this.pendingView;
                    if (adSessionInfo != null) {
                        adSessionInfo.close();
                    }
                } else if (this.isClosed2) {
                    this.isReady = false;
                } else {
                    loadFallback(errorCode, errorMsg);
                }
            } else {
                loadFallback(errorCode, errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(this.listener, 100009, TextConstants.textConstant12);
        }
    }

    /**
     * Returns true only when isSilent is set. With adType3 equal to 1: both flags set reports
     * 100009 and returns false; exactly one flag returns true only if isSilent is set and the
     * loader is online but not closed; neither flag notifies the listener and returns isSilent.
     */
    public final boolean shouldShow(AdVerifyListener adVerifyListener){

        // isReady is set before any branch, so it stays true even on the 100009 path.
        this.isReady = true;

        int adType = this.adType3;

        boolean er =  false;

        if (adType == 1) {
            if (this.isOnline && this.isClosed2 ) {
                AdCallbackHelper.reportError(this.listener, 100009, TextConstants.textConstant12);
            } else if (this.isOnline || this.isClosed2) {
                if(this.isSilent){
                    return (this.isClosed2) ?  false :true ;
                }else{
                    return false ;
                }
            } else {
                notifyAdReady(this.listener, adVerifyListener);
                er = this.isSilent;
            }
        }else{
            er= this.isSilent;
        }
        return er;
    }
    /**
     * Only when delegate is null, a new ParamStore is built from the current appKey, adUnitId and
     * adSlot, in the same order the constructors use.
     */
    public final TokenHolder getDelegate() {
        if (this.delegate == null) {
            this.delegate = new ParamStore(this.appKey, this.adUnitId, this.adSlot);
        }
        return this.delegate;
    }

    /**
     * Requires adSlot as well as the fields loadAd2 checks; a missing value or a null provider
     * reports the caller's errorCode and errorMsg. An existing provider gets notifyLoaded when
     * isSilent is set and is destroyed otherwise.
     */
    public final void loadFallback(int errorCode, String errorMsg) {
        if (this.activity == null || TextUtils.isEmpty(this.appKey) || TextUtils.isEmpty(this.adSlot) || TextUtils.isEmpty(this.adUnitId) ) {
            AdCallbackHelper.reportError(this.listener, errorCode, errorMsg);
            return;
        }
        AdController adProvider = AdProviderFactory2.create(this.appKey, this.loadType, this.adUnitId, this.activity, null, this.listener);
        if (adProvider == null) {
            AdCallbackHelper.reportError(this.listener, errorCode, errorMsg);
        } else if (this.isSilent) {
            adProvider.notifyLoaded();
        } else {
            adProvider.destroy();
        }
    }

    /**
     * A null listener returns early, so isReady is left unchanged in that case.
     */
    public final void notifyAdReady(RewardAdListener2 rewardAdCallback, AdVerifyListener adVerifyListener) {
        if (rewardAdCallback == null) {
            return;
        }
        this.isReady = true;
        rewardAdCallback.onAdReady(adVerifyListener);
    }


}
