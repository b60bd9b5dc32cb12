/*
 * Keeps one process-wide SharedPreferences handle in a static field and sends typed reads and
 * writes through PreferenceUtils against it. getInstance has to run first with a non-null Context.
 * It opens the file named by AdSdkConstants.prefsFileName and returns the lazily built Holder
 * singleton. Every put and get is static and uses whatever handle is stored when it is called.
 * Until the first successful getInstance, those static methods pass a null handle to
 * PreferenceUtils.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

public class PreferenceHelper {

    private static volatile SharedPreferences sharedPrefs;

    /**
     * Package-private entry point that lets Holder reach the private constructor; the byte
     * argument is ignored.
     */
    PreferenceHelper(byte x) {
        this();
    }

    private PreferenceHelper() {
    }

    /**
     * Returns null for a null Context, an empty name, or when no preferences handle was obtained.
     * Otherwise it returns the shared singleton.
     */
    private static PreferenceHelper init(Context context, String name) {
        if (context != null && !TextUtils.isEmpty(name)) {
            sharedPrefs = PreferenceHelper.getPrefs(context, name);
            synchronized (PreferenceHelper.class) {
                return sharedPrefs == null ? null : Holder.instance;
            }
        }
        return null;
    }

    public static PreferenceHelper getInstance(Context context) {
        return PreferenceHelper.init(context, AdSdkConstants.prefsFileName);
    }

    // put
    public static void put(String key, int value, String... groups) {
        PreferenceUtils.putInt2(PreferenceHelper.sharedPrefs, key, value, groups);
    }

    public static void put(String key, long value, String... groups) {
        PreferenceUtils.putLong2(PreferenceHelper.sharedPrefs, key, value, groups);
    }

    public static void put(String key, boolean value, String... groups) {
        PreferenceUtils.putBoolean2(PreferenceHelper.sharedPrefs, key, value, groups);
    }

    public static void put(String key, String value, String... groups) {
        PreferenceUtils.putString2(PreferenceHelper.sharedPrefs, key, value, groups);
    }

    /**
     * Overload resolution picks this only when the static type matches none of the typed overloads
     * above, for example an Integer held in an Object variable.
     */
    public static void put(String key, Object value, String... groups) {
        PreferenceUtils.putValue(PreferenceHelper.sharedPrefs, key, value, groups);
    }


    // get
    public static int getInt(String key, final String... groups) {
        return PreferenceUtils.getInt(PreferenceHelper.sharedPrefs, key, groups);
    }

    public static long getLong(String key, final String... groups) {
        return PreferenceUtils.getLong(PreferenceHelper.sharedPrefs, key, groups);
    }

    public static boolean getBoolean(String key, final String... groups) {
        return PreferenceUtils.getBoolean(PreferenceHelper.sharedPrefs, key, groups);
    }

    public static String getString(String key, final String... groups) {
        return PreferenceUtils.getString(PreferenceHelper.sharedPrefs, key, groups);
    }

    public static boolean contains(String key, final String... groups) {
        return PreferenceUtils.contains(PreferenceHelper.sharedPrefs, key, groups);
    }

    /**
     * 获取Preference文件操作类
     */
    private static SharedPreferences getPrefs(Context context, String fileName) {
        // Uses double-checked locking on the volatile field, so the file is opened only once. A
        // later call with a different fileName still returns the handle of the first file.
        if (PreferenceHelper.sharedPrefs == null) {
            synchronized (PreferenceHelper.class) {
                if (PreferenceHelper.sharedPrefs == null) {
                    PreferenceHelper.sharedPrefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                }
            }
        }
        return PreferenceHelper.sharedPrefs;
    }

    /**
     * Initialization-on-demand holder: the JVM builds the singleton on the first read of
     * Holder.instance and makes that step thread-safe.
     */
    private static final class Holder {

        private static final PreferenceHelper instance = new PreferenceHelper((byte) 0);
    }


}
