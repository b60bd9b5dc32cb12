/*
 * Implements AdFactory by ignoring every argument and always returning null, so callers that get
 * this factory receive no AdController.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 空实现工厂，总是返回 null
 */
public final class NullAdFactory implements AdFactory {
    @Override
    public final AdController createAd(String adNetwork, String adId, int adType,
                                 Activity activity,
                                 ViewGroup container,
                                 String adName,
                                 String reportPosId,
                                 AdInteractionListener listener) {
        return null;
    }
}
