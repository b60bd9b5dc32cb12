/*
 * Shows a paged list of Poetry rows loaded by name and chaodai, which initView reads from the
 * arguments. Navigation methods set page and isClear and call request, which replaces or appends
 * rows and rolls page back to shownPage when a load fails. Row taps arrive through itemClick as a
 * tag and position. getYi then either marks the row with showCont 4 locally or fetches that tag's
 * text and stores it on the row.
 */
package org.dalnoren.rd.ui.fragment;

import android.app.Dialog;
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
import org.dalnoren.rd.bean.Poetry;
import org.dalnoren.rd.bean.Yi;
import org.dalnoren.rd.listener.OnItemListener;
import org.dalnoren.rd.listener.RefreshLoad;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.utils.DialogUtils;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.viewholder.PoetryViewHolder;
import org.dalnoren.rd.widget.PrintDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *     desc   : 古诗列表
 */
public class PoetryListFragment extends BaseListFragment<Poetry> implements RefreshLoad, OnItemListener {

    /**
     * Page counter. The binding class sets it and clears it, so writes check for null.
     */
    TextView txtPage;

    private String tag="";
    private String name,chaodai;
    private int page=1;
    /**
     * Page whose rows are currently shown.
     */
    private int shownPage=1;
    /**
     * Rows per request; each successful onLoadNext grows the list by up to this many.
     */
    private int pageSize=20;
    /**
     * Chooses replace (true) or append (false) for the next successful response. Each navigation
     * method sets it before request.
     */
    private boolean isClear=false;

    /**
     * The framework uses this one when it re-creates the fragment; name and chaodai are kept in
     * the arguments.
     */
    public PoetryListFragment() {
    }

    public PoetryListFragment(String name, String chaodai) {
        Bundle bundle=new Bundle();
        bundle.putString("name", name);
        bundle.putString("chaodai", chaodai);
        setArguments(bundle);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fm_item_poetry;
    }

    @Override
    protected void initView() {
        // The arguments must be present. A missing name or chaodai key reads as null.
        name=getArguments().getString("name");
        chaodai=getArguments().getString("chaodai");
        setRefreshLoad(this);
        adapter=new RecyclerArrayAdapter<Poetry>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each holder reports taps through itemClick, which forwards the tag and position
                // to getYi.
                return new PoetryViewHolder(parent, PoetryListFragment.this::itemClick);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        setAdapter();
    }

    protected void onClick(View view) {
        switch (view.getId()){
            case R.id.text_page:
                // Hands the dialog this fragment and the current page, so it can ask for another
                // page through onLoadPage.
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
        // Appends: with 20 rows shown, a successful page 2 leaves 40.
        page++;
        isClear=false;
        request();
    }

    public void onNextPage() {
        // Like onLoadNext, but the next page replaces the current rows.
        page++;
        isClear=true;
        request();
    }

    public void onLoadPrevious() {
        // Does nothing on page 1.
        if (page>1){
            page--;
            isClear=true;
            request();
        }
    }

    @Override
    public void onLoadPage(int pageNum) {
        page=pageNum;
        isClear=true;
        request();
    }

    private void request(){
        // page and isClear are read when the response arrives, not when the call starts.
        Net.getShiwenByName(name, chaodai, page, pageSize, new Callback<BaseResponse<List<Poetry>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Poetry>>> call, Response<BaseResponse<List<Poetry>>> response) {
                if (null!=response&&null!=response.body()&&response.body().result==1){
                    // Page 1 always replaces the rows, even when isClear is false.
                    if (page==1||isClear){
                        adapter.clear();
                        // Cleared along with the rows, since the old index would refer to a row no
                        // longer in the list.
                        langsongPosition=-1;
                    }
                    adapter.addAll(response.body().data);
                    shownPage=page;
                }else{
                    // Restores the page last shown, e.g. 2 → 3 fails and returns to 2, so the
                    // counter shows the last page that loaded.
                    page=shownPage;
                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
                // Runs after any rollback, so on failure the counter reflects the restored page.
                if (txtPage != null) txtPage.setText(page+"");
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Poetry>>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                page=shownPage;
            }
        });
    }

    @Override
    public void itemClick(String tag, int position) {
        getYi(tag, position);
    }

    /**
     * Index of the row last set to showCont 4, or -1 when there is none.
     */
    private int langsongPosition=-1;

    /**
     * tag must be non-null; equals is called on it directly. "ting" sets showCont to 4 without a
     * network request or loading dialog, and closes the previously open row, so at most one row
     * plays at a time.
     */
    private void getYi(String tag, int position) {
        if (tag.equals("ting")){
            if (langsongPosition!=-1&&langsongPosition!=position){
                // For example, ting on row 5 after row 2 sets row 2 back to 0 and redraws it, then
                // marks row 5.
                adapter.getItem(langsongPosition).showCont=0;
                adapter.notifyItemChanged(langsongPosition);
            }
            langsongPosition=position;
            adapter.getItem(position).showCont=4;
            return;
        }
        // Both callbacks dismiss this dialog if it is still showing.
        Dialog dialog= DialogUtils.showLoading(getActivity(), "加载中...");
        // position is captured and used in the callback, so it must still index the same row when
        // the response arrives.
        Net.getYi(tag, adapter.getItem(position).cid, new Callback<BaseResponse<Yi>>() {
            @Override
            public void onResponse(Call<BaseResponse<Yi>> call, Response<BaseResponse<Yi>> response) {
                if (null != response&&null!=response.body()&&response.body().result==1) {
                    // A successful result with null data is reported as a failure, and the row is
                    // left unchanged.
                    if(response.body().data!=null){
                        // yi stores the text in yi with code 1, yizhu in zhu with 2, and shang in
                        // shang with 3. Other tags set 0 without storing the text.
                        if (tag.equals("yi")){
                            adapter.getItem(position).showCont=1;
                            adapter.getItem(position).yi=response.body().data.cont;
                        }else if (tag.equals("yizhu")){
                            adapter.getItem(position).showCont=2;
                            adapter.getItem(position).zhu=response.body().data.cont;
                        }else if (tag.equals("shang")){
                            adapter.getItem(position).showCont=3;
                            adapter.getItem(position).shang=response.body().data.cont;
                        }else if (tag.equals("ting")){
                            adapter.getItem(position).showCont=4;
                        }else{
                            adapter.getItem(position).showCont=0;
                        }
                        // Tells the adapter the row changed, so it is rebound with the new values.
                        adapter.notifyItemChanged(position);
                    }else {
                        ToastUtils.toastShow(getActivity(), "请求失败");
                    }
                }else {
                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
                if (null!=dialog&&dialog.isShowing()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Yi>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                if (null!=dialog&&dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }

}
