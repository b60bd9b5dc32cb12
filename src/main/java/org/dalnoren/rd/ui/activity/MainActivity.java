/*
 * Hosts five tabs, each backed by a fragment created once in initData; the poetry tab is shown
 * first. A tab click re-colours the tab bar and calls show. show adds the fragment the first time,
 * tagged with its hashCode string, and on later visits finds it by that tag and swaps visibility
 * with hide/show. This keeps every visited tab alive. onResume refreshes the idiom tab only while
 * it is the current one.
 */
package org.dalnoren.rd.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.fragment.GameFragment;
import org.dalnoren.rd.ui.fragment.history.HistoryFragment;
import org.dalnoren.rd.ui.fragment.idiom.IdiomFragment;
import org.dalnoren.rd.ui.fragment.poetry.PoetryFragment;
import org.dalnoren.rd.ui.fragment.write.WriteFragment;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_poetry)
    TextView tabPoetry;//古诗
    @BindView(R.id.main_history)
    TextView tabHistory;//历史
    @BindView(R.id.main_write)
    TextView tabWrite;
    @BindView(R.id.main_game)
    TextView tabGame;//游戏
    @BindView(R.id.main_idiom)
    TextView tabIdiom;//成语
    //    --------------导航条-------
    private TextView tvCurrent;
    /**
     * Each fragment's manager tag is String.valueOf(hashCode()), which is the key that show()
     * searches for.
     */
    private Fragment poetry, history, write, game, idiom;
    private Fragment currentFragment;



    @Override
    protected void initData() {


        //默认初始化
        poetry = new PoetryFragment();
        history = new HistoryFragment();
        idiom = new IdiomFragment();
        write = new WriteFragment();
        // The game tab loads a page from Net.baseUrl on port 8022.
        String url = Net.baseUrl + ":8022/game/index.html";
        game = new GameFragment(url);

        // currentFragment is set before initFragments adds poetry, so the first show() hides
        // poetry.
        currentFragment = poetry;
        //设置导航条
        tvCurrent = tabPoetry;
        tvCurrent.setSelected(true);

        //初始化Fragment
        initFragments();

        //注册事件总线
        setEventBus();

    }


    private void initFragments() {
        FragmentManager manager = getSupportFragmentManager();
        // Tab fragments restored by the manager after recreation are removed at once, before they
        // make views and send requests, and the new instances take their place.
        FragmentTransaction removal = manager.beginTransaction();
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.main_frame) {
                removal.remove(restored);
            }
        }
        // commitNow runs the removal at once, so it completes before the add transaction below is
        // queued.
        removal.commitNowAllowingStateLoss();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        //默认初始化
        beginTransaction.add(R.id.main_frame, poetry, poetry.hashCode() + "");
        beginTransaction.show(poetry);
        // commitAllowingStateLoss doesn't throw if the activity state has already been saved.
        beginTransaction.commitAllowingStateLoss();
    }


    /**
     * When the fragment is already added, the current one is hidden and the target shown.
     * Otherwise the target is added to main_frame first. Either way, currentFragment becomes the
     * target.
     */
    private void show(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();

        //【关键】
        //先在管理器中查找更目标Fragment的Tag = this.hashCode
        Fragment temp = manager.findFragmentByTag(fragment.hashCode() + "");

        //隐藏布局里的子Fragment
        //如果存在（执行替换-Replace）
        if (temp != null ) {//接下来替换操作
            beginTransaction.hide(currentFragment);
            beginTransaction.show(fragment);
        } else {//初始化新的Fragment
            //Fragment的初始化
            beginTransaction.add(R.id.main_frame, fragment, fragment.hashCode() + "");
            //确保第一次启动程序，currentFragment = null
            if (currentFragment != null) {
                beginTransaction.hide(currentFragment);
                beginTransaction.show(fragment);
            } else {
                beginTransaction.show(fragment);//第一次启动
            }
        }

        beginTransaction.commitAllowingStateLoss();//提交。
        //重新赋值
        currentFragment = fragment;
    }


    /**
     * The old tab is deselected and greyed, and the new one is selected and turned red.
     * initImmersionBar is only called for the poetry, write and game tabs.
     */
    @OnClick({R.id.main_poetry, R.id.main_history, R.id.main_write, R.id.main_game,R.id.main_idiom})
    public void onClick(View view) {
        //取消颜色
        tvCurrent.setSelected(false);
        tvCurrent.setTextColor(getResources().getColor(R.color.color_AAAAAA));

        switch (view.getId()) {

            case R.id.main_poetry:
                initImmersionBar();
                tabPoetry.setSelected(true);
                tabPoetry.setTextColor(getResources().getColor(R.color.color_df1827));
                tvCurrent = tabPoetry;
                show(poetry);
                break;

            case R.id.main_idiom:
                tabIdiom.setSelected(true);
                tabIdiom.setTextColor(getResources().getColor(R.color.color_df1827));
                tvCurrent = tabIdiom;
                show(idiom);
                break;

            case R.id.main_history:
                tabHistory.setSelected(true);
                tabHistory.setTextColor(getResources().getColor(R.color.color_df1827));
                tvCurrent = tabHistory;
                show(history);
                break;

            case R.id.main_write:
                initImmersionBar();
                tabWrite.setSelected(true);
                tabWrite.setTextColor(getResources().getColor(R.color.color_df1827));
                tvCurrent = tabWrite;
                show(write);
                break;

            case R.id.main_game:
                initImmersionBar();
                tabGame.setSelected(true);
                tabGame.setTextColor(getResources().getColor(R.color.color_df1827));
                tvCurrent = tabGame;
                show(game);
                break;
            default:

                break;
        }
    }

    @Subscribe
    public void onEvent(String event) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The update runs only while the idiom tab is showing, and the cast assumes idiom holds
        // the IdiomFragment made in initData.
        if (idiom != null && currentFragment == idiom) {
            ((IdiomFragment) idiom).update();
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }
}
