/*
 * Returns the given handler, or a new one bound to the main thread's looper when it is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    public static synchronized Handler getMainHandler(Handler handler) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
