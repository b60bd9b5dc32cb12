/*
 * Holds the state of one ad (activity, ids, type, flags) and reports events about it through the
 * SDK. Both reporting methods act only when an activity is set and adId is non-empty. They
 * initialise default preferences when no helper is passed, and send only while
 * LbSdkUtils.isFlagOn(adId) is true. sendEvent hands everything to EventReporter, while
 * reportEvent builds a numbered-field log itself under the instance lock. Exceptions are printed
 * and never reach the caller.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.EventLogBuilder;
import com.lb.lbsdk.EventReporter;
import com.lb.lbsdk.LbSdkUtils;

/**
 * SDK广告业务信息
 */
public class AdBase {
    /**
     * Static and volatile, so one value is shared by every instance and a write on one thread is
     * visible to others.
     */
    public static volatile String sharedPrimary;

    public static volatile String sharedSecondary;
    public boolean isClosed;
    public boolean isCloseOnReward;
    public Activity activity;
    public int adType;
    public String appId;
    public String adPosId;
    public String adId;
    /**
     * Starts true; RewardVideoAdLoader overwrites it from its constructor and uses it to pick how
     * ad info is resolved.
     */
    public boolean loaded = true;

    /**
     * 标记已加载
     */
    public void markLoaded() {
        loaded = true;
    }

    /**
     * 上报普通事件
     */
    public final void sendEvent(PreferenceHelper preferenceHelper, String secondaryKey, String extra) {
        if (activity != null && !TextUtils.isEmpty(adId)) {
            try {
                if (preferenceHelper == null) {
                    // With no helper given, default preferences are set up from the activity
                    // before the flag check runs.
                    PreferenceHelper.initDefault(activity);
                }

                if (LbSdkUtils.isFlagOn(adId)) {
                    EventReporter.doSend(activity, adId, secondaryKey, extra, appId, adType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上报事件日志
     *
     * @param secondaryKey 次级事件名
     * @param extra        自定义数据
     * @param adAuthId     附加的广告标识
     */
    public final synchronized void reportEvent(PreferenceHelper preferenceHelper, String secondaryKey, String extra, String adAuthId) {
        if (activity != null && !TextUtils.isEmpty(adId)) {
            try {
                if (preferenceHelper == null) {
                    PreferenceHelper.initDefault(activity);
                }

                if (LbSdkUtils.isFlagOn(this.adId)) {
                    // Fields are public, so they are read once into locals to build the log from
                    // one consistent set of values.
                    Activity currentActivity = this.activity;
                    String currentAdId = this.adId;
                    String currentAppId = this.appId;
                    int currentAdType = this.adType;
                    String sdkTag = LbSdkUtils.encodeValue(AdSdkConstants.sdkTagB);
                    // extra goes into the log twice: raw in field 6 and encoded in field 8.
                    String encodedExtra = LbSdkUtils.encodeValue(extra);
                    if (currentActivity != null) {
                        // Catches Throwable, not just Exception, so even an Error from the builder
                        // is printed instead of escaping.
                        try {
                            // 按字段编号组装日志并提交
                            EventLogBuilder.with(currentActivity).event(secondaryKey).put(4, sdkTag).put(5, currentAdId)
                                    .put(6, extra).put(7, String.valueOf(currentAdType)).put(8, encodedExtra)
                                    .put(9, currentAppId).put(130, adAuthId).commit();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
