/*
 * Connects an ItemHistoryFragment to its layout. It finds the page label and the previous and next
 * controls in the root view, stores the label in txtPage, and sends clicks on all three to the
 * fragment's onClick, which tells them apart by view id. The three views are kept in fields so
 * that unbind can detach their listeners. unbind also nulls txtPage, which the fragment's request
 * callback checks before writing the page number.
 */
package org.dalnoren.rd.ui.fragment.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class ItemHistoryFragment_ViewBinding implements Unbinder {
  private ItemHistoryFragment target;

  /**
   * Held only so that unbind can remove the listener set on this view; the same holds for viewTop
   * and viewNext.
   */
  private View viewTextPage;

  private View viewTop;

  private View viewNext;

  public ItemHistoryFragment_ViewBinding(final ItemHistoryFragment target, View source) {
    this.target = target;

    View view;
    // The text_page view serves both as the txtPage field and as a click target, so one lookup
    // feeds both.
    view = Utils.findRequiredView(source, R.id.text_page, "field 'txtPage' and method 'onClick'");
    target.txtPage = Utils.castView(view, R.id.text_page, "field 'txtPage'", TextView.class);
    viewTextPage = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap does not
    // start two page loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onClick'");
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ItemHistoryFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPage = null;

    viewTextPage.setOnClickListener(null);
    viewTextPage = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
