/*
 * Binds the item_search_book layout, a FrameLayout root holding a cover image, six text labels and
 * two accent-background labels, so list code can fill a book entry from fields instead of
 * searching the tree. inflate builds the tree and passes it to bind, and bind also works on a tree
 * inflated elsewhere. bind checks nine children in a fixed order. It either returns a holder with
 * all of them or throws NullPointerException naming the first missing id.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.CoverImageView;
import com.orange.reader.widget.views.ATEAccentBgTextView;

public final class ItemSearchBookBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final CoverImageView ivCover;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvKind;

    @NonNull
    public final TextView tvLasted;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrigin;

    @NonNull
    public final TextView tvOriginNum;

    @NonNull
    public final ATEAccentBgTextView tvState;

    @NonNull
    public final ATEAccentBgTextView tvWords;

    private ItemSearchBookBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
            @NonNull CoverImageView ivCover, @NonNull TextView tvIntroduce,
            @NonNull TextView tvKind, @NonNull TextView tvLasted, @NonNull TextView tvName,
            @NonNull TextView tvOrigin, @NonNull TextView tvOriginNum,
            @NonNull ATEAccentBgTextView tvState, @NonNull ATEAccentBgTextView tvWords) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivCover = ivCover;
        this.tvIntroduce = tvIntroduce;
        this.tvKind = tvKind;
        this.tvLasted = tvLasted;
        this.tvName = tvName;
        this.tvOrigin = tvOrigin;
        this.tvOriginNum = tvOriginNum;
        this.tvState = tvState;
        this.tvWords = tvWords;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root. The explicit addView below attaches it
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBookBinding bind(@NonNull View rootView) {
        // flContent is the root itself, cast before any lookup, so a root that is not a
        // FrameLayout throws ClassCastException before missing children are reported.
        FrameLayout flContent = (FrameLayout) rootView;

        // On a missing view, id holds the id of that view
        int id;
        // Lookups go iv_cover, tv_introduce, tv_kind, tv_lasted, tv_name, tv_origin,
        // tv_origin_num, tv_state, tv_words, with id updated before each. If, for example, tv_name
        // is absent, the break reports tv_name and the last four ids are never searched.
        missingId: {
            id = R.id.iv_cover;
            // Field types are checked by the cast on assignment, so a view of another class under
            // iv_cover, tv_state or tv_words throws ClassCastException rather than the
            // missing-view error.
            CoverImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = rootView.findViewById(id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_kind;
            TextView tvKind = rootView.findViewById(id);
            if (tvKind == null) {
                break missingId;
            }

            id = R.id.tv_lasted;
            TextView tvLasted = rootView.findViewById(id);
            if (tvLasted == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            TextView tvOrigin = rootView.findViewById(id);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tv_origin_num;
            TextView tvOriginNum = rootView.findViewById(id);
            if (tvOriginNum == null) {
                break missingId;
            }

            id = R.id.tv_state;
            ATEAccentBgTextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_words;
            ATEAccentBgTextView tvWords = rootView.findViewById(id);
            if (tvWords == null) {
                break missingId;
            }

            // rootView appears twice in this call, once as the root and once through flContent, so
            // both fields point at the same FrameLayout.
            return new ItemSearchBookBinding((FrameLayout) rootView, flContent, ivCover,
                    tvIntroduce, tvKind, tvLasted, tvName, tvOrigin, tvOriginNum, tvState, tvWords);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
