/*
 * Passes reward-video load results to the controller by posting each callback as a task to the
 * host handler obtained from ensureHandler.
 */
package unnamed;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyRewardVideoAd;

final class RewardVideoAdAdapter implements IQYNative.RewardVideoAdListener {
    final RewardVideoAdController host;

    RewardVideoAdAdapter(RewardVideoAdController host) {
        this.host = host;
    }

    @Override
    public final void onError(int i) {
        // The error code is dropped, and an error only schedules a DelayedStartRunner that wraps
        // this adapter.
        RewardVideoAdController.ensureHandler(this.host.handler).post(new DelayedStartRunner(this));
    }

    @Override
    public final void onRewardVideoAdLoad(IQyRewardVideoAd iQyRewardVideoAd) {
        RewardVideoAdController.ensureHandler(this.host.handler).post(new RewardVideoLoadTask(this, iQyRewardVideoAd));
    }
}
