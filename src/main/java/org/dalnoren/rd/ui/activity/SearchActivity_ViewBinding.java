/*
 * Looks up the search screen's views inside a root view, assigns them to SearchActivity's
 * package-private fields, and routes clicks on the sure button to SearchActivity.onClick through a
 * debouncing listener. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the layout is set. unbind reverses all of it.
 */
package org.dalnoren.rd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;

import org.dalnoren.rd.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can detach the click listener from the sure button.
   */
  private View view2131296472;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext = null;
    target.nodata = null;
    target.recyclerView = null;
    target.spinner = null;

    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
