/*
 * Controller contract for a single ad: show, pause, destroy, load-state notifications, a listener
 * and full-screen mode.
 */
package unnamed;

public interface AdController extends AdListener2 {
    void show();

    void markLoaded();

    String getAdId();

    void pause();

    void notifyLoaded();

    void destroy();

    void setListener2(final AdListener2 adListener);

    void setFullScreen(final boolean z);
}
