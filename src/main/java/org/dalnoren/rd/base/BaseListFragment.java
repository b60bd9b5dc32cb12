/*
 * Base fragment for a refreshable, paging list. onCreateView inflates and binds the layout.
 * onViewCreated finds R.id.recyclerView, gives it a linear layout with gray 1dp dividers inset
 * 10dp, runs initView and setListener, then triggers a first refresh. Refresh and load-more are
 * passed to a RefreshLoad listener given through setRefreshLoad, and both check network
 * connectivity first.
 */
package org.dalnoren.rd.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import org.dalnoren.rd.R;
import org.dalnoren.rd.listener.RefreshLoad;
import org.dalnoren.rd.utils.Utils;

/**
 * Fragment基类
 *
 */
public abstract class BaseListFragment<T> extends Fragment implements RecyclerArrayAdapter.OnLoadMoreListener,SwipeRefreshLayout.OnRefreshListener {

    private Unbinder unbinder;//黄油刀管理类
    protected View mView;
    protected RecyclerArrayAdapter<T> adapter;
    protected EasyRecyclerView recyclerView;
    private RefreshLoad refreshLoad;
    protected abstract int setLayoutId();


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);//注册

        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = mView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY, Utils.dip2px(getActivity(),1f), Utils.dip2px(getActivity(),10f), Utils.dip2px(getActivity(),10f));
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshListener(this);
        initView();
        setListener();
        // The first refresh runs straight after the hooks, so refreshLoad must be set in initView
        // or setListener, or an online refresh throws NullPointerException.
        onRefresh();
    }

    protected void initView(){}
    protected void setListener(){}
    protected void setRefreshLoad(RefreshLoad listener){
        refreshLoad = listener;
    }
    /**
     * adapter must already be assigned; this attaches the more, no-more and error footers, with
     * this fragment as the load-more callback.
     */
    protected void setAdapter(){

        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {

            @Override
            public void onErrorShow() {
                // Both showing and clicking the error footer resume load-more.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();

            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore() {
        // When offline, load-more is paused and the listener is not called.
        if (!Utils.isNetConnection(getActivity())) {
            adapter.pauseMore();
            return;
        }
        refreshLoad.onLoadNext();
    }

    @Override
    public void onRefresh() {
        if (!Utils.isNetConnection(getActivity())) {
            // When offline, refresh only clears the refreshing state.
            recyclerView.setRefreshing(false);
            return;
        }
        refreshLoad.onReLoad();
    }
}
