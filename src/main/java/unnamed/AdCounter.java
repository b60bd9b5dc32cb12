/*
 * Counts ad impressions per position id. Every impression goes into a first counter built over the
 * shared ThrottledCounter store. When storage is usable and the cached SDK flag equals 1, it also
 * goes into a second DailyCounter over the same store. Reads reconcile the two counts: the larger
 * one wins and is written to the side that lags.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lb.lbsdk.LbSdkUtils;

/**
 * 负责统计各广告位展示次数
 */
public final class AdCounter {
    private Context appContext;
    private ThrottledCounter prefStore;     // 展示计数数据存储
    private PreferenceHelper config;        // 本地配置
    private AdReportCallback memCache;
    private AdReportCallback tracker;       // 仅在 enabled 且 active 时使用的第二份计数
    private boolean enabled;
    private boolean active;

    public AdCounter(Context ctx) {
        this.appContext = ctx;
        this.prefStore = ThrottledCounterFactory.getInstance(ctx);
        this.enabled = StorageCache.canUseStorage(appContext);
        this.memCache = new ListenerAdapter(prefStore);

        config = PreferenceHelper.getDefaultPrefs(appContext);
        if (config == null && appContext != null) {
            config = PreferenceHelper.getDefaultPrefs(appContext);
        }

        boolean isOn = (config != null && LbSdkUtils.getCachedInt() == 1);
        active = isOn;

        // Both flags are fixed here and never change afterwards, so the second counter is used
        // only if both hold at construction time.
        if (enabled && isOn) {
            tracker = new DailyCounter(appContext, prefStore);
        }
    }

    /** 记录一次展示 */
    public synchronized void recordImpression(String posId) {
        memCache.recordImpression(posId);

        if (!enabled) return;
        if (!active) return;

        // The tracker is created lazily in case the constructor skipped it, and both public
        // methods repeat this check.
        if (tracker == null) {
            tracker = new DailyCounter(appContext, prefStore);
        }
        tracker.recordImpression(posId);
    }

    /** 获取某广告位当前展示次数（两处计数取较大者并做一致性校正） */
    public synchronized int getImpressionCount(String posId) {
        // An empty or null position id counts as 0 without touching either counter.
        if (TextUtils.isEmpty(posId)) return 0;

        int memCount = memCache.countOf(posId);
        if (!enabled) return memCount;
        if (!active) return memCount;

        if (tracker == null) {
            tracker = new DailyCounter(appContext, prefStore);
        }

        // A negative value means the tracker has no entry. If the memory count is positive, the
        // tracker is then seeded with it.
        int diskCount = tracker.countOf(posId);
        if (diskCount < 0) {
            if (memCount > 0) {
                tracker.setCountAsync(posId, memCount);
            }
            return memCount;
        }
        // Example: memory 3 and disk 5 gives prefStore.put(pos, 5) and a result of 5. Memory 5 and
        // disk 3 gives an asynchronous write of 5 to the tracker and a result of 5.
        if (diskCount > memCount) {
            prefStore.put(posId, diskCount);
            return diskCount;
        }
        if (memCount > diskCount) {
            tracker.setCountAsync(posId, memCount);
        }
        return memCount;
    }
}
