/*
 * Binds the item_font layout, exposing the checked-mark image and the font label under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind also accepts a tree
 * inflated elsewhere and checks that both children exist before building the holder.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemFontBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivChecked;

    @NonNull
    public final TextView tvFont;

    private ItemFontBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivChecked,
            @NonNull TextView tvFont) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvFont = tvFont;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach set to false yields layout params matching parent without
        // adding the view twice. addView below does the attach and throws NullPointerException on
        // a null parent.
        View root = inflater.inflate(R.layout.item_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of that view
        int id;
        // id is set before every lookup, so after a break it names the first missing view; if
        // iv_checked is absent, tv_font is never searched.
        missingId: {
            id = R.id.iv_checked;
            AppCompatImageView ivChecked = rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tv_font;
            TextView tvFont = rootView.findViewById(id);
            if (tvFont == null) {
                break missingId;
            }

            return new ItemFontBinding((LinearLayout) rootView, ivChecked, tvFont);
        }
        // getResourceName turns the int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
