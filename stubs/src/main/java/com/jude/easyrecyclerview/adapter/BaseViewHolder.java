// Stand-in for com.jude.easyrecyclerview.adapter.BaseViewHolder, which no registry serves: only
// the members this app's view holders call, own code written from those callers.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    public void setData(M data) {
    }

    /** The position in the adapter's data list (this adapter has no headers). */
    protected int getDataPosition() {
        return getAdapterPosition();
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
