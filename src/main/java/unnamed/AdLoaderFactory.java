package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Builds an AdController for one unit id, with the callback receiving its interaction events.
 */
public interface AdLoaderFactory {
    AdController createAd(String adUnitId, 
                String className, 
                Activity activity, 
                ViewGroup containerView, 
                AdInteractionListener adCallback);
}
