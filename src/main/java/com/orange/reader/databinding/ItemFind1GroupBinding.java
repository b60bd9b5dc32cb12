/*
 * Wraps the views of the item_find1_group layout in one object, so callers reach the group icon,
 * the kind name label and the content container without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each required child by id and throws
 * if one is absent. bind also accepts a tree inflated elsewhere. The root serves twice, as getRoot
 * and as llContent.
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

public final class ItemFind1GroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivGroup;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvKindName;

    private ItemFind1GroupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivGroup,
            @NonNull LinearLayout llContent, @NonNull TextView tvKindName) {
        this.rootView = rootView;
        this.ivGroup = ivGroup;
        this.llContent = llContent;
        this.tvKindName = tvKindName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFind1GroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFind1GroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can give root layout params that suit it.
        // Attaching is done by the explicit addView below, so a true attachToParent with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_find1_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFind1GroupBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of that view
        int id;
        // Each lookup stores its id before searching, so a break leaves the id of the first absent
        // view for the message; if iv_group is found but tv_kind_name is not, the message names
        // tv_kind_name.
        missingId: {
            id = R.id.iv_group;
            AppCompatImageView ivGroup = rootView.findViewById(id);
            if (ivGroup == null) {
                break missingId;
            }

            // llContent is the root itself, not a child looked up by id, so it needs no null
            // check; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_kind_name;
            TextView tvKindName = rootView.findViewById(id);
            if (tvKindName == null) {
                break missingId;
            }

            return new ItemFind1GroupBinding((LinearLayout) rootView, ivGroup, llContent,
                    tvKindName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
