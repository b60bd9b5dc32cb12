/*
 * Reads an id and a name from the launching intent, shows the name as the title, and hosts a
 * MingjuListFragment built from both in the layout that PoetryListActivity also uses.
 */
package org.dalnoren.rd.ui.activity;

import android.widget.TextView;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.ui.fragment.MingjuListFragment;

public class MingjuListActivity extends BaseActivity {

    TextView title;
   private String name;
   private int id;

    @Override
    protected void initView() {
        super.initView();
        // A missing extra yields 0.
        id = getIntent().getIntExtra("id",0);
        name = getIntent().getStringExtra("name");
        title.setText(name);
        setBack();
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,new MingjuListFragment(id,name)).commit();
        }
    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_poetrylist;
    }
}
