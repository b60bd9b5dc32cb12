/*
 * Null-guarded helpers that forward no-ad and ready events to a RewardAdListener2. A null listener
 * makes either call do nothing.
 */
package unnamed;

/**
 * 广告通知工具类
 */
public final class AdNotifier {

  /** 通知没有广告 */
  public static void notifyNoAd(RewardAdListener2 listener, int adType, String adId) {
    if (listener == null) {
      return;
    }
    listener.onNoAd(adType, adId);
  }

  /** 通知广告已准备就绪 */
  public static void notifyAdReady(RewardAdListener2 listener, AdVerifyListener verifyListener) {
    if (listener == null) {
      return;
    }
    listener.onAdReady(verifyListener);
  }
}
