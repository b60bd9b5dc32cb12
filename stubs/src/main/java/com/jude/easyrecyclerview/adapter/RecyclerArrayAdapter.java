// Stand-in for com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter, which no registry serves:
// only the members this app calls, own code written from those callers.
// A list of items plus one footer row that shows the "more", "no more" or "error" layout.
// Binding the "more" footer asks the OnLoadMoreListener for the next page once; addAll re-arms
// it, or shows "no more" when nothing was added; pauseMore shows the error footer.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int FOOTER_TYPE = -1024;
    private static final int HIDE = 0, MORE = 1, NO_MORE = 2, ERROR = 3;

    private final List<T> objects = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener moreListener;
    private OnErrorListener errorListener;
    /** Footer layouts, indexed by status. */
    private final int[] footerLayouts = new int[4];
    private int status = HIDE;
    private boolean loading;

    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setMore(int layoutRes, OnLoadMoreListener listener) {
        footerLayouts[MORE] = layoutRes;
        moreListener = listener;
    }

    public void setNoMore(int layoutRes) {
        footerLayouts[NO_MORE] = layoutRes;
    }

    public void setError(int layoutRes, OnErrorListener listener) {
        footerLayouts[ERROR] = layoutRes;
        errorListener = listener;
    }

    public void addAll(Collection<? extends T> collection) {
        int added = collection == null ? 0 : collection.size();
        if (added > 0) {
            objects.addAll(collection);
        }
        // With no load-more listener the list is complete once filled.
        status = added > 0 && moreListener != null ? MORE : NO_MORE;
        loading = false;
        notifyDataSetChanged();
    }

    public void clear() {
        objects.clear();
        status = HIDE;
        loading = false;
        notifyDataSetChanged();
    }

    /** Shows the error footer; load-more stays off until resumeMore. */
    public void pauseMore() {
        status = ERROR;
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * Re-arms loading: the footer asks for the next page the next time it is bound. It is not
     * rebound here, since the app calls this from onErrorShow (that would retry every frame while
     * offline); an error-footer tap rebinds it.
     */
    public void resumeMore() {
        if (moreListener == null) return;
        status = MORE;
        loading = false;
    }

    public List<T> getAllData() {
        return new ArrayList<>(objects);
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    private boolean hasFooter() {
        return footerLayouts[status] != 0;
    }

    @Override
    public int getItemCount() {
        return objects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= objects.size() ? FOOTER_TYPE : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_TYPE) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status may have moved on (onErrorShow resumes), so ask what is shown.
                    if (Integer.valueOf(ERROR).equals(v.getTag()) && errorListener != null) {
                        errorListener.onErrorClick();
                        if (status == MORE) notifyDataSetChanged();
                    }
                }
            });
            return new BaseViewHolder<Object>(frame) {
            };
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() != FOOTER_TYPE) {
            holder.setData(objects.get(position));
            return;
        }
        FrameLayout frame = (FrameLayout) holder.itemView;
        frame.removeAllViews();
        frame.setTag(status);
        LayoutInflater.from(frame.getContext()).inflate(footerLayouts[status], frame, true);
        if (status == ERROR && errorListener != null) {
            errorListener.onErrorShow();
        } else if (status == MORE && !loading) {
            loading = true;
            // Posted: the listener may change the adapter, which is not allowed during layout.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (status == MORE && loading) moreListener.onLoadMore();
                }
            });
        }
    }
}
