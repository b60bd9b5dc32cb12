/*
 * Binds five TextViews of a MingjuDetailsActivity to views looked up by id, and clears them later.
 * The constructor fills the activity's fields, and unbind nulls them once; the binding holds the
 * target only until then.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class MingjuDetailsActivity_ViewBinding implements Unbinder {
  private MingjuDetailsActivity target;

  public MingjuDetailsActivity_ViewBinding(MingjuDetailsActivity target) {
    // With only the activity given, the search starts at the window's decor view, so the whole
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MingjuDetailsActivity_ViewBinding(MingjuDetailsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mingju = Utils.findRequiredViewAsType(source, R.id.mingju, "field 'mingju'", TextView.class);
    target.chu = Utils.findRequiredViewAsType(source, R.id.chu, "field 'chu'", TextView.class);
    target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
  }

  @Override
  public void unbind() {
    MingjuDetailsActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mingju = null;
    target.chu = null;
    target.cont = null;
    target.details = null;
  }
}
