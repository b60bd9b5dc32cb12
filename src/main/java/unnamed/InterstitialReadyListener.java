/*
 * Extends AdInteractionListener with onAdReady, which receives a ReadyAdController.
 */
package unnamed;

public interface InterstitialReadyListener extends AdInteractionListener {
    void onAdReady(ReadyAdController controller);
}
