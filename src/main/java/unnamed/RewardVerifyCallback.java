/*
 * Receives the outcome of an asynchronous reward verification and passes it back to the
 * RewardVerifier that owns it. On success it parses an error code from the response and dispatches
 * a reward-success event only when that code is non-empty. On both paths it resets the verifier's
 * token, gives the verifier's listener a map built from the code, and sets the AdLoadCallback3 to
 * not loaded. Both callbacks read context, codeId, extraData, userId and listener from the
 * verifier when they run.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

/**
 * 奖励验证回调实现类
 * 实现LoadCallback接口，用于处理奖励验证的异步回调结果
 * 处理奖励验证成功、失败的情况，并通知相关监听器
 */
final class RewardVerifyCallback implements LoadCallback {
    
    // 持有奖励验证上下文的引用
    final RewardVerifier outer;
    // 广告加载回调
    final AdLoadCallback3 callback;

    /**
     * 构造函数
     * @param outer 奖励验证上下文
     * @param callback 广告加载回调实例
     */
    RewardVerifyCallback(RewardVerifier outer, AdLoadCallback3 callback ) {
        this.outer = outer;
        this.callback = callback;
    }

    /**
     * 奖励验证成功回调
     * @param response 响应数据
     */
    @Override 
    public void onSuccess(String response) {
        // Any exception, including one thrown by the listener, is printed and swallowed, so later
        // steps such as setLoaded(false) are skipped if an earlier step throws.
        try {
            // 解析响应结果
            String errorCode = JsonCodeParser.parseErrorCode(response);
            // 解析结果不为空时上报奖励事件
            if (!TextUtils.isEmpty(errorCode)) {
                AdPlatformRouter.dispatchCode(this.outer.context, this.outer.codeId, this.outer.extraData, this.outer.userId, AdSdkConstants.rewardSucKey);
            }
            
            // Runs whether or not the event was dispatched, and before the listener is notified.
            RewardVerifier.resetToken(this.outer);
            
            // 如果存在外部监听器，通知其验证结果
            if (this.outer.listener != null) {
                // errorCode may be empty here, and the listener is still notified with the map
                // built from it.
                this.outer.listener.onRewardVerify(ParamUtils.toMap(errorCode));
            }

            // 如果存在回调，通知其状态更新
            if (this.callback != null) {
                this.callback.setLoaded(false);
            }

        } catch (Exception e) {
            // 捕获并打印可能的异常
            e.printStackTrace();
        }
    }

    /**
     * 奖励验证失败回调
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    @Override 
    public void onFailed(int errorCode, String errorMessage) {
        try {
            // Same order as on success: token reset, then listener, then callback. The numeric
            // error code is what gets converted to a map.
            RewardVerifier.resetToken(this.outer);
            
            // 如果存在外部监听器，通知其错误码
            if (this.outer.listener != null) {
                this.outer.listener.onRewardVerify(ParamUtils.toMap(errorCode));
            }

            // 如果存在回调，通知其状态更新
            if (this.callback != null) {
                this.callback.setLoaded(false);
            }

        } catch (Exception e) {
            // 捕获并打印可能的异常
            e.printStackTrace();
        }
    }
    
}
