/*
 * Looks up PoetryListActivity's title TextView by id for the activity to use, and nulls it again
 * on unbind.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class PoetryListActivity_ViewBinding implements Unbinder {
  private PoetryListActivity target;

  public PoetryListActivity_ViewBinding(PoetryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PoetryListActivity_ViewBinding(PoetryListActivity target, View source) {
    this.target = target;

    // The lookup throws if the layout has no TextView with this id, so a layout without one fails
    // when it is bound.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PoetryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
