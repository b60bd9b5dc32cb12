/*
 * Holds the icon and type label of the item_find2_childer_view layout under a LinearLayout root,
 * found once so later code reads fields instead of searching the tree. inflate creates the tree
 * and passes it to bind, which requires both children and throws NullPointerException naming the
 * first one missing.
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

public final class ItemFind2ChilderViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvType;

    private ItemFind2ChilderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFind2ChilderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFind2ChilderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives root layout params that suit parent.
        // The explicit addView then attaches it when asked, and needs a non-null parent in that
        // case.
        View root = inflater.inflate(R.layout.item_find2_childer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFind2ChilderViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of that view
        int id;
        // Lookups run in the order iv_icon then tv_type, and id is updated before each, so a break
        // reports exactly the view that was not found.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root of the wrong type surfaces as
            // ClassCastException only when both children exist.
            return new ItemFind2ChilderViewBinding((LinearLayout) rootView, ivIcon, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
