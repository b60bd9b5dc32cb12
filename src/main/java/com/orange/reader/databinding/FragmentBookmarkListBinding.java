/*
 * Gives typed access to the one required view of the fragment_bookmark_list layout, a
 * FastScrollRecyclerView under a RelativeLayout root. Both inflate methods funnel into bind. bind
 * finds rv_list by ID and otherwise throws a NullPointerException that carries the ID's resource
 * name. The constructor is private, so an instance always holds a found list.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.recycler.scroller.FastScrollRecyclerView;

public final class FragmentBookmarkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastScrollRecyclerView rvList;

  private FragmentBookmarkListBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScrollRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is a separate addView
    // step, taken only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rv_list;
      FastScrollRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentBookmarkListBinding((RelativeLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
