/*
 * Shows one category of essays as a list loaded page by page from the server. The list can grow by
 * appending the next page, or be replaced by a single page through previous, next or a direct
 * jump. Each paging method sets page and isClear, then calls request. The response callback then
 * clears or appends to the adapter and records shownPage. If a call fails or is rejected, page
 * goes back to shownPage. The type set by setType is sent with every request, and tapping a row
 * opens WriteActivity with that Write in a Bundle.
 */
package org.dalnoren.rd.ui.fragment.write;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.io.Serializable;
import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseListFragment;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.Write;
import org.dalnoren.rd.listener.RefreshLoad;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.WriteActivity;
import org.dalnoren.rd.utils.IntentUtil;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.viewholder.WriteViewHolder;
import org.dalnoren.rd.widget.PrintDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 作文
 */
public class ItemWriteFragment extends BaseListFragment<Write> implements RefreshLoad {

    /**
     * Filled in by the view binding; after each server response it shows the page number, and it
     * is null-checked before use.
     */
    TextView txtPage;
    //页码
    private int page = 1;
    //每页显示条数
    private int pageSize = 20;
    private int type;
    /*判断是否清除列表原有数据 true清除数据*/
    private boolean isClear = false;
    //最近一次成功加载的页码
    private int shownPage = 1;
    @Override
    protected int setLayoutId() {
        return R.layout.fm_item_poetry;
    }

    @Override
    protected void initView() {
        setRefreshLoad(this);
        recyclerView.setAdapterWithProgress( adapter = new RecyclerArrayAdapter<Write>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WriteViewHolder(parent);
            }
        });
        setAdapter();
        // The adapter field is assigned inside the setAdapterWithProgress argument above, so it is
        // already set when a click arrives here.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle= new Bundle();
                // The cast throws ClassCastException at click time if the Write object is not
                // Serializable.
                bundle.putSerializable("write",(Serializable) adapter.getAllData().get(position));
                IntentUtil.qStartActivity(getActivity(), WriteActivity.class,bundle);
            }
        });
    }


    /**
     * Routes the three bound views: top goes back one page, next goes forward one page, and
     * text_page opens a page-jump dialog.
     */
    protected void onClick(View view) {
        switch (view.getId()){
            case R.id.top:
                onLoadPrevious();
                break;
            case R.id.next:
                onNextPage();
                break;
            case R.id.text_page:
                PrintDialog dialog = new PrintDialog(getActivity());
                dialog.show();
                // The dialog gets this fragment as its RefreshLoad and the current page as its
                // starting value.
                dialog.setRefreshLoad(ItemWriteFragment.this,page);
                break;
        }

    }

    public void  setType(String type){
        //0是零分，1是满分，其余为2
        if(type.equals("满分作文")){
            this.type=1;
        }else if(type.equals("零分作文")) {
            this.type=0;
        }else {
            this.type=2;
        }
    }


    @Override
    public void onReLoad() {
        // A refresh always starts again at page 1 and replaces the list.
        page=1;
        isClear=true;
        request();
    }

    @Override
    public void onLoadNext() {
        // Appends rather than replaces, so after pages 1 and 2 the adapter holds up to 40 rows.
        page++;
        isClear=false;
        request();
    }

    /**
     * 下一页
     */
    public void onNextPage(){
        // Unlike onLoadNext, this replaces the list so only the new page is shown.
        page++;
        isClear=true;
        request();
    }

    /**
     *上一页
     */
    public void onLoadPrevious(){
        // Stops at page 1, so pressing "previous" on the first page sends no request.
        if(page>1){
            page--;
            isClear=true;
            request();
        }
    }
    /**
     *page直接跳转
     */
    @Override
    public void onLoadPage(int page) {
        this.page=page;
        isClear=true;
        request();
    }


    private void request(){

        // Sends type, page and pageSize as they are when the call is made; the callback reads page
        // and isClear again when the response arrives.
        Net.getWen(type,page, pageSize,new Callback<BaseResponse<List<Write>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Write>>> call, Response<BaseResponse<List<Write>>> response) {
                if(response!=null && response.body()!=null&&response.body().result==1) {
                    // Page 1 always replaces the list even when isClear is false, so a reload
                    // never duplicates rows.
                    if (page == 1 || isClear) {
                        adapter.clear();
                    }
                    adapter.addAll(response.body().data);
                    shownPage = page;
                }else{
                    // A rejected response restores the last loaded page, so the next call retries
                    // from the page on screen. For example, a failed load from 3 to 4 leaves page
                    // at 3.
                    page = shownPage;
                    ToastUtils.toastShow(getActivity(),"请求失败");
                }
                // After a rejected response this shows the restored page, so the label matches the
                // rows on screen.
                if (txtPage != null) txtPage.setText(page+"");
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Write>>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(),"请求失败");
                // A network failure rolls page back the same way, but the label is not changed on
                // this path.
                page = shownPage;
            }
        });
    }

}
