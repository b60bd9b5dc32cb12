/*
 * Wraps the activity_search_book layout, whose LinearLayout root holds nine required children,
 * including a SearchView, a FlexboxLayout, a RecyclerView, a RefreshRecyclerView and a
 * FloatingActionButton. inflate builds the view tree and passes its root to bind. bind resolves
 * each child by ID in a fixed order and constructs the binding only when all nine are found.
 * Otherwise it throws a NullPointerException naming the first absent ID, so no binding with a null
 * field is ever returned.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orange.reader.R;
import com.orange.reader.widget.recycler.refresh.RefreshRecyclerView;

public final class ActivitySearchBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabSearchStop;

  @NonNull
  public final TextView ivSearchHistoryClean;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  @NonNull
  public final RecyclerView rvBookshelf;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FlexboxLayout tflSearchHistory;

  @NonNull
  public final TextView tvBookshelf;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private so that instances come only from bind, which has already verified each of the nine
   * views is non-null.
   */
  private ActivitySearchBookBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabSearchStop, @NonNull TextView ivSearchHistoryClean,
      @NonNull LinearLayout llSearchHistory, @NonNull RefreshRecyclerView rfRvSearchBooks,
      @NonNull RecyclerView rvBookshelf, @NonNull SearchView searchView,
      @NonNull FlexboxLayout tflSearchHistory, @NonNull TextView tvBookshelf,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.fabSearchStop = fabSearchStop;
    this.ivSearchHistoryClean = ivSearchHistoryClean;
    this.llSearchHistory = llSearchHistory;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.rvBookshelf = rvBookshelf;
    this.searchView = searchView;
    this.tflSearchHistory = tflSearchHistory;
    this.tvBookshelf = tvBookshelf;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so bind can run on it first. addView
    // attaches it only when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all nine lookups one exit. Since id is set before every
    // findViewById, its value after a break identifies the lookup that returned null: for example
    // rv_bookshelf, when the first four views exist and that one does not.
    missingId: {
      id = R.id.fabSearchStop;
      FloatingActionButton fabSearchStop = rootView.findViewById(id);
      if (fabSearchStop == null) {
        break missingId;
      }

      // The result is cast to TextView on assignment, so a view of another type under this ID
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.iv_search_history_clean;
      TextView ivSearchHistoryClean = rootView.findViewById(id);
      if (ivSearchHistoryClean == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.rfRv_search_books;
      RefreshRecyclerView rfRvSearchBooks = rootView.findViewById(id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf;
      RecyclerView rvBookshelf = rootView.findViewById(id);
      if (rvBookshelf == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tfl_search_history;
      FlexboxLayout tflSearchHistory = rootView.findViewById(id);
      if (tflSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_bookshelf;
      TextView tvBookshelf = rootView.findViewById(id);
      if (tvBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. Arguments must follow the constructor's
      // parameter order, because several share the TextView type and a swap would still compile.
      return new ActivitySearchBookBinding((LinearLayout) rootView, fabSearchStop,
          ivSearchHistoryClean, llSearchHistory, rfRvSearchBooks, rvBookshelf, searchView,
          tflSearchHistory, tvBookshelf, tvCancel);
    }
    // The resource name is resolved only after a break, so the lookup cost is spent on the failure
    // path alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
