/*
 * Contract for building an ad controller from identifiers, an ad type, an activity, a container
 * and a listener.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdFactory {
    AdController createAd(String pid,String slotKey,int adType,Activity activity,ViewGroup container,String posId,String slotId, AdInteractionListener listener);
}
