/*
 * Resolves ad info for adId and adPosId, picks a factory by adType, and asks it to create the real
 * ad controller with the activity, container and listener. An empty adId, empty ad info, an
 * unmapped type, or any exception gives the listener error 100001. The loaded flag chooses both
 * the resolver call and whether the created controller is notified as loaded or destroyed. The
 * controller is not kept, and this class's own lifecycle methods do nothing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;

/**
 * 按广告类型创建对应的广告并加载
 */
public final class RewardVideoAdLoader extends AdBase implements AdListener2, AdController {

    private ViewGroup container;
    private AdInteractionListener interactionListener;
    private AdListener2 listener2;

    public RewardVideoAdLoader(String adId, String adPosId, int type, Activity activity, ViewGroup container, AdInteractionListener interactionListener, boolean isLoad) {
        this.adId = adId;
        this.adPosId = adPosId;
        this.adType = type;
        this.activity = activity;
        this.container = container;
        this.interactionListener = interactionListener;
        this.loaded = isLoad;
    }

    @Override
    public final String getAdId() {
        // Returns a fixed network constant, not the adId stored on this instance.
        return AdSdkConstants.adNetworkDef;
    }

    @Override
    public final void setFullScreen(boolean fullScreen) {
        // The full-screen flag is stored as isCloseOnReward.
        this.isCloseOnReward = fullScreen;
    }

    @Override
    public final void setListener2(AdListener2 listener2) {
        this.listener2 = listener2;
    }

    @Override
    public final void loadAd() {
        try {
            AdController adController = null;

            // An empty adId skips creation, leaves adController null and so ends in error 100001.
            if (!TextUtils.isEmpty(adId)) {
                AdIdResolver idResolver = new ContextAdIdResolver(activity);
                // loaded true uses transform(adId, adPosId); false uses transformWithArgs with the
                // SDK array as extra input.
                final String adInfo = loaded ? idResolver.transform(adId, adPosId) : idResolver.transformWithArgs(adId, adPosId, AdSdkConstants.sdkArray);
                if (!TextUtils.isEmpty(adInfo)) {
                    // 根据广告类型选择对应的工厂
                    AdLoaderFactory factory = adType == 1 ? new AdFactory5() : adType == 2 ? new AdManager2() : adType == 3 ? new AdProviderFactory() :
                            adType == 4 ? new AdFactory2() : adType == 7 ? new AdFactory7() : adType == 8 ? new AdFactory6() : adType == 9 ? new BaiduBannerFactory() : adType == 10 ? new AdProvider() :
                                    adType == 16 ? new AdFactoryLoader() : adType == 6 ? new AdViewFactory() : null;

                    // Types outside the chain, for example 5 or 11, give a null factory, so no
                    // controller is made and error 100001 follows.
                    if (factory != null) {
                        adController = factory.createAd(adId, adInfo, activity, container, interactionListener);
                    }
                }
            }

            if (adController == null) {
                AdCallbackHelper.reportError(interactionListener, 100001, TextConstants.textConstant10);
            } else {
                // When loaded is false, the freshly created controller is destroyed at once
                // instead of being notified.
                if (loaded) {
                    adController.notifyLoaded();
                } else {
                    adController.destroy();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(interactionListener, 100001, TextConstants.textConstant10);
        }
    }

    /**
     * Does nothing, since this loader keeps no reference to the controller it created.
     */
    @Override
    public final void destroy() {

    }

    @Override
    public final void show() {

    }

    @Override
    public final void pause() {

    }

    @Override
    public final void markLoaded() {
        // Same effect as AdBase.markLoaded: loaded becomes true, which changes the branch a later
        // loadAd takes.
        loaded = true;
    }

    @Override
    public final void notifyLoaded() {

    }
}
