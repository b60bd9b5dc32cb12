/*
 * Robolectric test of the essays tab against the stub API server. It opens the main screen,
 * switches to the write tab and waits for network replies. It then checks the tab labels, the
 * first essay title on each of the three pager pages and one date. Finally it clicks an essay row,
 * catches the intent the app tries to start, and launches that activity through Host to check that
 * the full essay is shown.
 */
package org.dalnoren.rd.ui.fragment.write;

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
import android.widget.TextView;

import java.util.Arrays;

import org.dalnoren.rd.R;
import org.dalnoren.rd.bean.Write;
import org.dalnoren.rd.host.Host;
import org.dalnoren.rd.ui.activity.MainActivity;
import org.dalnoren.rd.ui.activity.WriteActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WriteFragmentTest {

    @BeforeClass
    public static void server() {
        // ApiServer.start returns at once when a server is already running in this JVM, so other
        // test classes may already have started it.
        ApiServer.start();
    }

    @Test
    public void essaysTabListsTypes210AndAnEssayOpensInFull() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_write).performClick();
        // Host.settle alternates main-looper idling with short sleeps, which lets replies from the
        // stub server arrive before the views are read.
        Host.settle();
        WriteFragment write = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WriteFragment) write = (WriteFragment) f;
        }
        assertTrue(write.isVisible());
        // Host.texts gathers every visible, non-empty TextView under the tab layout in layout
        // order, so any other visible text there would break this equality.
        assertEquals(Arrays.asList("推荐", "满分作文", "零分作文"), Host.texts(write.getView().findViewById(R.id.tabLayout)));

        // Each tab's first row is the first essay of its type: 2, 1, 0.
        ViewPager pager = write.getView().findViewById(R.id.viewPager);
        String[] first = {"我的妈妈", "读书使人充实", "我的理想"};
        RecyclerView[] lists = new RecyclerView[3];
        for (int i = 0; i < 3; i++) {
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            lists[i] = list(page);
            assertEquals(first[i], ((TextView) lists[i].getChildAt(0).findViewById(R.id.title)).getText().toString());
        }
        assertEquals("2019-06-08", ((TextView) lists[1].getChildAt(0).findViewById(R.id.time)).getText().toString());

        lists[1].getChildAt(1).performClick();
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // hands it over so the test can start the activity itself below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WriteActivity.class.getName(), intent.getComponent().getClassName());
        Write essay = (Write) intent.getSerializableExtra("write");
        assertEquals("那一刻，我长大了", essay.title);

        WriteActivity shown = (WriteActivity) Host.start(intent);
        assertEquals("那一刻，我长大了", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        String text = ((TextView) shown.findViewById(R.id.content)).getText().toString();
        assertEquals(essay.content, text);
        // More than 100 characters shows that the essay body is present, not just its title.
        assertTrue(text.length() > 100);
    }
}
