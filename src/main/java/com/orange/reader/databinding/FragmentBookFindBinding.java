/*
 * Binds the fragment_book_find layout: a filter button, a search icon, a tab strip and a pager
 * under a LinearLayout root that also serves as the content container. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds the four children in order and throws a
 * NullPointerException naming the first missing id, so the binding is built only when all are
 * present.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.orange.reader.R;

public final class FragmentBookFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for an id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final ViewPager vpBooks;

  private FragmentBookFindBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabFilter, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContent, @NonNull TabLayout tabType, @NonNull ViewPager vpBooks) {
    this.rootView = rootView;
    this.fabFilter = fabFilter;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.tabType = tabType;
    this.vpBooks = vpBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_book_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookFindBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fab_filter;
      FloatingActionButton fabFilter = rootView.findViewById(id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // This root cast sits between lookups. A missing fab_filter or iv_search is reported before
      // a wrong root type, while the lookups of tab_type and vp_books are reached only if the root
      // is a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tab_type;
      TabLayout tabType = rootView.findViewById(id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.vp_books;
      ViewPager vpBooks = rootView.findViewById(id);
      if (vpBooks == null) {
        break missingId;
      }

      return new FragmentBookFindBinding((LinearLayout) rootView, fabFilter, ivSearch, llContent,
          tabType, vpBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
