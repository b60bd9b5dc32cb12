/*
 * Forwards a no-ad code and message to a close listener, ignoring a null listener.
 */
package unnamed;

public final class AdListenerUtil {
    public static void notifyNoAd(AdCloseListener listener, int i, String msg) {
        if (listener == null) {
            return;
        }
        listener.onNoAd(i, msg);
    }
}
