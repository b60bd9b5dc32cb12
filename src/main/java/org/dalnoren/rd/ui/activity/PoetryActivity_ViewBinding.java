/*
 * Binds six TextViews of PoetryActivity by id and releases them on unbind. Binding must finish
 * before PoetryActivity.initView writes the title, and after unbind the activity's network
 * callback finds mingju null and returns without touching any view.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class PoetryActivity_ViewBinding implements Unbinder {
  private PoetryActivity target;

  public PoetryActivity_ViewBinding(PoetryActivity target) {
    // With only the activity given, the search root is the decor view of its window.
    this(target, target.getWindow().getDecorView());
  }

  public PoetryActivity_ViewBinding(PoetryActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mingju = Utils.findRequiredViewAsType(source, R.id.mingju, "field 'mingju'", TextView.class);
    target.chu = Utils.findRequiredViewAsType(source, R.id.chu, "field 'chu'", TextView.class);
    target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
  }

  @Override
  public void unbind() {
    PoetryActivity target = this.target;
    // The target is nulled first, so any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mingju = null;
    target.chu = null;
    target.cont = null;
    target.details = null;
    target.author = null;
  }
}
