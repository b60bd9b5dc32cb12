/*
 * Reads and writes SharedPreferences entries under keys made by buildKey. Called with no extra
 * arguments, a key is Base64-encoded; called with any extra argument, the raw key is used. The
 * same name therefore maps to two different entries. Writes go through Editor.apply, which commits
 * to disk asynchronously. Getters return -1, -1L, false or "" for a missing key, so a stored
 * default cannot be told apart from absence.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceUtils {

    public static void putInt2(SharedPreferences preferences, String key, int value, String... o) {
        preferences.edit().putInt(buildKey(key, o), value).apply();
    }

    public static void putLong2(SharedPreferences preferences, String key, final long value, final String... o) {
        preferences.edit().putLong(buildKey(key, o), value).apply();
    }

    public static void putBoolean2(SharedPreferences preferences, String key, final boolean value, final String... o) {
        preferences.edit().putBoolean(buildKey(key, o), value).apply();
    }

    public static void putString2(SharedPreferences preferences, String key, final String value, final String... o) {
        preferences.edit().putString(buildKey(key, o), value).apply();
    }

    /**
     * Synchronized so callers of this method do not interleave edits. A value of any other type,
     * or null, writes nothing, though apply still runs.
     */
    public static synchronized void putValue(SharedPreferences preferences, String key, Object value, String... o) {
        key = buildKey(key, o);
        final SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Set) {
            // Unchecked cast; the set is assumed to hold only strings.
            editor.putStringSet(key, (Set<String>) value);
        }

        editor.apply();
    }

    public static int getInt(SharedPreferences preferences, String key, String... o) {
        key = buildKey(key, o);
        // contains is checked first, so a missing key yields -1.
        if (preferences.contains(key)) {
            return preferences.getInt(key, -1);
        }

        return -1;
    }

    public static long getLong(SharedPreferences preferences, String key, String... o) {
        key = buildKey(key, o);
        if (preferences.contains(key)) {
            return preferences.getLong(key, -1);
        }

        return -1L;
    }

    public static boolean getBoolean(SharedPreferences preferences, String key, String... o) {
        key = buildKey(key, o);
        if (preferences.contains(key)) {
            return preferences.getBoolean(key, false);
        }

        return false;
    }

    public static String getString(SharedPreferences preferences, String key, String... o) {
        key = buildKey(key, o);
        if (preferences.contains(key)) {
            return preferences.getString(key, "");
        }

        return "";
    }

    public static boolean contains(SharedPreferences preferences, String key, String... o) {
        key = buildKey(key, o);
        return preferences.contains(key);
    }

    /**
     * For example, buildKey("uid") returns the Base64 form of "uid", while buildKey("uid", "x")
     * returns "uid"; the extra values only select raw mode and never become part of the key.
     */
    private static String buildKey(String key, String... o) {
        // A null array arrives when a caller passes (String[]) null, and it is treated like no
        // extras.
        if (o == null || o.length == 0) {
            return Base64Util.encode(key);
        }

        return key;
    }
}
