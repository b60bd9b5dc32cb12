/*
 * Connects ItemPoetryFragment to its layout. It fills txtPage and routes clicks on the page label,
 * top and next views to the fragment's onClick. unbind undoes both.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class ItemPoetryFragment_ViewBinding implements Unbinder {
  private ItemPoetryFragment target;

  private View textPageView;
  private View topView;
  private View nextView;

  public ItemPoetryFragment_ViewBinding(final ItemPoetryFragment target, View source) {
    this.target = target;

    View view;
    // The page label is both the txtPage field and a click target. findRequiredView throws if the
    // layout lacks the id.
    view = Utils.findRequiredView(source, R.id.text_page, "field 'txtPage' and method 'onClick'");
    target.txtPage = Utils.castView(view, R.id.text_page, "field 'txtPage'", TextView.class);
    textPageView = view;
    // A debouncing listener drops a tap that arrives too soon after another, so a double tap does
    // not fire two page requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ItemPoetryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets request see null and skip the label update once the view is gone.
    target.txtPage = null;

    textPageView.setOnClickListener(null);
    textPageView = null;
    topView.setOnClickListener(null);
    topView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
