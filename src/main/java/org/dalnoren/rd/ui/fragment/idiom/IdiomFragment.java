/*
 * Shows two buttons that start idiom-guessing screens, each labelled with a level count fetched
 * from the server. initView and update both call request, which logs in with the device's Android
 * ID. On success, request stores the picture-game and story-game counts and writes them into the
 * button labels. onClick passes the matching stored count as "guanka", with type 2 for
 * IdiomActivity or type 3 for GushiActivity.
 */
package org.dalnoren.rd.ui.fragment.idiom;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.DeviceUtils;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseFragment;
import org.dalnoren.rd.base.BaseResponse;
import org.dalnoren.rd.bean.User;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.GushiActivity;
import org.dalnoren.rd.ui.activity.IdiomActivity;
import org.dalnoren.rd.utils.IntentUtil;
import org.dalnoren.rd.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IdiomFragment extends BaseFragment {
    Button gushi;
    Button kantu;
    /**
     * Both counts default to 1, so a click before the login reply, or after a failed one, starts
     * with guanka 1.
     */
    private int kantuGuan = 1;
    private int gushiGuan = 1;

    @Override
    protected void setListener() {

    }


    @Override
    protected int setLayoutId() {
        return R.layout.fm_idiom;
    }


    @Override
    protected void initView() {
        request();
    }


    protected void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.kantu:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putInt("guanka", kantuGuan);
                IntentUtil.qStartActivity(getContext(), IdiomActivity.class, bundle);
                break;
            case R.id.gushi:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putInt("guanka", gushiGuan);
                IntentUtil.qStartActivity(getContext(), GushiActivity.class, bundle);
        }
    }

    private void request() {
        Net.appLogin(DeviceUtils.getAndroidID(), new Callback<BaseResponse<User>>() {
            @Override
            public void onResponse(Call<BaseResponse<User>> call, Response<BaseResponse<User>> response) {
                // unbind nulls kantu and gushi together, so checking one covers both.
                if (kantu == null) return; // closed before the reply: unbind() released the views
                if (response != null && response.body() != null && response.body().result == 1) {
                    // chengyuCnt feeds kantu and gushiCnt feeds gushi. For example, a reply with
                    // chengyuCnt 5 labels the first button "(5)" and opens IdiomActivity with
                    // guanka 5.
                    kantuGuan = response.body().data.chengyuCnt;
                    gushiGuan = response.body().data.gushiCnt;
                    kantu.setText("看图猜成语关卡(" + response.body().data.chengyuCnt + ")");
                    gushi.setText("看故事猜成语关卡(" + response.body().data.gushiCnt + ")");
                } else {
                    ToastUtils.toastShow(getActivity(), "请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<User>> call, Throwable t) {
                // On failure, both counts keep their previous values.
                ToastUtils.toastShow(getActivity(), "请求失败");
            }
        });
    }

    /**
     * Re-runs the same login request as initView, refreshing both counts and both labels.
     */
    public void update() {
        request();
    }
}
