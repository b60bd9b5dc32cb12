/*
 * Shows one author's page. The name, intro HTML, dynasty, picture key and poem count arrive as
 * intent extras and are displayed immediately. Meanwhile `request` fetches the extended biography
 * by id and fills in `authorDetails` when the reply arrives. The portrait is loaded with Glide
 * from a URL built from the picture key. Tapping the poem-count view opens `PoetryListActivity`,
 * filtered by this author's name and dynasty. That click is wired through the generated view
 * binding.
 */
package org.dalnoren.rd.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.AuthorDetails;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.utils.IntentUtil;
import org.dalnoren.rd.utils.ToastUtils;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthorActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cont)
    TextView cont;
    @BindView(R.id.author_details)
    TextView authorDetails;
    @BindView(R.id.shiwen)
    TextView shiwen;
    private String idnew;
    private String nameStr;
    private String content;
    private String chaodai;
    private List<AuthorDetails> detailsList;
    private String pic;
    private int shiCount;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_author;
    }

    @Override
    protected void initView() {
        super.initView();
        // Assumes the launching intent carries extras; `getExtras()` returning null would throw
        // here.
        idnew = getIntent().getExtras().getString("idnew");
        nameStr = getIntent().getExtras().getString("name");
        content = getIntent().getExtras().getString("cont");
        chaodai = getIntent().getExtras().getString("chaodai");
        pic = getIntent().getExtras().getString("pic");
        // `getInt` returns 0 when the extra is missing, so the label then reads "0篇诗文".
        shiCount = getIntent().getExtras().getInt("shiCount");
        // The intro text is HTML, so it is parsed instead of being shown raw.
        cont.setText(Html.fromHtml(content));
        title.setText(nameStr);
        name.setText(nameStr);
        shiwen.setText(shiCount + "篇诗文");
        setBack();
        // The request is asynchronous; the text set above stays visible until the callback
        // replaces the details view.
        request();
        // For example, a `pic` of "abc" loads `Net.baseHeadUrl + "/abc.jpg"`.
        Glide.with(this).load(Net.baseHeadUrl + "/" + pic + ".jpg").into(image);
    }

    /**
     * Called by the binding's listener on the `shiwen` view, so the id check only matches that
     * view.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.shiwen) {
            Bundle bundle = new Bundle();
            bundle.putString("name", nameStr);
            bundle.putString("chaodai", chaodai);
            IntentUtil.qStartActivity(this, PoetryListActivity.class, bundle);
        }
    }

    private void request() {
        Net.getAuthorByid(idnew, new Callback<BaseResponse<List<AuthorDetails>>>() {

            @Override
            public void onResponse(Call<BaseResponse<List<AuthorDetails>>> call, Response<BaseResponse<List<AuthorDetails>>> response) {
                // Any reply whose `result` is not 1 is dropped without a message, and so are empty
                // bodies.
                if (response == null || response.body() == null || response.body().result != 1) {
                    return;
                }
                // The toast appears only when `result` is 1 but `data` is null.
                if (response.body().data != null) {
                    detailsList = response.body().data;
                    StringBuffer stringBuffer = new StringBuffer();
                    if (detailsList != null) {
                        for (AuthorDetails detail : detailsList) {
                            // Null entries and entries with empty `cont` are skipped; the others
                            // are joined with no separator before HTML parsing.
                            if (detail != null && !TextUtils.isEmpty(detail.cont)) {
                                stringBuffer.append(detail.cont);
                            }
                        }
                        // Guards against the reply arriving after unbinding has already nulled the
                        // view field.
                        if (authorDetails != null) {
                            authorDetails.setText(Html.fromHtml(stringBuffer.toString()));
                        }
                    }
                } else {
                    ToastUtils.toastShow(AuthorActivity.this, "请求失败");
                }
            }

            // Network failures are ignored, so the details view keeps its layout text.
            @Override
            public void onFailure(Call<BaseResponse<List<AuthorDetails>>> call, Throwable t) {

            }
        });
    }
}
