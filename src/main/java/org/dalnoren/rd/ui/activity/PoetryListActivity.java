/*
 * Takes an author name and a dynasty from the intent, titles the screen with the name plus a
 * suffix, and hosts a PoetryListFragment built from both values.
 */
package org.dalnoren.rd.ui.activity;

import android.widget.TextView;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.ui.fragment.PoetryListFragment;

public class PoetryListActivity extends BaseActivity {
    TextView title;
    private String name;
    private String chaodai;

    @Override
    protected void initView() {
        super.initView();
        name = getIntent().getStringExtra("name");
        chaodai = getIntent().getStringExtra("chaodai");
        title.setText(name+"的诗文");
        setBack();
        // The fragment is added only when the container is empty, because after recreation the
        // fragment manager restores the earlier one; without this check two lists would stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,new PoetryListFragment(name,chaodai)).commit();
        }
    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_poetrylist;
    }
}
