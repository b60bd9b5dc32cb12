/*
 * Gives typed access to the views of R.layout.activity_chapterlist: an app bar, toolbar, tab strip
 * and pager. inflate builds the tree and passes it to bind. bind resolves each view by ID in order
 * and throws a NullPointerException naming the first absent ID. Only a fully resolved tree
 * produces a binding.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.orange.reader.R;

public final class ActivityChapterlistBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires it to be a RelativeLayout and casts it
   * when building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final TabLayout tabTlIndicator;

  @NonNull
  public final ViewPager tabVp;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChapterlistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull TabLayout tabTlIndicator,
      @NonNull ViewPager tabVp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tabTlIndicator = tabTlIndicator;
    this.tabVp = tabVp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation; when attachToParent is true the root is added
   * to parent afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityChapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chapterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in declaration order. id is set before each one so that, after a break,
   * it names the view that was absent.
   */
  @NonNull
  public static ActivityChapterlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.tab_tl_indicator;
      TabLayout tabTlIndicator = (TabLayout) rootView.findViewById(id);
      if (tabTlIndicator == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager tabVp = (ViewPager) rootView.findViewById(id);
      if (tabVp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast happens here, so a wrongly
      // typed root surfaces only after every lookup has passed.
      return new ActivityChapterlistBinding((RelativeLayout) rootView, actionBar, tabTlIndicator,
          tabVp, toolbar);
    }
    // Reached only after a break; the resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
