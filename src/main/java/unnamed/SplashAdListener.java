/*
 * Splash callbacks that add load, skip and time-over events to the base interaction listener.
 */
package unnamed;

public interface SplashAdListener extends AdInteractionListener {
    void onAdLoaded();

    void onAdSkip();

    void onAdTimeOver();
}
