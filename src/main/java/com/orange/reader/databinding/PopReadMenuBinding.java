/*
 * Binds the pop_read_menu layout: five FloatingActionButtons, an ATESeekBar, seven LinearLayout
 * containers, three TextViews and a plain View, all under a LinearLayout root. The inflate methods
 * create the layout and always delegate to bind. bind checks the seventeen ids one by one in
 * declaration order, reports the first absent id through an exception, and otherwise casts the
 * root and stores every view in final fields. Callers reach the views only through those fields
 * after a successful bind.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orange.reader.R;
import com.orange.reader.widget.views.ATESeekBar;

public final class PopReadMenuBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned unchanged by getRoot; the view tree below it is
   * owned by whoever inflated or supplied it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is final and was verified non-null in bind before construction, so callers
   * can use it without null checks.
   */
  @NonNull
  public final FloatingActionButton fabAutoPage;

  @NonNull
  public final FloatingActionButton fabNightTheme;

  @NonNull
  public final FloatingActionButton fabReadAloud;

  @NonNull
  public final FloatingActionButton fabReadAloudTimer;

  @NonNull
  public final FloatingActionButton fabReplaceRule;

  /**
   * Typed as ATESeekBar, so the view found under hpb_read_progress must be that class or one of
   * its subclasses; any other class fails in bind with ClassCastException.
   */
  @NonNull
  public final ATESeekBar hpbReadProgress;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llFloatingButton;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llNavigationBar;

  @NonNull
  public final LinearLayout llReadAloudTimer;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvReadAloudTimer;

  /**
   * Declared as a plain View, so any view class with this id is accepted; callers get only the
   * View API unless they cast.
   */
  @NonNull
  public final View vwNavigationBar;

  /**
   * Private, so the static bind method is the only path to an instance.
   */
  private PopReadMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAutoPage, @NonNull FloatingActionButton fabNightTheme,
      @NonNull FloatingActionButton fabReadAloud, @NonNull FloatingActionButton fabReadAloudTimer,
      @NonNull FloatingActionButton fabReplaceRule, @NonNull ATESeekBar hpbReadProgress,
      @NonNull LinearLayout llAdjust, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llFloatingButton, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llNavigationBar, @NonNull LinearLayout llReadAloudTimer,
      @NonNull LinearLayout llSetting, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvReadAloudTimer, @NonNull View vwNavigationBar) {
    this.rootView = rootView;
    this.fabAutoPage = fabAutoPage;
    this.fabNightTheme = fabNightTheme;
    this.fabReadAloud = fabReadAloud;
    this.fabReadAloudTimer = fabReadAloudTimer;
    this.fabReplaceRule = fabReplaceRule;
    this.hpbReadProgress = hpbReadProgress;
    this.llAdjust = llAdjust;
    this.llCatalog = llCatalog;
    this.llFloatingButton = llFloatingButton;
    this.llFont = llFont;
    this.llNavigationBar = llNavigationBar;
    this.llReadAloudTimer = llReadAloudTimer;
    this.llSetting = llSetting;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvReadAloudTimer = tvReadAloudTimer;
    this.vwNavigationBar = vwNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets default layout params and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the menu's own root. If attachToParent
    // is true, the root is added to parent afterwards, and parent must not be null then.
    View root = inflater.inflate(R.layout.pop_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block is exited only by a break, and each break happens after id is set, so the
    // code after the block always sees the id that failed.
    missingId: {
      id = R.id.fabAutoPage;
      FloatingActionButton fabAutoPage = rootView.findViewById(id);
      if (fabAutoPage == null) {
        break missingId;
      }

      id = R.id.fabNightTheme;
      FloatingActionButton fabNightTheme = rootView.findViewById(id);
      if (fabNightTheme == null) {
        break missingId;
      }

      id = R.id.fabReadAloud;
      FloatingActionButton fabReadAloud = rootView.findViewById(id);
      if (fabReadAloud == null) {
        break missingId;
      }

      // If every earlier lookup succeeds and this one fails, the exception names
      // fab_read_aloud_timer, because id was just set to it.
      id = R.id.fab_read_aloud_timer;
      FloatingActionButton fabReadAloudTimer = rootView.findViewById(id);
      if (fabReadAloudTimer == null) {
        break missingId;
      }

      id = R.id.fabReplaceRule;
      FloatingActionButton fabReplaceRule = rootView.findViewById(id);
      if (fabReplaceRule == null) {
        break missingId;
      }

      id = R.id.hpb_read_progress;
      ATESeekBar hpbReadProgress = rootView.findViewById(id);
      if (hpbReadProgress == null) {
        break missingId;
      }

      id = R.id.ll_adjust;
      LinearLayout llAdjust = rootView.findViewById(id);
      if (llAdjust == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = rootView.findViewById(id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_floating_button;
      LinearLayout llFloatingButton = rootView.findViewById(id);
      if (llFloatingButton == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = rootView.findViewById(id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.llNavigationBar;
      LinearLayout llNavigationBar = rootView.findViewById(id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud_timer;
      LinearLayout llReadAloudTimer = rootView.findViewById(id);
      if (llReadAloudTimer == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_read_aloud_timer;
      TextView tvReadAloudTimer = rootView.findViewById(id);
      if (tvReadAloudTimer == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all seventeen ids were found in the tree
      // under rootView.
      id = R.id.vwNavigationBar;
      View vwNavigationBar = rootView.findViewById(id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; many parameters share a
      // type, so swapping two of them would still compile but wire the wrong views.
      return new PopReadMenuBinding((LinearLayout) rootView, fabAutoPage, fabNightTheme,
          fabReadAloud, fabReadAloudTimer, fabReplaceRule, hpbReadProgress, llAdjust, llCatalog,
          llFloatingButton, llFont, llNavigationBar, llReadAloudTimer, llSetting, tvNext, tvPre,
          tvReadAloudTimer, vwNavigationBar);
    }
    // Turns the failed id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
