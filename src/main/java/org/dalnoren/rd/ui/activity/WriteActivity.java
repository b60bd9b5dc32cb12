/*
 * Displays one Write item passed in the launching intent under "write", putting its title and
 * content into the two bound text views. initView reads the item's fields directly, so the extra
 * must be present and must be a Write.
 */
package org.dalnoren.rd.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.bean.Write;

public class WriteActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    private Write write;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_write;
    }

    @Override
    protected void initView() {
        super.initView();
        write = (Write) getIntent().getSerializableExtra("write");
        setBack();
        title.setText(write.title);
        content.setText(write.content);
    }
}
