/*
 * Stores values in one process-wide SharedPreferences file, always under Base64-encoded keys.
 * getInstance has to run first: it opens the file by name and keeps it in a static field that
 * every method reads. Later calls with a different name still get the first file. Every write uses
 * commit, so it is synchronous.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class SharedPrefs {
    /**
     * Set at most once, by getPreferences, and shared by the static methods and the singleton.
     */
    private static SharedPreferences prefs;

    private static final class InstanceHolder {
        private static final SharedPrefs instance = new SharedPrefs();
    }

    private SharedPrefs() {
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(Base64Encoder.encode(key), value).commit();
    }

    public static void putLong(String key, long value) {

        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            // If getInstance has not run yet, the value is dropped without error.
            return;
        }
        sharedPreferences.edit().putLong(Base64Encoder.encode(key), value).commit();
    }

    public final synchronized void put(String keyWithPrefix, Object object) {
        String encodeKey = Base64Encoder.encode(keyWithPrefix);
        SharedPreferences.Editor editor = prefs.edit();
        // A value of any other type stores nothing, but commit still runs.
        if (object instanceof Integer) {
            editor.putInt(encodeKey, ((Integer) object).intValue());
        } else if (object instanceof Long) {
            editor.putLong(encodeKey, ((Long) object).longValue());
        } else if (object instanceof Float) {
            editor.putFloat(encodeKey, ((Float) object).floatValue());
        } else if (object instanceof Boolean) {
            editor.putBoolean(encodeKey, ((Boolean) object).booleanValue());
        } else if (object instanceof String) {
            editor.putString(encodeKey, (String) object);
        } else if (object instanceof Set) {
            editor.putStringSet(encodeKey, (Set) object);
        }
        editor.commit();
    }

    public static int getInt(String keyWithPrefix) {
        String encodeKey = Base64Encoder.encode(keyWithPrefix);
        // A missing key returns 0, so it cannot be told apart from a stored 0.
        if (prefs.contains(encodeKey)) {
            return prefs.getInt(encodeKey, 0);
        }
        return 0;
    }

    public static long getLong(String keyWithPrefix) {
        String encodeKey = Base64Encoder.encode(keyWithPrefix);
        if (prefs.contains(encodeKey)) {
            return prefs.getLong(encodeKey, 0);
        }
        return 0;
    }

    public final synchronized <T> T get(String keyWithPrefix, Object defaultObject) {
        String encodeKey = Base64Encoder.encode(keyWithPrefix);
        // The value comes from scanning getAll for the encoded key and is returned uncast. The
        // cast to T is unchecked, so after put("k", 5), get("k", 0L) returns an Integer, and the
        // caller fails if it expects a Long.
        if (!prefs.contains(encodeKey)) {
            return (T) defaultObject;
        }
        Map<String, ?> all = prefs.getAll();
        if (all == null || all.isEmpty() || !all.containsKey(encodeKey)) {
            return (T) defaultObject;
        }
        for (Map.Entry<String, ?> next : all.entrySet()) {
            if (next != null && encodeKey.equals(next.getKey())) {
                return (T) next.getValue();
            }
        }
        return (T) defaultObject;
    }

    public static void clear() {
        prefs.edit().clear().commit();
    }

    public static SharedPrefs getInstance(Context context, String name) {
        // getPreferences keeps any file already open, so the name given here is ignored after the
        // first call.
        prefs = getPreferences(context, name);
        synchronized (SharedPrefs.class) {
            if (prefs == null) {
                return null;
            }
        }
        // The holder class creates the singleton on first access only.
        return InstanceHolder.instance;
    }

    private static SharedPreferences getPreferences(Context context, String name) {
        if (prefs == null) {
            synchronized (SharedPrefs.class) {
                if (prefs == null) {
                    // Mode 0 is Context.MODE_PRIVATE. The second null check inside the lock stops
                    // two threads from each opening the file.
                    prefs = context.getSharedPreferences(name, 0);
                }
            }
        }
        return prefs;
    }
}
