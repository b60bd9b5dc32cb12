/*
 * Shows a paged list of Guwen items from Net.getGuwen, twenty per request, drawn by
 * GuJiViewHolder, with no item click handler. Each paging call sets page and isClear and then
 * calls request(). The callback either clears or appends on success and records shownPage, or puts
 * page back to shownPage on failure. txtPage comes from the ViewBinding and is checked for null
 * before each update.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseListFragment;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.Guwen;
import org.dalnoren.rd.listener.RefreshLoad;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.viewholder.GuJiViewHolder;
import org.dalnoren.rd.widget.PrintDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 古籍
 */
public class ItemGujiFragment extends BaseListFragment<Guwen> implements RefreshLoad {

    /**
     * Current page, counted from 1. request() always fetches this page, and a failed request
     * restores it to the last page that loaded.
     */
    private int page = 1;
    /**
     * Page of the last successful load. Both failure paths copy it back into page.
     */
    private int shownPage = 1;
    /**
     * Sent as the page size on every getGuwen call.
     */
    private int pageSize = 20;
    /**
     * Set by every entry point just before request(). True replaces the list on success, and false
     * appends to it.
     */
    private boolean isClear = false;

    /**
     * Bound by ItemGujiFragment_ViewBinding. It is null before binding and after unbind.
     */
    TextView txtPage;

    @Override
    protected int setLayoutId() {
        return R.layout.fm_item_poetry;
    }

    @Override
    protected void initView() {
        // Registers this fragment with the base class as its RefreshLoad.
        setRefreshLoad(this);
        adapter = new RecyclerArrayAdapter<Guwen>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GuJiViewHolder(parent);
            }
        };

        recyclerView.setAdapterWithProgress(adapter);

        setAdapter();
    }

    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_page:
                // Hands the dialog this fragment and the current page.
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
        // Append mode: the next page's items go below those already listed.
        page++;
        isClear = false;
        request();
    }

    @Override
    public void onLoadPage(int pageNum) {
        // Jumps straight to pageNum. Success replaces the list, and failure returns to shownPage.
        page = pageNum;
        isClear = true;
        request();
    }

    public void onNextPage() {
        page++;
        isClear = true;
        request();
    }

    public void onLoadPrevious() {
        // On page 1 nothing happens and no request is sent.
        if (page > 1) {
            page--;
            isClear = true;
            request();
        }
    }

    private void request() {
        // The callback reads page and isClear at response time.
        Net.getGuwen(page, pageSize, new Callback<BaseResponse<List<Guwen>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Guwen>>> call, Response<BaseResponse<List<Guwen>>> response) {
                if (response != null && response.body() != null && response.body().result == 1) {
                    // Page 1 always starts fresh. For later pages, isClear picks replacing the
                    // list over appending to it.
                    if (page == 1 || isClear) {
                        adapter.clear();
                    }
                    adapter.addAll(response.body().data);
                    shownPage = page;
                } else {
                    // Restores the last page that loaded for any entry point. For example, a failed
                    // page 2 requested from page 3 leaves page at 3.
                    page = shownPage;

                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
                // The label shows either the page just loaded or the page restored after a
                // failure.
                if (txtPage != null) txtPage.setText("" + page);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Guwen>>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                // A transport failure rolls back the same way, so the next step counts from the
                // last loaded page.
                page = shownPage;
            }
        });
    }

}
