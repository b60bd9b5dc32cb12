/*
 * Binds mo_dialog_text_large, a CardView root with one TextView, tv_can_copy. The inflate
 * overloads build the tree and call bind, which resolves that single view and wraps it with the
 * root.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class MoDialogTextLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCanCopy;

  private MoDialogTextLargeBinding(@NonNull CardView rootView, @NonNull TextView tvCanCopy) {
    this.rootView = rootView;
    this.tvCanCopy = tvCanCopy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogTextLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogTextLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mo_dialog_text_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogTextLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one required view, the labeled block has a single exit. A null lookup leaves id as
      // R.id.tv_can_copy, and the code after the block names it in the exception.
      id = R.id.tv_can_copy;
      TextView tvCanCopy = rootView.findViewById(id);
      if (tvCanCopy == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-CardView root throws ClassCastException rather
      // than the missing-id error.
      return new MoDialogTextLargeBinding((CardView) rootView, tvCanCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
