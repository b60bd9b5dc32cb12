/*
 * Wraps the activity_about layout and keeps direct references to its app bar, toolbar, status bar
 * view and eight text views, so callers reach them without repeated lookups. An instance comes
 * from one of the two inflate methods, which build the view tree and pass its root to bind, or
 * from calling bind directly on an already inflated view. bind looks up every child by id and
 * builds the object only when all of them are found. Otherwise it throws, naming the first id that
 * was absent. All references are fixed at construction, and the root is exposed through getRoot.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvCheckUp;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvOpendec;

  @NonNull
  public final TextView tvOpensource;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddGroup, @NonNull TextView tvCheckUp,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvOpendec, @NonNull TextView tvOpensource,
      @NonNull TextView tvPrivacy, @NonNull TextView tvShare, @NonNull TextView tvVersion,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.toolbar = toolbar;
    this.tvAddGroup = tvAddGroup;
    this.tvCheckUp = tvCheckUp;
    this.tvDisclaimer = tvDisclaimer;
    this.tvOpendec = tvOpendec;
    this.tvOpensource = tvOpensource;
    this.tvPrivacy = tvPrivacy;
    this.tvShare = tvShare;
    this.tvVersion = tvVersion;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for that parent but
    // leaves attachment to the check below; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    // Lookups run in a fixed order, and id always holds the id of the lookup just attempted; if
    // both toolbar and tv_share are absent, the block exits at toolbar, so the error names
    // toolbar.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      TextView tvAddGroup = rootView.findViewById(id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_check_up;
      TextView tvCheckUp = rootView.findViewById(id);
      if (tvCheckUp == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_opendec;
      TextView tvOpendec = rootView.findViewById(id);
      if (tvOpendec == null) {
        break missingId;
      }

      id = R.id.tv_opensource;
      TextView tvOpensource = rootView.findViewById(id);
      if (tvOpensource == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Every child was found at this point; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, actionBar, toolbar, tvAddGroup,
          tvCheckUp, tvDisclaimer, tvOpendec, tvOpensource, tvPrivacy, tvShare, tvVersion,
          viewStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
