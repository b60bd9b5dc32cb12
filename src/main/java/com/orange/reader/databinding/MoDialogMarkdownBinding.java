/*
 * Binds mo_dialog_markdown, a CardView root with a ScrollView and a TextView. bind finds md_scroll
 * and then tv_markdown and stores both with the root, so callers reach them without further
 * lookups.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class MoDialogMarkdownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ScrollView mdScroll;

  @NonNull
  public final TextView tvMarkdown;

  private MoDialogMarkdownBinding(@NonNull CardView rootView, @NonNull ScrollView mdScroll,
      @NonNull TextView tvMarkdown) {
    this.rootView = rootView;
    this.mdScroll = mdScroll;
    this.tvMarkdown = tvMarkdown;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mo_dialog_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogMarkdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.md_scroll;
      ScrollView mdScroll = rootView.findViewById(id);
      if (mdScroll == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below the root, so tv_markdown is found at any
      // depth. If it is absent, id already equals R.id.tv_markdown when the block is left.
      id = R.id.tv_markdown;
      TextView tvMarkdown = rootView.findViewById(id);
      if (tvMarkdown == null) {
        break missingId;
      }

      // The CardView cast applies only to the root. A layout with another top element fails here
      // with ClassCastException.
      return new MoDialogMarkdownBinding((CardView) rootView, mdScroll, tvMarkdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
