/*
 * Keeps values and counters in a shared-preferences file that is wiped once a rolling window has
 * passed since its recorded start time. Each of put, get, remove and getInt first checks the
 * window through isWindowElapsed and clears the store through resetWindow when it has run out; on
 * that call get returns the default and getInt returns 0.
 */
package unnamed;

import android.content.Context;

public final class ThrottledCounter implements Storage {

    private static final class InstanceHolder {
        private static ThrottledCounter INSTANCE =
                new ThrottledCounter();
    }

    /**
     * Must run before any other method, since it sets the static context and window length they
     * all read; each call overwrites both.
     */
    public static ThrottledCounter getInstance(Context context) {
        appContext = context.getApplicationContext();
        // one day in milliseconds
        windowMillis = 86400000L;
        return InstanceHolder.INSTANCE;
    }

    @Override
    public synchronized boolean put(String key, Object value) {
        final SharedPrefs current = SharedPrefs.getInstance(appContext, StringConstants.SHARED_PREFS_FILE_NAME);
        if (current == null) return false;
        // The reset happens before the write, so the new value is kept in the fresh window rather
        // than being wiped with the old data.
        if (isWindowElapsed()) resetWindow();
        current.put(key, value);

        return true;
    }

    @Override
    public synchronized Object get(String key, Object defaultValue) {
        SharedPrefs.getInstance(appContext, StringConstants.SHARED_PREFS_FILE_NAME);
        if (isWindowElapsed()) {
            resetWindow();
            return defaultValue;
        }
        return SharedPrefs.getInstance(appContext, StringConstants.SHARED_PREFS_FILE_NAME).get(key, defaultValue);
    }

    /** Increments the counter stored under the key. */
    @Override
    public synchronized void remove(String key) {
        final SharedPrefs current = SharedPrefs.getInstance(appContext, StringConstants.SHARED_PREFS_FILE_NAME);
        if (current == null) return;
        if (isWindowElapsed()) resetWindow();
        int currentValue = getInt(key);
        // A negative stored count is treated as 0, so a stored -3 is written back as 1.
        if (currentValue < 0) currentValue = 0;
        SharedPrefs.putInt3(key, currentValue + 1);
    }

    @Override
    public synchronized int getInt(String key) {
        SharedPrefs.getInstance(appContext, StringConstants.SHARED_PREFS_FILE_NAME);

        if (isWindowElapsed()) {
            resetWindow();
            return 0;
        } else {
            return SharedPrefs.getInstance(appContext, StringConstants.SHARED_PREFS_FILE_NAME).getInt(key);
        }
    }

    @Override
    public long getTimestamp() {
        SharedPrefs.getInstance(appContext, StringConstants.SHARED_PREFS_FILE_NAME);
        return SharedPrefs.getLong(PrefKeys.CONST_FATE);
    }

    private static boolean isWindowElapsed() {
        long now = System.currentTimeMillis();
        final long lastWinStart = SharedPrefs.getLong(PrefKeys.CONST_FATE);
        // A stored start of 0 means no window has begun yet, so the current time becomes its
        // start.
        if (lastWinStart == 0) {
            SharedPrefs.putLong3(PrefKeys.CONST_FATE, now);
            return false;
        }
        // With a start at T, T + 86,399,999 ms is still inside the window and T + 86,400,000 ms
        // has elapsed; because the difference is absolute, a clock set back a full day also ends
        // the window.
        return Math.abs(now - lastWinStart) >= windowMillis;
    }

    private static void resetWindow() {
        SharedPrefs.getInstance(appContext, StringConstants.SHARED_PREFS_FILE_NAME);
        SharedPrefs.clear2();
    }

    private ThrottledCounter() {
    }

    private static long windowMillis;
    private static Context appContext;
}
