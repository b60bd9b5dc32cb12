/*
 * Binds the fragment_file_category layout, a LinearLayout root holding a RecyclerView and three
 * TextViews, to typed fields. Both inflate methods end in bind, and bind checks the four views by
 * ID in a fixed order. It returns a fully filled object only if all four exist; otherwise it
 * throws a NullPointerException with the first missing ID's name.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class FragmentFileCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileCategoryRvContent;

  @NonNull
  public final TextView fileCategoryTvBackLast;

  @NonNull
  public final TextView fileCategoryTvPath;

  @NonNull
  public final TextView tvSd;

  private FragmentFileCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fileCategoryRvContent, @NonNull TextView fileCategoryTvBackLast,
      @NonNull TextView fileCategoryTvPath, @NonNull TextView tvSd) {
    this.rootView = rootView;
    this.fileCategoryRvContent = fileCategoryRvContent;
    this.fileCategoryTvBackLast = fileCategoryTvBackLast;
    this.fileCategoryTvPath = fileCategoryTvPath;
    this.tvSd = tvSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; addView runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_file_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.file_category_rv_content;
      RecyclerView fileCategoryRvContent = rootView.findViewById(id);
      if (fileCategoryRvContent == null) {
        break missingId;
      }

      id = R.id.file_category_tv_back_last;
      TextView fileCategoryTvBackLast = rootView.findViewById(id);
      if (fileCategoryTvBackLast == null) {
        break missingId;
      }

      id = R.id.file_category_tv_path;
      TextView fileCategoryTvPath = rootView.findViewById(id);
      if (fileCategoryTvPath == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = rootView.findViewById(id);
      if (tvSd == null) {
        break missingId;
      }

      // All four lookups have passed here; the only remaining failure is a ClassCastException when
      // the root is not a LinearLayout.
      return new FragmentFileCategoryBinding((LinearLayout) rootView, fileCategoryRvContent,
          fileCategoryTvBackLast, fileCategoryTvPath, tvSd);
    }
    // Converts the numeric ID into a readable resource name so the exception points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
