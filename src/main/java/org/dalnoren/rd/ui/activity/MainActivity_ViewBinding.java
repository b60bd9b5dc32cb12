/*
 * Butter Knife binding for the five tab TextViews. Each tab is found by ID, assigned to its
 * activity field and given a DebouncingOnClickListener that forwards to the single onClick. The
 * views are also kept in private fields so unbind can remove the listeners after nulling the
 * activity's fields.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These references exist only so that unbind can detach each click listener.
   */
  private View poetryView;
  private View historyView;
  private View writeView;
  private View gameView;
  private View idiomView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the ID is missing; castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.main_poetry, "field 'tabPoetry' and method 'onClick'");
    target.tabPoetry = Utils.castView(view, R.id.main_poetry, "field 'tabPoetry'", TextView.class);
    poetryView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // doesn't switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share onClick, which picks the tab by the view's ID.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_history, "field 'tabHistory' and method 'onClick'");
    target.tabHistory = Utils.castView(view, R.id.main_history, "field 'tabHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_write, "field 'tabWrite' and method 'onClick'");
    target.tabWrite = Utils.castView(view, R.id.main_write, "field 'tabWrite'", TextView.class);
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_game, "field 'tabGame' and method 'onClick'");
    target.tabGame = Utils.castView(view, R.id.main_game, "field 'tabGame'", TextView.class);
    gameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_idiom, "field 'tabIdiom' and method 'onClick'");
    target.tabIdiom = Utils.castView(view, R.id.main_idiom, "field 'tabIdiom'", TextView.class);
    idiomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPoetry = null;
    target.tabHistory = null;
    target.tabWrite = null;
    target.tabGame = null;
    target.tabIdiom = null;

    // Removing the listeners stops the tab views from keeping the activity reachable after unbind.
    poetryView.setOnClickListener(null);
    poetryView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    writeView.setOnClickListener(null);
    writeView = null;
    gameView.setOnClickListener(null);
    gameView = null;
    idiomView.setOnClickListener(null);
    idiomView = null;
  }
}
