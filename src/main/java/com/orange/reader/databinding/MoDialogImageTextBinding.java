/*
 * Binds the mo_dialog_image_text layout, a CardView root with an AppCompatImageView and a
 * TextView. bind takes cvContent from the root itself rather than by lookup, so cvContent and
 * getRoot() are one object. It then finds image_view and tv_can_copy in that order.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class MoDialogImageTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvCanCopy;

  private MoDialogImageTextBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull AppCompatImageView imageView, @NonNull TextView tvCanCopy) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.imageView = imageView;
    this.tvCanCopy = tvCanCopy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mo_dialog_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogImageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is ever assigned, so a root that is not a CardView fails with
      // ClassCastException and never reaches the missing-id path.
      CardView cvContent = (CardView) rootView;

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_can_copy;
      // If image_view is found but tv_can_copy is not, id is R.id.tv_can_copy at the break and the
      // message names that view.
      TextView tvCanCopy = rootView.findViewById(id);
      if (tvCanCopy == null) {
        break missingId;
      }

      return new MoDialogImageTextBinding((CardView) rootView, cvContent, imageView, tvCanCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
