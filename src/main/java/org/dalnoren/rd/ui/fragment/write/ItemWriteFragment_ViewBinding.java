/*
 * Connects ItemWriteFragment to its layout. The constructor binds txtPage and routes clicks on
 * text_page, top and next to the fragment's onClick. unbind releases all of these again.
 */
package org.dalnoren.rd.ui.fragment.write;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class ItemWriteFragment_ViewBinding implements Unbinder {
  private ItemWriteFragment target;

  /**
   * Each bound view is kept in a field so that unbind can detach its click listener.
   */
  private View view2131296489;

  private View view2131296480;

  private View view2131296408;

  public ItemWriteFragment_ViewBinding(final ItemWriteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.text_page, "field 'txtPage' and method 'onClick'");
    target.txtPage = Utils.castView(view, R.id.text_page, "field 'txtPage'", TextView.class);
    view2131296480 = view;
    // DebouncingOnClickListener drops a click that arrives while the previous click is still being
    // handled, so fast taps do not skip several pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onClick'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ItemWriteFragment target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPage = null;

    // Detaching the listeners stops the views from holding on to the fragment after unbind.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
