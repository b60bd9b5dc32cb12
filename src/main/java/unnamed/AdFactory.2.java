package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Builds an Ad for one unit id, with the callback receiving its interaction events.
 */
public interface AdFactory {
    Ad createAd(String adUnitId, 
                String className, 
                Activity activity, 
                ViewGroup containerView, 
                AdInteractionListener adCallback);
}
