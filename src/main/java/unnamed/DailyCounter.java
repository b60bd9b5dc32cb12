/*
 * Keeps a count for each sCode in a single JSON record that also holds a time field, reading it
 * through CipherHelper.encrypt and writing it back through CipherHelper.decrypt under a key built
 * from the app's package name. Once StorageCache.isExpired reports the record time as expired, the
 * counts restart. recordAsync and setCountAsync start new threads running ReportTask or
 * DelayedAdTask bound to this counter. The other read and write paths here all lock this instance,
 * so their read-modify-write steps on the shared record are serialized.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class DailyCounter implements AdReportCallback {

    private Context context;
    Storage store;
    String cacheKey;
    CipherHelper storage;

    public DailyCounter(Context context, Storage store) {
        this.context = context;
        this.store = store;
        String packageName = PackageUtils.getPackageName(context);
        // Matches of the regex built from the byte array are stripped from the package name, but
        // only when the name contains ReplaceConstants.dotEscape.
        if (!TextUtils.isEmpty(packageName) && packageName.contains(ReplaceConstants.dotEscape)) {
            packageName = packageName.replaceAll(new String(new byte[]{92, 46}), "");
        }
        // A null package name becomes "", so buildKey always gets a non-null prefix.
        this.cacheKey = packageName == null ? "" : packageName;
        this.storage = new CipherHelper("", "");
    }

    @Override
    public final void recordAsync(String sCode) {
        new Thread(new ReportTask(this, sCode)).start();
    }

    /**
     * Increments this sCode's count by one. For example, a stored {sCode: 3, time: T} with T not
     * expired becomes {sCode: 4, time: T}.
     */
    final synchronized void save(String sCode) {
        CipherHelper cipher = this.storage;
        String fullKey = KeyUtils.buildKey(this.cacheKey, com.lb.lbsdk.AdSdkConstants.counterKeySuffix);
        String decrypted = cipher.encrypt(fullKey);
        long now = System.currentTimeMillis();
        // With no stored record, the count is seeded from store.getInt(sCode) without adding one,
        // and the time comes from the store's timestamp, or from now if that is not positive.
        if (TextUtils.isEmpty(decrypted)) {
            int count = this.store.getInt(sCode);
            long entityTime = this.store.getTimestamp();
            if (entityTime <= 0) {
                entityTime = now;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(sCode, count);
                jsonObject.put(com.lb.lbsdk.AdSdkConstants.timeKey, entityTime);
                String jsonString = jsonObject.toString();
                cipher.decrypt(fullKey, jsonString);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            try {
                JSONObject existing = new JSONObject(decrypted);
                int current = existing.optInt(sCode, 0);
                long recordTime = existing.optLong(com.lb.lbsdk.AdSdkConstants.timeKey, 0L);
                long entityTime = this.store.getTimestamp();
                int newCount;
                // A record with no positive time adopts the store's timestamp (or now) and keeps
                // counting, so it is never treated as expired here.
                if (recordTime <= 0) {
                    if (entityTime <= 0) {
                        entityTime = now;
                    }
                    existing.put(com.lb.lbsdk.AdSdkConstants.timeKey, entityTime);
                    newCount = current + 1;
                } else if (StorageCache.isExpired(recordTime)) {
                    // expired: replace with fresh JSONObject and restart the count
                    JSONObject freshObject = new JSONObject();
                    // The fresh object drops the counts of every other sCode too, not just this
                    // one, because the whole record is replaced.
                    freshObject.put(com.lb.lbsdk.AdSdkConstants.timeKey, now);
                    existing = freshObject;
                    newCount = 1;
                } else {
                    newCount = current + 1;
                }
                existing.put(sCode, newCount);
                String updated = existing.toString();
                cipher.decrypt(fullKey, updated);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final int countOf(String sCode) {
        return readCount(sCode);
    }

    /**
     * Returns -1 when there is no record or it fails to parse, 0 when the record has expired, and
     * otherwise the stored count, which is 0 if sCode is absent. Callers can therefore tell "no
     * data" apart from "zero".
     */
    private synchronized int readCount(String sCode) {
        CipherHelper cipher = this.storage;
        String fullKey = KeyUtils.buildKey(this.cacheKey, com.lb.lbsdk.AdSdkConstants.counterKeySuffix);
        String decrypted = cipher.encrypt(fullKey);
        if (TextUtils.isEmpty(decrypted)) {
            return -1;
        }
        try {
            JSONObject jsonObject = new JSONObject(decrypted);
            long recordTime = jsonObject.optLong(com.lb.lbsdk.AdSdkConstants.timeKey, 0L);
            if (StorageCache.isExpired(recordTime)) {
                // Writing "" clears the expired record, so the next save or saveCount takes the
                // empty-record branch and seeds afresh.
                cipher.decrypt(fullKey, "");
                return 0;
            }
            return jsonObject.optInt(sCode, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public final void setCountAsync(String sCode, int count) {
        new Thread(new DelayedAdTask(this, sCode, count)).start();
    }

    // Stores the given count, resetting the record once it has expired.
    static void saveCount(DailyCounter counter, String sCode, int count) {
        // Locks the same monitor as the synchronized instance methods, so this static path cannot
        // interleave with save or readCount on the same counter.
        synchronized (counter) {
        CipherHelper cipher = counter.storage;
        String fullKey = KeyUtils.buildKey(counter.cacheKey, com.lb.lbsdk.AdSdkConstants.counterKeySuffix);
        String decrypted = cipher.encrypt(fullKey);
        long now = System.currentTimeMillis();
        // Unlike save, an empty record takes the given count directly, without consulting
        // store.getInt.
        if (TextUtils.isEmpty(decrypted)) {
            long entityTime = counter.store.getTimestamp();
            if (entityTime <= 0) {
                entityTime = now;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(sCode, count);
                jsonObject.put(com.lb.lbsdk.AdSdkConstants.timeKey, entityTime);
                String jsonString = jsonObject.toString();
                cipher.decrypt(fullKey, jsonString);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            try {
                JSONObject existing = new JSONObject(decrypted);
                long recordTime = existing.optLong(com.lb.lbsdk.AdSdkConstants.timeKey, 0L);
                long entityTime = counter.store.getTimestamp();
                if (recordTime <= 0) {
                    if (entityTime <= 0) {
                        entityTime = now;
                    }
                    existing.put(com.lb.lbsdk.AdSdkConstants.timeKey, entityTime);
                } else if (StorageCache.isExpired(recordTime)) {
                    // expired: replace with fresh JSONObject
                    JSONObject freshObject = new JSONObject();
                    freshObject.put(com.lb.lbsdk.AdSdkConstants.timeKey, now);
                    existing = freshObject;
                }
                // The count overwrites the stored value instead of being added to it. After
                // expiry, only this sCode and the new time remain.
                existing.put(sCode, count);
                String updated = existing.toString();
                cipher.decrypt(fullKey, updated);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        }
    }
}
