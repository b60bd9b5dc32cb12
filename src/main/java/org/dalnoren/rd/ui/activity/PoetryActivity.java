/*
 * Fetches one poem by the id in the launching intent and fills the layout's text views with the
 * reply. initView reads the extras, sets the title and starts request; the Retrofit callback then
 * writes the source line, the HTML body and the joined notes, or shows a toast when the call
 * fails.
 */
package org.dalnoren.rd.ui.activity;

import android.text.Html;
import android.widget.TextView;

import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.Details;
import org.dalnoren.rd.bean.ShiWen;
import org.dalnoren.rd.bean.ShiWenDetails;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PoetryActivity extends BaseActivity {

    TextView title;
    TextView mingju;
    TextView chu;
    TextView cont;
    TextView details;
    TextView author;
    private ShiWen shiWen;
    private String nameStr;
    private String idnew;
    private List<Details> detailsList;

    @Override
    protected void initView() {
        super.initView();
        // getExtras() is used directly, so the activity must be started with extras present.
        idnew = getIntent().getExtras().getString("idnew");
        nameStr = getIntent().getExtras().getString("name");
        title.setText(nameStr);
        setBack();
        request();
    }

    private void request() {
        Net.getShiwenByid(idnew, new Callback<BaseResponse<ShiWenDetails>>() {
            @Override
            public void onResponse(Call<BaseResponse<ShiWenDetails>> call, Response<BaseResponse<ShiWenDetails>> response) {
                if (mingju == null) return; // closed before the reply: unbind() released the views
                // Only a body whose result equals 1 is shown; any other result, or a null body,
                // leaves the views unchanged and shows no toast.
                if (response != null && response.body() != null && response.body().result == 1) {
                    if (response.body().data != null) {
                        shiWen = response.body().data.shiWen;
                        detailsList =  response.body().data.detailsList;
                        mingju.setText(nameStr);
                        // The source line joins dynasty, author and poem name into one string, so
                        // dynasty T, author Z and name X give 出自TZ的《X》.
                        chu.setText("出自"+shiWen.chaodai+shiWen.author+"的《"+shiWen.nameStr+"》");
                        cont.setText(Html.fromHtml(shiWen.cont));
                        if (detailsList != null) {
                            String det = "";
                            // Each entry's cont is appended in list order and the whole is
                            // rendered as one HTML block, so the entries "<p>a</p>" and "<p>b</p>"
                            // show as two paragraphs.
                            for (Details  details:detailsList) {
                                det += details.cont;
                            }
                            PoetryActivity.this.details.setText(Html.fromHtml(det));
                        }
                    } else {
                        ToastUtils.toastShow(PoetryActivity.this, "请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ShiWenDetails>> call, Throwable t) {
                ToastUtils.toastShow(PoetryActivity.this, "请求失败");
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_poetry;
    }
}
