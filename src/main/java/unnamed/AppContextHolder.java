/*
 * Keeps one process-wide application Context, stored by the first getInstance call, and treats the
 * code as ready only when that context exists and the network is available.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder {
    private static volatile Context context;

    public static AppContextHolder getInstance(Context ctx) {
        if (context == null) {
            synchronized (AppContextHolder.class) {
                if (context == null) {
                    // The application context is stored instead of the passed one, so no Activity
                    // is retained; later calls ignore their argument.
                    context = ctx.getApplicationContext();
                }
            }
        }
        return InstanceHolder.INSTANCE;
    }

    public static boolean isInitialized() {
        if (context == null) {
            return false;
        }
        return NetworkUtils.isNetworkAvailable(context);
    }

    private static final class InstanceHolder {
        private static final AppContextHolder INSTANCE = new AppContextHolder();
    }
}
