/*
 * Decides whether a reward is granted for an ad code id and tells a RewardAdListener2. onAdClosed
 * checks the inputs. It then either grants the reward directly or calls verify. verify takes a
 * user id and custom data, either from the options or from the static verifyParams map. It checks
 * a switch store and the cached token, then reports through an LbSdkManager whose
 * RewardVerifyCallback receives the result. onAdShown cancels any report pending on that manager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.EventReporter;
import com.lb.lbsdk.LbSdkManager;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.LbSerVerificationOptions;

public final class RewardVerifier implements SplashCallback {
    /**
     * When null, verify falls back to AdSdkConstants.verifyParams.
     */
    private LbSerVerificationOptions verificationOptions;

    Context context;
    String codeId;
    String userId;
    String extraData;
    private LbSdkManager adHandle;
    RewardAdListener2 listener;
    /**
     * Built from codeId, extraData and userId; its token is checked against hostArr before any
     * report.
     */
    TokenHolder cache;


    public RewardVerifier(Context context, String codeId, String userId, String extraData,
                          LbSerVerificationOptions o,
                          RewardAdListener2 listener) {
        this.context = context;
        this.codeId = codeId;
        this.userId = userId;
        this.extraData = extraData;
        this.verificationOptions = o;
        this.listener = listener;
        this.cache = new ParamStore(codeId, extraData, userId);
        // adHandle is still null here, so this call does nothing, and any Throwable is only
        // printed.
        try {
            onAdShown();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        // The do-while(false) lets a null context or an empty codeId break out to the shared
        // 2100003 error at the end; a null listener returns without any callback.
        do {
            if (listener == null) {
                return;
            }
            if (context == null) {
                break;
            }
            if (TextUtils.isEmpty(codeId)) {
                break;
            }
            PreferenceHelper.init(this.context);
            // A code id that is not enabled gets the reward without verification, followed by a
            // reward event.
            if (!LbSdkUtils.isEnabled(codeId)) {
                this.listener.onReward();
                EventReporter.sendIfReady(this.context, this.codeId, AdSdkConstants.rewardKey, this.extraData, this.userId);
                return;
            } else {
                // Verification needs both userId and extraData; if either is empty the listener
                // gets 2100004.
                if (!TextUtils.isEmpty(this.userId) && !TextUtils.isEmpty(extraData)) {
                    verify();
                    return;
                }
                this.listener.onNoAd(2100004, TextConstants.missingVerifyParamsMessage);
                return;
            }
        } while (false);
        this.listener.onNoAd(2100003, TextConstants.invalidRequestMessage);
    }

    private synchronized void verify() {
        String transId, sid;
        if (verificationOptions == null) {
            // Without explicit options, look the values up in the cached server parameters
            String adCodeId = codeId;
            transId = "";
            if (AdSdkConstants.verifyParams != null) {
                String key = ParamUtils.join(AdSdkConstants.userIdKeyPrefix, adCodeId);
                if (AdSdkConstants.verifyParams.containsKey(key)) {
                    transId = AdSdkConstants.verifyParams.get(key);
                }
            }
            String sidCodeId = codeId;
            sid = "";
            if (AdSdkConstants.verifyParams != null) {
                String key = ParamUtils.join(AdSdkConstants.customDataKeyPrefix, sidCodeId);
                if (AdSdkConstants.verifyParams.containsKey(key)) {
                    sid = AdSdkConstants.verifyParams.get(key);
                }
            }
        } else {
            transId = verificationOptions.getUserId();
            sid = verificationOptions.getCustomData();
        }
        // An empty user id from either source ends with code 200 and nothing is reported.
        if (TextUtils.isEmpty(transId)) {
            this.listener.onRewardVerify(ParamUtils.toMap(200));
            return;
        }
        try {
            AdLoadCallback3 resultCache = new SharedSwitchStore(codeId, extraData, userId);
            // An unloaded switch store yields code 256 and an error event instead of a report.
            if (!resultCache.isLoaded()) {
                this.listener.onRewardVerify(ParamUtils.toMap(256));
                EventReporter.sendIfReady(this.context, this.codeId, AdSdkConstants.rewardErr1, this.extraData, this.userId);
                return;
            }
            // adHandle is set before the host check, so onAdShown can cancel it even when that
            // check later fails.
            this.adHandle = new LbSdkManager(
                    this.context,
                    this.codeId, this.extraData,
                    new RewardVerifyCallback(this, resultCache));
            // The cached token must satisfy ArrayUtils.contains against hostArr; otherwise code 30
            // is sent and no report is made.
            if (!ArrayUtils.contains(this.cache.getToken(), AdSdkConstants.hostArr)) {
                this.listener.onRewardVerify(ParamUtils.toMap(30));
                return;
            }
            // The result arrives through RewardVerifyCallback, which holds this verifier and the
            // switch store.
            this.adHandle.report(transId, sid);
            EventReporter.sendIfReady(this.context, this.codeId, AdSdkConstants.rewardVer, this.extraData, this.userId);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public final void onAdShown() {
        // adHandle is assigned only inside verify, after the switch-store check passes.
        if (this.adHandle != null) {
            try {
                this.adHandle.cancelPending();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Recreates the token holder if needed and clears its token
    static void resetToken(RewardVerifier verifier) {
        // Rebuilds a missing holder from the verifier's own codeId, extraData and userId before
        // clearing it.
        if (verifier.cache == null) {
            verifier.cache = new ParamStore(verifier.codeId, verifier.extraData, verifier.userId);
        }
        verifier.cache.setToken("");
    }
}
