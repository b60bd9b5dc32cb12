/*
 * Walks the classics tab (tab index 3) into MingjuListActivity, then from a line into its chapter
 * page or its poem, and checks that list screens survive early closing and recreation. lines taps
 * a row's count link, checks the id and name extras, and starts the screen. The second test runs
 * the same recreation check on MingjuListActivity and PoetryListActivity, each with the extras it
 * needs.
 */
package org.dalnoren.rd.ui.activity;

import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.list;
import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.rows;
import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.tabs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.Arrays;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MingjuListActivityTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    /** Opens the lines of the classics list's row, from its line count. */
    private static Activity lines(Fragment classics, int row, int id, String name) throws Exception {
        RecyclerView list = list(classics.getView());
        // The count link is tapped and its intent read at once from the fragment's activity
        // shadow, before any other start.
        list.getChildAt(row).findViewById(R.id.shiwen).performClick();
        Intent intent = shadowOf(classics.getActivity()).getNextStartedActivity();
        assertEquals(MingjuListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("id", 0));
        assertEquals(name, intent.getStringExtra("name"));
        return Host.start(intent);
    }

    @Test
    public void aClassicListsItsLinesWhichOpenTheirChapterOrTheirPoem() throws Exception {
        Fragment classics = tabs().get(3);
        // The first row's third text is its count, 3条名句, matching the three lines opened below.
        assertEquals("3条名句", Host.texts(list(classics.getView()).getChildAt(0)).get(2));
        Activity analects = lines(classics, 0, 101, "论语");
        RecyclerView list = list(analects.findViewById(R.id.fragment_container));
        assertEquals("论语", Host.texts(analects.findViewById(R.id.title)).get(0));
        assertEquals(3, rows(list));
        assertEquals(Arrays.asList("学而时习之，不亦说乎？有朋自远方来，不亦乐乎？", "《论语·学而》"), Host.texts(list.getChildAt(0)));
        // A line from 论语 opens MingjuDetailsActivity, whose texts show the line twice, then its
        // source and its translation.
        list.getChildAt(0).performClick();
        Intent chapter = shadowOf(analects).getNextStartedActivity();
        assertEquals(MingjuDetailsActivity.class.getName(), chapter.getComponent().getClassName());
        Activity details = Host.start(chapter);
        assertEquals(Arrays.asList("学而时习之，不亦说乎？有朋自远方来，不亦乐乎？", "学而时习之，不亦说乎？有朋自远方来，不亦乐乎？",
                "出自:《论语·学而》", "译:学了又按时温习，不是很愉快吗？有志同道合的人从远方来，不是很快乐吗？"),
                Host.texts(details.findViewById(android.R.id.content)));

        // After tapping next and settling, row 2 must be 唐诗三百首 with id 123.
        classics.getView().findViewById(R.id.next).performClick();
        Host.settle();
        Activity tang = lines(classics, 2, 123, "唐诗三百首");
        RecyclerView tangLines = list(tang.findViewById(R.id.fragment_container));
        assertEquals(Arrays.asList("床前明月光，疑是地上霜。", "蘅塘退士《唐诗三百首》"), Host.texts(tangLines.getChildAt(0)));
        // A line from this classic opens PoetryActivity for poem jingyesi instead, with the line
        // itself as the name extra.
        tangLines.getChildAt(0).performClick();
        Intent poem = shadowOf(tang).getNextStartedActivity();
        assertEquals(PoetryActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals("jingyesi", poem.getStringExtra("idnew"));
        assertEquals("床前明月光，疑是地上霜。", poem.getStringExtra("name"));
    }

    @Test
    public void aRecreatedOrClosedListScreenKeepsOneListOfItsRows() {
        recreated(MingjuListActivity.class, new Intent().putExtra("id", 101).putExtra("name", "论语"));
        recreated(PoetryListActivity.class, new Intent().putExtra("name", "李白").putExtra("chaodai", "唐"));
    }

    private static void recreated(Class<? extends Activity> type, Intent intent) {
        // A screen closed before its list's reply arrives: the reply must not crash.
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().destroy();
        // The earlier setClass already pointed this intent at type, so it starts the same screen.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        Host.settle();
        // Recreating after the first reply must still leave a single child in the container, not a
        // second list, and that list must again show three rows.
        screen.recreate();
        Host.settle();
        ViewGroup container = screen.get().findViewById(R.id.fragment_container);
        assertEquals(1, container.getChildCount());
        assertEquals(3, rows(list(container)));
    }
}
