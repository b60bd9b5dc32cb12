/*
 * Shows a paged list of Author items fetched from Net.getAuthor, twenty per request, and opens
 * AuthorActivity for a tapped item. Every paging entry point (reload, load-next, the next and
 * previous buttons, and a page picked through PrintDialog) first sets page and isClear and then
 * calls request(). On success the callback clears and refills the adapter or appends to it, and
 * records shownPage. On failure it rolls page back to shownPage. ItemAuthorFragment_ViewBinding
 * supplies txtPage and routes the three button clicks into onClick.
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
import org.dalnoren.rd.bean.Author;
import org.dalnoren.rd.listener.RefreshLoad;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.AuthorActivity;
import org.dalnoren.rd.utils.IntentUtil;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.viewholder.AuthorViewHolder;
import org.dalnoren.rd.widget.PrintDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: Author
 */
public class ItemAuthorFragment extends BaseListFragment<Author> implements RefreshLoad {

    /**
     * Current page, counted from 1. request() always fetches this page, and a failed request
     * restores the page last shown.
     */
    private int page = 1;
    /**
     * Page whose data was last loaded successfully.
     */
    private int shownPage = 1;
    /**
     * Number of items asked for per request, sent as the page size on every getAuthor call.
     */
    private int pageSize = 20;
    /**
     * True makes the next successful response replace the list, and false makes it append. Each
     * entry point sets it just before calling request().
     */
    private boolean isClear = false;

    /**
     * Page label, set by the ViewBinding and nulled on unbind, which is why each update checks it
     * for null first.
     */
    TextView txtPage;

    @Override
    protected int setLayoutId() {
        return R.layout.fm_item_poetry;
    }

    @Override
    protected void initView() {
        // Hands this fragment to the base class as its RefreshLoad listener.
        setRefreshLoad(this);
        adapter = new RecyclerArrayAdapter<Author>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AuthorViewHolder(parent);
            }
        };

        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Copies six fields of the tapped Author into the Bundle. Position indexes the
                // adapter's full data list, which holds every page appended so far.
                bundle.putString("idnew", adapter.getAllData().get(position).idnew);
                bundle.putString("name", adapter.getAllData().get(position).nameStr);
                bundle.putString("cont", adapter.getAllData().get(position).cont);
                bundle.putString("pic", adapter.getAllData().get(position).pic);
                bundle.putInt("shiCount", adapter.getAllData().get(position).shiCount);
                bundle.putString("chaodai", adapter.getAllData().get(position).chaodai);

                IntentUtil.qStartActivity(getActivity(), AuthorActivity.class, bundle);
            }
        });

        setAdapter();
    }

    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_page:
                // The dialog is given this fragment as its RefreshLoad, together with the current
                // page.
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
        // Restarts from the first page and drops whatever is shown.
        page = 1;
        isClear = true;
        request();
    }

    @Override
    public void onLoadNext() {
        // Append mode: a successful page 3 adds its rows below the rows from pages 1 and 2 that
        // are already listed.
        page++;
        isClear = false;
        request();
    }

    public void onNextPage() {
        // Takes the same page step as onLoadNext, but the result replaces the list, so only the
        // new page is visible.
        page++;
        isClear = true;
        request();
    }

    public void onLoadPrevious() {
        // The guard keeps page at 1 or above. On page 1 the click does nothing and no request is
        // sent.
        if (page > 1) {
            page--;
            isClear = true;
            request();
        }
    }

    @Override
    public void onLoadPage(int pageNum) {
        // Takes pageNum as given. Success replaces the list, and failure falls back to shownPage.
        page = pageNum;
        isClear = true;
        request();
    }

    private void request() {
        // Fetches the current page. The callback reads page and isClear when the response arrives,
        // not when the call was made.
        Net.getAuthor(page, pageSize, new Callback<BaseResponse<List<Author>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Author>>> call, Response<BaseResponse<List<Author>>> response) {
                // Success needs a body whose result equals 1. Any other outcome, including an HTTP
                // error with no body, takes the rollback branch.
                if (response != null && response.body() != null && response.body().result == 1) {
                    // A first page always starts a fresh list. For later pages isClear decides, so
                    // onLoadNext adds page 5 after page 4, while onNextPage shows page 5 alone.
                    if (page == 1 || isClear) {
                        adapter.clear();
                    }
                    adapter.addAll(response.body().data);
                    // Only successful loads move shownPage, the value that both failure paths
                    // restore.
                    shownPage = page;
                } else {
                    // Restores the page last shown, whichever entry point started the request.
                    page = shownPage;

                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
                // Shows the page after a success or a rollback, for example "3" after page 4 fails
                // following page 3.
                if (txtPage != null) txtPage.setText("" + page);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Author>>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                // A transport failure rolls back the same way, so the next step counts from the
                // page that last loaded.
                page = shownPage;
            }
        });
    }

}
