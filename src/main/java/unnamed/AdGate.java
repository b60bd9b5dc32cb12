/*
 * Decides whether an ad may be shown by comparing stored counters against configured limits.
 * getPlatformCode turns two counters into a status code, isValid rejects codes listed in
 * AdSdkConstants.rewardIds, isReady compares a stored int with a cache-time limit, and notifyEvent
 * records impressions into the same counter store.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import com.lb.lbsdk.AdSdkConstants;

public final class AdGate implements AdCallback {
   private Storage config;
   private AdConfig2 quota;
   private AdCounter store;
   private Context context;

   public AdGate(Context context) {
      this.context = context;
      this.config = ThrottledCounter.getInstance(context);
      this.quota = new AdConfig2(this.context);
      this.store = new AdCounter(this.context);
   }

   @Override
   public final boolean isValid() {
      return !ArrayUtils.contains(this.getPlatformCode(), AdSdkConstants.rewardIds);
   }

   @Override
   public final int getPlatformCode() {
      System.currentTimeMillis();
      int nextCount = this.store.getImpressionCount(AdSdkConstants.timeoutCounterKey);
      int peekCount = this.store.getImpressionCount(AdSdkConstants.adCountKey);
      int capPerSlot = this.quota.getAdCount();
      int minGapMs = this.quota.getTimeout();
      // The ad-count cap is tested first, so when both limits are reached the result is 70001, not
      // 70002.
      boolean reachedSlotCap = peekCount >= capPerSlot;
      boolean tooSoon = nextCount >= minGapMs;
      // 70001 when the ad-count cap is reached, 70002 when the timeout counter is reached, 0 otherwise
      if(reachedSlotCap) {
         return 70001;
      } else {
         return tooSoon ? 70002 : 0;
      }
   }

   @Override
   public final boolean isReady() {
      // Ready only while the stored cache-time value is below the configured cache time.
      return this.config.getInt(AdSdkConstants.cacheTimeKey) >= this.quota.getCacheTime() ? false : true;
   }

   @Override
   public final void notifyEvent(String screenName) {
      // Null or empty screen names are ignored.
      if(!TextUtils.isEmpty(screenName)) {
         this.store.recordImpression(screenName);
      }

   }
}
