/*
 * Binds the fragment_local_book layout, whose root is itself a RefreshLayout wrapping a
 * RecyclerView. Only the RecyclerView is looked up by ID. The refresh layout is the root view cast
 * to its type, so refreshLayout and getRoot() return the same object. Both inflate methods end in
 * bind.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.recycler.refresh.RefreshLayout;

public final class FragmentLocalBookBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RecyclerView localBookRvContent;

  /**
   * The same object as rootView, kept under a named field so callers can use it without going
   * through getRoot.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentLocalBookBinding(@NonNull RefreshLayout rootView,
      @NonNull RecyclerView localBookRvContent, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.localBookRvContent = localBookRvContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_local_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.local_book_rv_content;
      RecyclerView localBookRvContent = rootView.findViewById(id);
      if (localBookRvContent == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so this step cannot reach the missing-view
      // error.
      RefreshLayout refreshLayout = (RefreshLayout) rootView;

      return new FragmentLocalBookBinding((RefreshLayout) rootView, localBookRvContent,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
