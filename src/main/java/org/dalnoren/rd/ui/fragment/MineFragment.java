/*
 * Fragment that hands the fm_poetry layout to BaseFragment and does no view setup; its onClick
 * matches no ids.
 */
package org.dalnoren.rd.ui.fragment;

import android.view.View;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseFragment;

/**
 *     desc   : 我的
 */
public class MineFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fm_poetry;
    }

    @Override
    protected void initView() {
    }

    protected void onClick(View view){
        switch (view.getId()){

        }
    }

}
