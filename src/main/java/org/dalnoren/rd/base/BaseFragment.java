/*
 * Inflates the layout named by setLayoutId(), binds its views with ButterKnife, then runs the
 * initView and setListener hooks. The binding is undone when the view is destroyed.
 */
package org.dalnoren.rd.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;//黄油刀管理类
    protected View mView;

    protected abstract int setLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);//注册
        // The hooks run after binding, so the bound views are set.
        initView();
        setListener();
        return mView;
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields so they stop pointing into the destroyed view. It
        // relies on onCreateView having set unbinder.
        unbinder.unbind();
    }
}
