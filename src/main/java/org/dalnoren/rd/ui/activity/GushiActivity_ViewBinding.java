/*
 * Copies the activity's six views out of its layout into the fields GushiActivity reads, matching
 * each by id and type, and clears them again in unbind. The one-argument constructor searches
 * under the window's decor view. findRequiredViewAsType fails at construction when a view is
 * missing or of another type. After unbind the fields are null, which the activity's network
 * callbacks test through coin.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class GushiActivity_ViewBinding implements Unbinder {
    private GushiActivity target;

    public GushiActivity_ViewBinding(GushiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GushiActivity_ViewBinding(GushiActivity target, View source) {
        this.target = target;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
        target.gushi = Utils.findRequiredViewAsType(source, R.id.gushi, "field 'gushi'", TextView.class);
        target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.btLevel, "field 'levelView'", TextView.class);
        target.answerView = Utils.findRequiredViewAsType(source, R.id.answerView, "field 'answerView'", LinearLayout.class);
        target.answerOptionView = Utils.findRequiredViewAsType(source, R.id.answerOptionsView, "field 'answerOptionView'", GridLayout.class);
    }

    @Override
    public void unbind() {
        GushiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.txtTitle = null;
        target.gushi = null;
        target.coin = null;
        target.levelView = null;
        target.answerView = null;
        target.answerOptionView = null;
    }
}
