/*
 * Binds the item_replace_rule layout, giving a checkbox and two image buttons, delete and edit,
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up all
 * three children in order and stops at the first absent one with a NullPointerException that names
 * it.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemReplaceRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbReplaceRule;

    @NonNull
    public final AppCompatImageView ivDel;

    @NonNull
    public final AppCompatImageView ivEdit;

    private ItemReplaceRuleBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbReplaceRule, @NonNull AppCompatImageView ivDel,
            @NonNull AppCompatImageView ivEdit) {
        this.rootView = rootView;
        this.cbReplaceRule = cbReplaceRule;
        this.ivDel = ivDel;
        this.ivEdit = ivEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes only the root's layout params. The attach is done below by addView, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of that view
        int id;
        // The order is cb_replace_rule, iv_del, iv_edit; if iv_del is missing, id holds iv_del and
        // iv_edit is never searched.
        missingId: {
            id = R.id.cb_replace_rule;
            CheckBox cbReplaceRule = rootView.findViewById(id);
            if (cbReplaceRule == null) {
                break missingId;
            }

            id = R.id.iv_del;
            // ivDel and ivEdit share a type but have distinct ids, so swapping the ids in the
            // layout would quietly swap which view each field holds.
            AppCompatImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            AppCompatImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            return new ItemReplaceRuleBinding((LinearLayout) rootView, cbReplaceRule, ivDel,
                    ivEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
