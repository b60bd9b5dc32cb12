/*
 * Bridges rewarded-video load callbacks to a RewardAdController. An error is reported and the
 * owner moves on to its next cached ad. A loaded ad is stored on the owner, with the owner as its
 * interaction listener. The cached callback then triggers the owner's show attempt, so showing
 * waits for caching rather than for loading.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lb.lbsdk.AdSdkConstants;

final class RewardVideoListener2 implements TTAdNative.RewardVideoAdListener {
    final RewardAdController owner;

    RewardVideoListener2(RewardAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int code, String message) {
        // The code and message are joined without a separator: code 40001 with message "timeout"
        // gives "40001timeout".
        owner.notifyError(owner.adPlacement,
                AdSdkConstants.adErrorKey,
                owner.slotId,
                String.valueOf(code + message)
        );
        owner.loadNextCachedAd();
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        if (ttRewardVideoAd == null) {
            AdNotifier.notifyNoAd(owner.listener, 1000019,   TextConstants.textConstant60);
            return ;
        }
        // The ad is stored before caching completes so that tryShowAd can find it on the owner
        // later.
        owner.rewardVideoAd = ttRewardVideoAd;
        owner.rewardVideoAd.setRewardAdInteractionListener(owner);
        owner.rewardVideoAd.setDownloadListener(new DownloadListenerAdapter());
    }

    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        owner.tryShowAd();
    }
}
