/*
 * Shows one category of paged items fetched over the network, where the category is the type the
 * parent sets before the page is shown. Each navigation path (reload, load more, next, previous,
 * jump to a page) first sets page and isClear and then calls request. The request callback either
 * replaces or appends to the adapter's list and records the page in shownPage. On a rejected reply
 * or a network error, page rolls back to shownPage, so the page number stays in step with the
 * content shown. Clicking an item opens HtmlActivity with the item's title and a url built from
 * its contentUrl.
 */
package org.dalnoren.rd.ui.fragment.history;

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
import org.dalnoren.rd.bean.Yeshi;
import org.dalnoren.rd.listener.RefreshLoad;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.HtmlActivity;
import org.dalnoren.rd.utils.IntentUtil;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.viewholder.HistoryViewHolder;
import org.dalnoren.rd.widget.PrintDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemHistoryFragment extends BaseListFragment<Yeshi> implements RefreshLoad {


    TextView txtPage;
    private int type;
    private int page = 1;
    private int pageSize = 20;
    /**
     * The page whose content was last loaded successfully.
     */
    private int shownPage = 1;
    /**
     * When true, the next successful reply replaces the list instead of appending to it.
     */
    private boolean isClear = false;


    @Override
    protected int setLayoutId() {
        return R.layout.fm_item_poetry;
    }


    @Override
    protected void initView() {
        setRefreshLoad(this);
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<Yeshi>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new HistoryViewHolder(parent);
            }
        });
        setAdapter();
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The item is read from adapter.getAllData() at the clicked position, so position
                // must index the adapter's current data.
                bundle.putString("title", adapter.getAllData().get(position).title);
                bundle.putString("url", ":8022" + adapter.getAllData().get(position).contentUrl);
                IntentUtil.qStartActivity(getActivity(), HtmlActivity.class, bundle);
            }
        });
    }


    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.top:
                onLoadPrevious();
                break;
            case R.id.text_page:
                PrintDialog dialog = new PrintDialog(getActivity());
                dialog.show();
                dialog.setRefreshLoad(this, page);
                break;
            case R.id.next:
                onNextPage();
        }
    }


    @Override
    public void onReLoad() {
        // Reload goes back to page 1 and clears the list.
        this.page = 1;
        this.isClear = true;
        request();
    }

    @Override
    public void onLoadNext() {
        // Load-more advances the page but leaves isClear false, so the new items are appended
        // below the old ones.
        this.page++;
        this.isClear = false;
        request();
    }

    /**
     * Unlike onLoadNext, this replaces the list. For example, going from page 2 to page 3 leaves
     * only page 3's items on screen.
     */
    public void onNextPage() {
        this.page++;
        this.isClear = true;
        request();
    }

    public void onLoadPrevious() {
        // On page 1 nothing is requested, so this path never takes page below 1.
        if (page > 1) {
            this.page--;
            this.isClear = true;
            request();
        }
    }

    @Override
    public void onLoadPage(int page) {
        // The page is taken as given, with no range check here. A failed load falls back to
        // shownPage.
        this.page = page;
        this.isClear = true;
        request();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 网络请求
     */
    private void request() {
        // The callback reads page and isClear when the reply arrives, not when the request is
        // sent. A second navigation before the first reply therefore changes how the first reply
        // is applied.
        Net.getYeShi(type, page, pageSize, new Callback<BaseResponse<List<Yeshi>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Yeshi>>> call, Response<BaseResponse<List<Yeshi>>> response) {
                if (response != null && response.body() != null && response.body().result == 1) {
                    // Page 1 always replaces the list, even when isClear is false.
                    if (page == 1 || isClear) {
                        adapter.clear();
                    }
                    adapter.addAll(response.body().data);
                    shownPage = page;
                } else {
                    // Returns to the page last loaded, so a failed load leaves the number
                    // where it was, e.g. 3 to 4 fails and returns to 3.
                    page = shownPage;
                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
                // txtPage is null once the views are unbound, so the label is written only while
                // they are bound. After a failure it shows the rolled-back page.
                if (txtPage != null) txtPage.setText("" + page);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Yeshi>>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                // A network error rolls page back in the same way as a rejected reply.
                page = shownPage;
            }
        });

    }

}
