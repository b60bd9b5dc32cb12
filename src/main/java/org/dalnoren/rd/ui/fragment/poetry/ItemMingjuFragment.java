/*
 * Shows a paged list of MingJu entries from Net.getMingju and, on a tap, opens PoetryActivity with
 * the entry's shiIDnew and nameStr. Next, previous, reload, load-next and dialog-chosen pages each
 * set page and isClear and then call request(), which also passes type. On success the callback
 * replaces or extends the adapter's list and records shownPage. On any failure it puts page back
 * to shownPage and shows a toast.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseListFragment;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.MingJu;
import org.dalnoren.rd.listener.RefreshLoad;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.PoetryActivity;
import org.dalnoren.rd.utils.IntentUtil;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.viewholder.MingjuViewHolder;
import org.dalnoren.rd.widget.PrintDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 名句
 */
public class ItemMingjuFragment extends BaseListFragment<MingJu> implements RefreshLoad {

    /**
     * Sent unchanged with every getMingju call. Nothing in this class assigns it.
     */
    private String type = "";
    /**
     * Current page, counted from 1. request() always fetches it, and a failure sets it back to
     * the page last loaded.
     */
    private int page = 1;
    /**
     * Page of the last successful request, restored into page when a request fails.
     */
    private int shownPage = 1;
    /**
     * Page size passed on each getMingju call.
     */
    private int pageSize = 20;
    /**
     * Set by each entry point before request(). True means a successful response replaces the
     * list, and false means it appends.
     */
    private boolean isClear = false;

    /**
     * Filled in by ItemMingjuFragment_ViewBinding and cleared by its unbind, which is why updates
     * check it for null.
     */
    TextView txtPage;

    @Override
    protected int setLayoutId() {
        return R.layout.fm_item_poetry;
    }

    @Override
    protected void initView() {
        // Registers this fragment with the base class as its RefreshLoad listener.
        setRefreshLoad(this);
        adapter = new RecyclerArrayAdapter<MingJu>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MingjuViewHolder(parent);
            }
        };

        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The tapped entry's shiIDnew is sent under the key idnew, next to its nameStr
                // under name.
                bundle.putString("idnew", adapter.getAllData().get(position).shiIDnew);
                bundle.putString("name", adapter.getAllData().get(position).nameStr);

                IntentUtil.qStartActivity(getActivity(), PoetryActivity.class, bundle);
            }
        });

        setAdapter();
    }

    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_page:
                // The dialog receives this fragment and the page currently shown.
                PrintDialog dialog = new PrintDialog(getActivity());
                dialog.show();
                dialog.setRefreshLoad(this, page);
                break;
            case R.id.top:
                onLoadPrevious();
                break;
            case R.id.next:
                onNextPage();
                break;
        }
    }

    @Override
    public void onReLoad() {
        page = 1;
        isClear = true;
        request();
    }

    @Override
    public void onLoadNext() {
        // Appends: on success the new page's entries follow the ones already listed.
        page++;
        isClear = false;
        request();
    }

    public void onNextPage() {
        // Advances like onLoadNext, but the new page replaces the list instead of extending it.
        page++;
        isClear = true;
        request();
    }

    public void onLoadPrevious() {
        // Stops at page 1, so no request is made for page 0.
        if (page > 1) {
            page--;
            isClear = true;
            request();
        }
    }

    @Override
    public void onLoadPage(int pageNum) {
        // Uses pageNum exactly as given. Success replaces the list, and failure restores
        // shownPage.
        page = pageNum;
        isClear = true;
        request();
    }

    private void request() {
        // type, page and pageSize are sent. page and isClear are read again when the callback
        // runs.
        Net.getMingju(type, page, pageSize, new Callback<BaseResponse<List<MingJu>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MingJu>>> call, Response<BaseResponse<List<MingJu>>> response) {
                if (response != null && response.body() != null && response.body().result == 1) {
                    // Page 1 always resets the list. For other pages isClear chooses between
                    // replacing and appending.
                    if (page == 1 || isClear) {
                        adapter.clear();
                    }
                    adapter.addAll(response.body().data);
                    // Recording the page here gives both failure paths a page to return to.
                    shownPage = page;
                } else {
                    // Goes back to the page last loaded, whatever started the request. For example,
                    // a failed page 4 after page 3 leaves page at 3.
                    page = shownPage;

                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
                // Shows the page now in effect, either newly loaded or restored.
                if (txtPage != null) txtPage.setText("" + page);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MingJu>>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                // A transport failure restores shownPage too, so the next or previous buttons step
                // from the last loaded page.
                page = shownPage;
            }
        });
    }

}
