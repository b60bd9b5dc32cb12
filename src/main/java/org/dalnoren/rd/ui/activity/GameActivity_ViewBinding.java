/*
 * Binds `GameActivity`'s title field to the `R.id.title` view and clears it again on `unbind`.
 * Calling `unbind` a second time throws.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class GameActivity_ViewBinding implements Unbinder {
    private GameActivity target;

    public GameActivity_ViewBinding(GameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lookup throws if `R.id.title` is missing from `source` or is not a `TextView`.
     */
    public GameActivity_ViewBinding(GameActivity target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        GameActivity target = this.target;
        // The target reference doubles as the bound flag; it is null once bindings have been
        // cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
    }
}
