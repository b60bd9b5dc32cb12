/*
 * Gives typed access to the one required view of the fragment_book_top layout, a
 * RefreshRecyclerView under a FrameLayout root. Both inflate methods end in bind. bind looks that
 * view up by ID and throws a NullPointerException naming the ID when it is absent. The private
 * constructor only stores what bind found.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.recycler.refresh.RefreshRecyclerView;

public final class FragmentBookTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  private FragmentBookTopBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshRecyclerView rfRvSearchBooks) {
    this.rootView = rootView;
    this.rfRvSearchBooks = rfRvSearchBooks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attachment, when asked for, happens through addView;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_book_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rfRv_search_books;
      RefreshRecyclerView rfRvSearchBooks = rootView.findViewById(id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the tree's root is some other
      // type, even when the list view was found.
      return new FragmentBookTopBinding((FrameLayout) rootView, rfRvSearchBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
