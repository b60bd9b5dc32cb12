package unnamed;

import android.content.Context;

/**
 * A null context is tolerated, so callers need not check it first.
 */
public final class PackageUtils {

    /**
     * Returns the app's package name, or an empty string when context is null.
     */
    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
