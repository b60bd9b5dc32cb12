/*
 * Binds the item_find1_kind layout, whose LinearLayout root doubles as llContent and whose only
 * looked-up child is the tv_kind_name label. inflate builds the tree and delegates to bind, and
 * bind can also take a tree inflated elsewhere.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemFind1KindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvKindName;

    private ItemFind1KindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull TextView tvKindName) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvKindName = tvKindName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFind1KindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFind1KindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. The attach happens in the addView
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_find1_kind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFind1KindBinding bind(@NonNull View rootView) {
        // The root is cast, not searched, so a root of another view type throws ClassCastException
        // before the label lookup runs.
        LinearLayout llContent = (LinearLayout) rootView;

        int id = R.id.tv_kind_name;
        TextView tvKindName = rootView.findViewById(id);
        if (tvKindName == null) {
            // Turns the int id into its resource name so the thrown message identifies which view
            // the layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemFind1KindBinding((LinearLayout) rootView, llContent, tvKindName);
    }
}
