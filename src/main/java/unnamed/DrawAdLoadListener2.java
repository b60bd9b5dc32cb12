/*
 * Extends AdInteractionListener with a success callback that receives the loaded ad views.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface DrawAdLoadListener2 extends AdInteractionListener {
    void onAdSuccess(List<View> v);
}
