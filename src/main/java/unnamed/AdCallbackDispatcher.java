/*
 * Forwards video ad events to a VideoAdListener through static helpers, each of which returns
 * without doing anything when the listener is null, so callers can raise events without checking
 * for a listener first.
 */
package unnamed;

public final class AdCallbackDispatcher {

    /**
     * The banner id and code id reach onNoAd unchanged.
     */
    public static void dispatchNoAd(VideoAdListener listener, int bannerId, String codeId) {
        if (listener == null) {
            return;
        }
        listener.onNoAd(bannerId, codeId);
    }

    public static void dispatchVideoPlay(VideoAdListener listener) {
        if (listener == null) {
            return;
        }
        listener.onVideoPlay();
    }

    public static void dispatchVideoPause(VideoAdListener listener) {
        if (listener == null) {
            return;
        }
        listener.onVideoPause();
    }

    public static void dispatchVideoComplete(VideoAdListener listener) {
        if (listener == null) {
            return;
        }
        listener.onVideoComplete();
    }

    public static void dispatchVideoError(VideoAdListener listener) {
        if (listener == null) {
            return;
        }
        listener.onVideoError();
    }
}
