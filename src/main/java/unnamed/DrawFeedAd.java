/*
 * Loads full-screen express draw feed ads through the TTAdSdk native loader and hands the results
 * back through a NativeExpressLoadListener bound to this object. The constructor picks the ad
 * network, defaulting to AdSdkConstants.adNetworkCsj when none is given. It also caches the
 * storage and preference helpers and reads from ConfigHelper whether this network and position are
 * already loaded. Both notifyLoaded and destroy set the loaded flag and then call loadAd. loadAd
 * checks the code id, clamps the ad count, issues the request and records the load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.DisplayUtils;

import java.util.List;

/**
 * 信息流
 */
public final class DrawFeedAd extends AdLoadTask4 implements AdLoadCallback2 {


    Storage helper;
    PreferenceHelper configHelper;

    /**
     * Requested number of ads; loadAd clamps it into the range 1 to 3 before each request.
     */
    int adCount = 1;

    List<View> views;

    boolean isLoading;

    @Override
    public final void markLoaded() {
        loaded = true;
    }


    @Override
    public final void setAdCount2(int adCount) {
        this.adCount = adCount;
    }

    @Override
    public final void setListener2(AdListener2 infoFlowAdListener) {
    }

    public DrawFeedAd(String adNetworkId, String adSdkId, Activity activity, String adPosId, VideoAdListener2 rewardedVideoAdListener) {
        super(TextUtils.isEmpty(adNetworkId) ? AdSdkConstants.adNetworkCsj: adNetworkId,adSdkId, activity,adPosId, rewardedVideoAdListener);
        helper = ThrottledCounter.getInstance(activity);
        configHelper = PreferenceHelper.getInstance(activity);
        ConfigHelper.getInstance();
        isLoading = ConfigHelper.isLoaded(this.adNetworkId, this.adPosId);
    }

    @Override
    public final String getAdId() {
        return this.adPosId;
    }

    @Override
    public final void show() {

    }

    /**
     * Forwards whatever views are currently held; loadAd resets them to null at the start of each
     * request.
     */
    public final  void notifyAdSuccess() {
        callback.onAdSuccess(views);
    }
    @Override
    public final  void setFullScreen(boolean isCloseOnReward) {
        this.isCloseOnReward = isCloseOnReward;
    }

    @Override
    public final void onAdClose() {

    }

    @Override
    public final void pause() {


    }

    @Override
    public final void notifyLoaded() {
        loaded = true;
        String codeId = adSdkId;
        loadAd(codeId);
    }

    @Override
    public final void destroy() {
        String codeId = adSdkId;
        loaded = false;
      loadAd(codeId);
    }

    /**
     * 加载广告
     *
     * @param codeId 广告代码id
     */
    private void loadAd(String codeId) {
        // An empty code id is reported to the callback with error 100002, and no request is made.
        if (TextUtils.isEmpty(codeId)) {
            ErrorReporter.reportError(callback,100002, ErrorTexts.emptyCodeId);
            return;
        }

        // Clamps the count: for example 0 becomes 1 and 5 becomes 3, while values 1 to 3 pass
        // unchanged.
        if(adCount<=0) {
            this.adCount = 1;
        }else if(adCount > 3) {
            this.adCount = 3;
        }
        // The express view is sized to the whole screen, so the slot asks for full-screen draw
        // ads.
        float expressViewWidth = DisplayUtils.getScreenWidth((Context) activity);
        float expressViewHeight = DisplayUtils.getScreenHeight(activity);


        // Cleared before each new request so a close or the rendered views from an earlier ad do
        // not carry over.
        this.isClosed = false;
        this.views = null;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(adCount)
                .build();

        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative adNative = adManager.createAdNative(activity);
        adNative.loadExpressDrawFeedAd(adSlot, new NativeExpressLoadListener(this));

        // The load is recorded as soon as the request is issued; results arrive separately through
        // the listener passed above.
        reportLoad(configHelper,AdSdkConstants.loadKey,adPosId);


    }




}
