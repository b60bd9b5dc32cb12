/*
 * Finds the two buttons by id, stores them in the fragment's kantu and gushi fields, and sends
 * their clicks to the fragment's onClick. unbind nulls both fields, which the fragment's login
 * callback tests before touching the labels. unbind also removes both click listeners, using the
 * views kept in viewKantu and viewGushi.
 */
package org.dalnoren.rd.ui.fragment.idiom;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class IdiomFragment_ViewBinding implements Unbinder {
  private IdiomFragment target;

  private View viewKantu;

  private View viewGushi;

  public IdiomFragment_ViewBinding(final IdiomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button, so the layout must provide both buttons.
    view = Utils.findRequiredView(source, R.id.kantu, "field 'kantu' and method 'onClick'");
    target.kantu = Utils.castView(view, R.id.kantu, "field 'kantu'", Button.class);
    viewKantu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gushi, "field 'gushi' and method 'onClick'");
    target.gushi = Utils.castView(view, R.id.gushi, "field 'gushi'", Button.class);
    viewGushi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IdiomFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kantu = null;
    target.gushi = null;

    viewKantu.setOnClickListener(null);
    viewKantu = null;
    viewGushi.setOnClickListener(null);
    viewGushi = null;
  }
}
