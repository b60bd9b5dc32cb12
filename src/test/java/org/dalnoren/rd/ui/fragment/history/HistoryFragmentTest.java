/*
 * Walks the history tab. The test reads the ten tab titles, selects the tenth tab, and reads the
 * rows of the pager page at that index. It then taps a story and starts HtmlActivity from the
 * captured intent. The url extra carries only a path, and HtmlActivity prefixes Net.baseUrl when
 * it loads the page, which the last assert proves.
 */
package org.dalnoren.rd.ui.fragment.history;

import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Arrays;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.HtmlActivity;
import org.dalnoren.rd.ui.activity.MainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void historyTabListsEachTypeAndAStoryOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_history).performClick();
        Host.settle();
        HistoryFragment history = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryFragment) history = (HistoryFragment) f;
        }
        assertTrue(history.isVisible());
        View tabs = history.getView().findViewById(R.id.tabLayout);
        // Host.texts collects every text under the tab strip in order, so this checks both the ten
        // titles and their order.
        assertEquals(Arrays.asList("野史秘闻", "名人故事", "帝王故事", "成语故事", "民间故事", "未解之谜", "战争故事", "历史真相", "外国历史", "革命故事"),
                Host.texts(tabs));

        // The tenth tab lists type 10: title, intro and the day of its time.
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(9).performClick();
        Host.settle();
        ViewPager pager = history.getView().findViewById(R.id.viewPager);
        // The tab strip's first child holds the tab views, so the click above on child 9 selected
        // the tenth tab, and the pager follows to index 9.
        assertEquals(9, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(9).getView();
        RecyclerView list = list(page);
        // Each row holds three texts: title, intro and the day part of its time.
        assertEquals(Arrays.asList("红军长征", "爬雪山、过草地，二万五千里的伟大远征。", "2019-05-04"), Host.texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("狼牙山五壮士", "子弹打光后，五位战士毅然跳下悬崖。", "2019-05-06"), Host.texts(list.getChildAt(1)));

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("狼牙山五壮士", intent.getStringExtra("title"));
        // The extra is a host-less path that starts with the port.
        assertEquals(":8022/yeshi/page/26.html", intent.getStringExtra("url"));

        // The captured intent is started by hand to check the page it leads to.
        HtmlActivity html = (HtmlActivity) Host.start(intent);
        assertEquals("狼牙山五壮士", ((TextView) html.findViewById(R.id.title)).getText().toString());
        String url = shadowOf((WebView) html.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(Net.baseUrl + ":8022/yeshi/page/26.html", url);
    }
}
