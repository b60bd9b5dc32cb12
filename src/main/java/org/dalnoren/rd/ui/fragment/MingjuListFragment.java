/*
 * Shows a paged list of MingJu rows loaded by id and name, which initView reads from the
 * arguments. Each navigation path sets page and isClear and then calls request, whose callback
 * replaces or appends the adapter rows. shownPage keeps the last page that loaded, so a failed
 * request rolls page back to it. Tapping a row opens PoetryActivity, or MingjuDetailsActivity when
 * the row carries a zhangjie name.
 */
package org.dalnoren.rd.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import org.dalnoren.rd.ui.activity.MingjuDetailsActivity;
import org.dalnoren.rd.ui.activity.PoetryActivity;
import org.dalnoren.rd.utils.IntentUtil;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.viewholder.MingjuViewHolder;
import org.dalnoren.rd.widget.PrintDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *     desc   : 名句列表
 */
public class MingjuListFragment extends BaseListFragment<MingJu> implements RefreshLoad {


    /**
     * Page counter. The binding class sets it and clears it, hence the null check before writing
     * to it.
     */
    TextView txtPage;

    private int page=1;
    /**
     * Page whose rows are currently shown.
     */
    private int shownPage=1;
    private int pageSize=50;
    /**
     * When true, the next successful response replaces the rows instead of appending them. Each
     * navigation method sets it just before request.
     */
    private boolean isClear=false;
    private int id;
    private String name;

    /**
     * The framework uses this one when it re-creates the fragment; id and name are kept in the
     * arguments.
     */
    public MingjuListFragment() {
    }

    public MingjuListFragment(int id, String name) {
        Bundle bundle=new Bundle();
        bundle.putInt("id", id);
        bundle.putString("name", name);
        setArguments(bundle);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fm_item_poetry;
    }

    @Override
    protected void initView() {
        // Needs the arguments bundle: without it getArguments returns null and this throws. A
        // missing id key reads as 0.
        id=getArguments().getInt("id");
        name=getArguments().getString("name");
        setRefreshLoad(this);
        adapter=new RecyclerArrayAdapter<MingJu>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MingjuViewHolder(parent);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle=new Bundle();
                bundle.putString("idnew", adapter.getAllData().get(position).shiIDnew);
                bundle.putString("name", adapter.getAllData().get(position).nameStr);
                // Rows without a zhangjie name open PoetryActivity with idnew and name only. Other
                // rows also pass zhangjie and yiwen and open MingjuDetailsActivity.
                if(TextUtils.isEmpty(adapter.getAllData().get(position).zhangjieNameStr)){
                    IntentUtil.qStartActivity(getActivity(), PoetryActivity.class, bundle);
                }else{
                    bundle.putString("zhangjie", adapter.getAllData().get(position).zhangjieNameStr);
                    bundle.putString("yiwen", adapter.getAllData().get(position).gujiyiwen);
                    IntentUtil.qStartActivity(getActivity(), MingjuDetailsActivity.class, bundle);
                }
            }
        });
        setAdapter();
    }

    protected void onClick(View view) {
        switch (view.getId()){
            case R.id.text_page:
                // The dialog gets this fragment as its RefreshLoad and the current page, so it can
                // ask for another page through onLoadPage.
                PrintDialog printDialog=new PrintDialog(getActivity());
                printDialog.show();
                printDialog.setRefreshLoad(this,page);
                break;
            case R.id.next:
                onNextPage();
                break;
            case R.id.top:
                onLoadPrevious();
                break;
        }
    }

    @Override
    public void onReLoad() {
        page=1;
        isClear=true;
        request();
    }

    @Override
    public void onLoadNext() {
        // Appends rather than replaces: after page 1's 50 rows, a successful page 2 adds 50 more,
        // for 100 shown.
        page++;
        isClear=false;
        request();
    }

    public void onNextPage() {
        // Same step as onLoadNext, but replaces the rows, so only the next page's rows remain.
        page++;
        isClear=true;
        request();
    }

    public void onLoadPrevious() {
        // Does nothing on page 1, so this path never takes page below 1.
        if (page>1){
            page--;
            isClear=true;
            request();
        }
    }

    @Override
    public void onLoadPage(int pageNum) {
        // pageNum is used as given. If its request fails, page returns to shownPage.
        page=pageNum;
        isClear=true;
        request();
    }

    private void request(){
        // The callback reads page and isClear when the response arrives, not when the call is
        // sent.
        Net.getGujiMingju(id, name, page, pageSize, new Callback<BaseResponse<List<MingJu>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MingJu>>> call, Response<BaseResponse<List<MingJu>>> response) {
                if (null!=response&&null!=response.body()&&response.body().result==1){
                    // Page 1 always replaces the rows, even when isClear is false.
                    if (page==1||isClear){
                        adapter.clear();
                    }
                    adapter.addAll(response.body().data);
                    shownPage=page;
                }else{
                    // Restores the page last shown so the counter matches the last page that
                    // loaded. For example, a failed request for page 3 after page 2 leaves page at 2.
                    page=shownPage;
                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
                // Runs after any rollback, so on failure the counter shows the restored page.
                if (txtPage != null) txtPage.setText(page+"");
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MingJu>>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                // Restores page as an unsuccessful response does, but leaves the counter text as
                // it was.
                page=shownPage;
            }
        });
    }

}
