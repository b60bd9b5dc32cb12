/*
 * Removes all child views from a group under the class lock and returns the same group; null
 * passes through.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewUtil {
    public synchronized static ViewGroup clearChildren(ViewGroup vg) {
        if (vg != null && vg.getChildCount() > 0) {
            vg.removeAllViews();
        }

        return vg;
    }
}
