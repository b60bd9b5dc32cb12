/*
 * Forwards splash-ad outcomes to a listener, doing nothing when the listener is null, so callers
 * need no null checks of their own.
 */
package unnamed;

public final class AdCallbackNotifier {

    public static void notifyNoAd(SplashAdListener listener, int code, String message) {
        if (listener == null) {
            return;
        }
        listener.onNoAd(code, message);
    }

    public static void notifyLoaded(SplashAdListener listener) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
