/*
 * Shows the details of a famous line, using only the strings passed in the intent extras. It
 * reuses the activity_poetry layout; request() fills the text views locally and does no network
 * work.
 */
package org.dalnoren.rd.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;

public class MingjuDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mingju)
    TextView mingju;
    @BindView(R.id.chu)
    TextView chu;
    @BindView(R.id.cont)
    TextView cont;
    @BindView(R.id.details)
    TextView details;
    private String idnew;
    private String nameStr;
    private String zhangjie;
    private String yiwen;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_poetry;
    }
    @Override
    protected void initView() {
        super.initView();
        // The intent must carry extras, since getExtras() is dereferenced for each of the four
        // strings.
        idnew = getIntent().getExtras().getString("idnew");
        nameStr = getIntent().getExtras().getString("name");
        zhangjie = getIntent().getExtras().getString("zhangjie");
        yiwen = getIntent().getExtras().getString("yiwen");
        title.setText(nameStr);
        setBack();
        request();
    }
    /**
     * The name fills the line view, the source is wrapped as 出自:《…》 and the translation is
     * prefixed with 译:.
     */
    private void request() {
        mingju.setText(nameStr);
        chu.setText("出自:《"+zhangjie+"》");
        details.setText("译:"+yiwen);
    }
}
