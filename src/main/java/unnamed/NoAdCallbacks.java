/*
 * Sends code 100002 and the error to the listener's onNoAd unless the listener is null.
 */
package unnamed;

public final class NoAdCallbacks {
    public static void notifyNoAd(final InterstitialReadyListener listener, String error) {
        if (listener == null) {
            return;
        }
        listener.onNoAd(100002, error);
    }
}
