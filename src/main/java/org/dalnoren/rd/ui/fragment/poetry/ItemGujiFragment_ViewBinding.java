/*
 * Connects ItemGujiFragment to its layout. It looks up the page label and the top and next
 * buttons, stores the label in txtPage, and points all three clicks at the fragment's onClick,
 * which tells them apart by id. unbind reverses this and is allowed once.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class ItemGujiFragment_ViewBinding implements Unbinder {
  private ItemGujiFragment target;

  /**
   * Held only so that unbind can clear their listeners.
   */
  private View textPageView;
  private View topView;
  private View nextView;

  public ItemGujiFragment_ViewBinding(final ItemGujiFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup, so ButterKnife throws with this description if source has no such view.
    view = Utils.findRequiredView(source, R.id.text_page, "field 'txtPage' and method 'onClick'");
    target.txtPage = Utils.castView(view, R.id.text_page, "field 'txtPage'", TextView.class);
    textPageView = view;
    // The debouncing wrapper ignores rapid repeat taps, so a double tap on next does not skip two
    // pages.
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
    ItemGujiFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment sees a null label and skips updating it when late responses arrive.
    target.txtPage = null;

    // Removes the click handlers so these views no longer reach the fragment.
    textPageView.setOnClickListener(null);
    textPageView = null;
    topView.setOnClickListener(null);
    topView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
