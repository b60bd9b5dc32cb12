/*
 * Extends AdInteractionListener with a ready callback carrying AdCallback2 and four video playback
 * events.
 */
package unnamed;

public interface VideoAdListener extends AdInteractionListener {
    void onAdReady(AdCallback2 adCallback);

    void onVideoComplete();

    void onVideoError();

    void onVideoPause();

    void onVideoPlay();
}
