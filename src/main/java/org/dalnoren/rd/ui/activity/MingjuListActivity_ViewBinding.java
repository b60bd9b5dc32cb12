/*
 * Binds MingjuListActivity's title TextView from the layout and releases it on unbind; the lookup
 * fails if R.id.title is missing or is not a TextView.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class MingjuListActivity_ViewBinding implements Unbinder {
  private MingjuListActivity target;

  public MingjuListActivity_ViewBinding(MingjuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MingjuListActivity_ViewBinding(MingjuListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MingjuListActivity target = this.target;
    // The target is nulled first, so calling unbind twice throws rather than clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
