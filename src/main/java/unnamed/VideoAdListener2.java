/*
 * Adds a callback for the loaded ad views and video playback events (play, pause, completion and
 * error) to the interaction listener.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface VideoAdListener2 extends AdInteractionListener {
    void onAdSuccess(List<View> list);

    void onVideoComplete();

    void onVideoError();

    void onVideoPause();

    void onVideoPlay();
}
