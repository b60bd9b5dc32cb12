/*
 * Callbacks for a splash ad being shown and closed.
 */
package unnamed;

public interface SplashCallback {
    void onAdClosed();

    void onAdShown();
}
