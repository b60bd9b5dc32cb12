/*
 * Interaction listener for reward video ads, adding reward, ready-with-verifier and reward-verify
 * callbacks and redeclaring onAdClose.
 */
package unnamed;

import java.util.Map;

/**
 * 激励视频事件监听器2
 */
public interface RewardAdListener2 extends AdInteractionListener {

    /**
     * 激励视频完成时回调
     */
    void onReward();

    void onAdReady(AdVerifyListener verifyListener);

    void onRewardVerify(Map<String, Object> config);

    @Override
    void onAdClose();
}
