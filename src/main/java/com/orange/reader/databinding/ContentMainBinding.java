/*
 * Binds the content_main layout, whose RelativeLayout root holds a TabLayout indicator and a
 * ViewPager, so callers reach both without doing their own lookups. The one-argument inflate
 * delegates with no parent and no attach. The three-argument inflate inflates the layout,
 * optionally adds the root to the parent, and hands off to bind, which checks both IDs before
 * building the instance.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orange.reader.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabTlIndicator;

  @NonNull
  public final ViewPager tabVp;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabTlIndicator,
      @NonNull ViewPager tabVp) {
    this.rootView = rootView;
    this.tabTlIndicator = tabTlIndicator;
    this.tabVp = tabVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order. If the tab indicator is missing, the pager is never searched
      // and the error names tab_tl_indicator.
      id = R.id.tab_tl_indicator;
      TabLayout tabTlIndicator = rootView.findViewById(id);
      if (tabTlIndicator == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager tabVp = rootView.findViewById(id);
      if (tabVp == null) {
        break missingId;
      }

      return new ContentMainBinding((RelativeLayout) rootView, tabTlIndicator, tabVp);
    }
    // getResourceName turns the int ID into its package:type/name form for the message. The
    // exception thrown is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
