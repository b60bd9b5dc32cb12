/*
 * Finds the title and content TextViews in a WriteActivity's view tree and assigns them to its
 * fields. unbind nulls both fields and may be called only once.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class WriteActivity_ViewBinding implements Unbinder {
  private WriteActivity target;

  public WriteActivity_ViewBinding(WriteActivity target) {
    // Searches from the decor view, so the activity's whole window is covered.
    this(target, target.getWindow().getDecorView());
  }

  public WriteActivity_ViewBinding(WriteActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
