/*
 * Binds the item_read_bg layout, exposing a cover image and a description label under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which looks up both children
 * by id and throws NullPointerException naming the first one absent.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemReadBgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvDesc;

    private ItemReadBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives root layout params suited to parent.
        // Attaching happens only through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_read_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadBgBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of that view
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error path, with id
        // still holding the id that failed.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ItemReadBgBinding((LinearLayout) rootView, ivCover, tvDesc);
        }
        // The message carries the full resource name, so the failing layout entry can be traced
        // from the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
