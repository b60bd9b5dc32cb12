/*
 * Shows a paged list of poems from Net.getShiwen and lets each row expand with extra text or be
 * marked for playback. Every navigation method sets page and isClear, then calls request. On
 * success, request either replaces or appends the rows and records shownPage. On failure it puts
 * page back to shownPage. Row taps go through itemClick to getYi. getYi either marks one row for
 * playback without a network call, or fetches text for that row's cid and sets its showCont. The
 * shared Mp3Player is set up in initView and released in onDestroyView.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import android.app.Dialog;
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
import org.dalnoren.rd.utils.Mp3Player;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.viewholder.PoetryViewHolder;
import org.dalnoren.rd.widget.PrintDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemPoetryFragment extends BaseListFragment<Poetry> implements RefreshLoad, OnItemListener {
    /**
     * Sent unchanged with every list request; nothing in this class assigns it.
     */
    private String tag = "";
    /**
     * The page the next or latest request asks for. It is changed before the call and restored
     * from shownPage on failure. It is public, and the current value is handed to PrintDialog.
     */
    public int page = 1;
    private int pageSize = 20;
    /**
     * When true, a successful response replaces the rows instead of appending them; a response for
     * page 1 replaces them either way.
     */
    private boolean isClear = false;
    /**
     * Page whose rows are currently shown.
     */
    private int shownPage = 1;
    /**
     * Bound from the layout by ItemPoetryFragment_ViewBinding and set to null by its unbind, which
     * is why request checks it before use.
     */
    TextView txtPage;

    @Override
    protected int setLayoutId() {
        return R.layout.fm_item_poetry;
    }

    @Override
    protected void initView() {
        setRefreshLoad(this);
        // The shared player speaks poems without a reader; onDestroyView releases it.
        Mp3Player.getInstance().setTTS(getActivity());
        // Each row holder gets itemClick as its callback, so every row action ends up in getYi
        // with the row's adapter position.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<Poetry>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PoetryViewHolder(parent, ItemPoetryFragment.this::itemClick);
            }
        });

        setAdapter();
    }

    /**
     * Top and next both replace the visible rows. The page label opens a PrintDialog, which is
     * given this fragment as its RefreshLoad and the current page.
     */
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.top:
                onLoadPrevious();
                break;
            case R.id.next:
                onNextPage();
                break;
            case R.id.text_page:
                PrintDialog pd = new PrintDialog(getActivity());
                pd.show();
                pd.setRefreshLoad(this, page);
                break;
        }
    }

    @Override
    public void onReLoad() {
        // Starts again from the first page and replaces the current rows.
        page = 1;
        isClear = true;
        request();
    }

    @Override
    public void onLoadNext() {
        page += 1;
        isClear = false;
        request();
    }

    public void onNextPage() {
        page += 1;
        isClear = true;
        request();
    }

    public void onLoadPrevious() {
        // On page 1 nothing happens, so this path never requests a page below 1.
        if (page > 1) {
            page -= 1;
            isClear = true;
            request();
        }
    }

    @Override
    public void onLoadPage(int p) {
        // No range check: any p, including 0 or a negative value, is sent as is.
        page = p;
        isClear = true;
        request();
    }

    /**
     * page is changed before the call; a failed or rejected response restores the page last shown,
     * so a failed load of page 4 from page 3 leaves page 3.
     */
    private void request() {
        Net.getShiwen(tag, page, pageSize, new Callback<BaseResponse<List<Poetry>>>() {

            @Override
            public void onResponse(Call<BaseResponse<List<Poetry>>> call, Response<BaseResponse<List<Poetry>>> response) {
                if (response != null && response.body() != null && response.body().result == 1) {
                    if (page == 1 || isClear) {
                        adapter.clear();
                        // Clearing removes the row the index pointed to, so no row is marked as
                        // playing any more.
                        langsongPosition = -1;
                    }
                    adapter.addAll(response.body().data);
                    // Only a successful response moves shownPage, so it always names a page whose
                    // rows are on screen.
                    shownPage = page;
                } else {
                    page = shownPage;
                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
                // After either branch page equals the page on screen, so the label matches the
                // rows.
                if (txtPage != null) txtPage.setText("" + page);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Poetry>>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                page = shownPage;
            }

        });
    }

    @Override
    public void itemClick(String type, int position) {
        getYi(type, position);
    }

    /**
     * Adapter position of the row marked with showCont 4, or -1 when no row is marked.
     */
    private int langsongPosition = -1;

    private void getYi(final String type, final int position) {
        // "ting" needs no network call: it closes the previously open row (showCont 0) and marks
        // this one (4), so at most one row plays at a time. This row is not rebound: its holder
        // opens its own panel, and a rebind would show another holder's SeekBar.
        if (type.equals("ting")) {
            // Tapping the already marked row again changes nothing.
            if (langsongPosition != position) {
                if (langsongPosition != -1) {
                    adapter.getItem(langsongPosition).showCont = 0;
                    adapter.notifyItemChanged(langsongPosition);
                }
                adapter.getItem(position).showCont = 4;
                langsongPosition = position;
            }
            return;
        }
        // The loading dialog is dismissed in both callbacks, whatever the outcome.
        Dialog dialog = DialogUtils.showLoading(getActivity(), "加载中...");
        Net.getYi(type, adapter.getItem(position).cid, new Callback<BaseResponse<Yi>>() {
            @Override
            public void onResponse(Call<BaseResponse<Yi>> call,
                                   Response<BaseResponse<Yi>> response) {
                if (response != null && response.body() != null && response.body().result == 1) {
                    // Each type fills one field and sets its matching value: yi gives 1, yizhu
                    // gives 2 (filling zhu), shang gives 3. Any other type sets 0 and stores
                    // nothing.
                    if (response.body().data != null) {
                        if (type.equals("yi")) {
                            adapter.getItem(position).showCont = 1;
                            adapter.getItem(position).yi = response.body().data.cont;
                        } else if (type.equals("yizhu")) {
                            adapter.getItem(position).showCont = 2;
                            adapter.getItem(position).zhu = response.body().data.cont;
                        } else if (type.equals("shang")) {
                            adapter.getItem(position).showCont = 3;
                            adapter.getItem(position).shang = response.body().data.cont;
                        } else {
                            adapter.getItem(position).showCont = 0;
                        }
                        // Only this row is rebound, so the other rows keep their open panels.
                        adapter.notifyItemChanged(position);
                    } else {
                        ToastUtils.toastShow(getActivity(), "请求失败");
                    }
                } else {
                    ToastUtils.toastShow(getActivity(), "请求失败");
                }

                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseResponse<Yi>> call, Throwable t) {
                ToastUtils.toastShow(getActivity(), "请求失败");
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared player that initView configured with setTTS.
        Mp3Player.getInstance().onDestory();
    }

}
