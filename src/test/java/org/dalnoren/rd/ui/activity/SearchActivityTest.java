/*
 * Drives the search screen against the stub API server, reading results from the screen as a user
 * would see them. Each helper acts on a view, then calls Host.settle so the reply has arrived
 * before anything is read. The first test walks spinner types 0 to 4 in order. It relies on the
 * activity keeping the last typed text, so a spinner pick alone runs the search again. It also
 * checks the intents that a line row, an author row and a game row start. The second test checks
 * that the nodata view appears for an empty result and hides again for a non-empty one.
 */
package org.dalnoren.rd.ui.activity;

import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void server() {
        // Started once per class, before any activity is opened, because the activity's first
        // search already needs the server.
        ApiServer.start();
    }

    private static SearchActivity open() throws Exception {
        // Host.start hands back a plain Activity, so it is cast here.
        return (SearchActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    private static void search(SearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.edittext)).setText(text);
        activity.findViewById(R.id.sure).performClick();
        Host.settle();
    }

    private static void pick(SearchActivity activity, int type) {
        // The two-argument form: Robolectric's one-argument setSelection also calls the listener
        // itself, so the app would see the change twice.
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(type, false);
        Host.settle();
    }

    /** The texts of the result rows (the footer row left out), each scrolled into view. */
    private static List<String> rows(SearchActivity activity, int count) {
        RecyclerView list = list(activity.findViewById(R.id.recyclerView));
        // The adapter counts one extra item for the footer row, so a query expected to give 3
        // results asserts 4 items.
        assertEquals(count + 1, list.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // A row that is off screen has no view holder, so findViewHolderForAdapterPosition
            // would return null without this scroll and the settle after it.
            list.scrollToPosition(i);
            Host.settle();
            texts.addAll(Host.texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return texts;
    }

    private static void tapFirstRow(SearchActivity activity) {
        RecyclerView list = list(activity.findViewById(R.id.recyclerView));
        list.scrollToPosition(0);
        Host.settle();
        // There is no settle after the click, because callers read the started intent straight
        // from the activity's shadow.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void eachTypeShowsItsResultsAndALineAnAuthorOrAGameOpensItsPage() throws Exception {
        SearchActivity activity = open();

        search(activity, "李白");
        List<String> poems = rows(activity, 3);
        // Three titles plus the dynasty:author line. containsAll leaves both the order and any
        // extra texts unchecked.
        assertTrue(poems.toString(), poems.containsAll(Arrays.asList("静夜思", "望庐山瀑布", "早发白帝城", "唐:李白")));

        // A spinner change searches the stored text again under the new type.
        pick(activity, 1);
        // Type 1 lists lines, and its rows carry the line and a reference to the author and poem.
        List<String> lines = rows(activity, 3);
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("举头望明月，低头思故乡", "李白《静夜思》")));
        tapFirstRow(activity);
        Intent poem = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryActivity.class.getName(), poem.getComponent().getClassName());
        // Tapping a line row opens its poem: idnew is the poem's id, and name is the line itself
        // rather than the title.
        assertEquals("jingyesi", poem.getStringExtra("idnew"));
        assertEquals("举头望明月，低头思故乡", poem.getStringExtra("name"));

        pick(activity, 2);
        assertTrue(rows(activity, 1).containsAll(Arrays.asList("李白", "3篇诗文")));
        tapFirstRow(activity);
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("author_libai", author.getStringExtra("idnew"));
        assertEquals("李白", author.getStringExtra("name"));
        assertEquals("libai", author.getStringExtra("pic"));
        // The author row's extras carry everything AuthorActivity shows, including the poem count
        // also shown in the row.
        assertEquals(3, author.getIntExtra("shiCount", 0));
        assertEquals("唐", author.getStringExtra("chaodai"));
        assertTrue(author.getStringExtra("cont").startsWith("李白（701年－762年）"));

        // The pick re-runs the old query under type 3 first, so only the search after it is
        // checked.
        pick(activity, 3);
        search(activity, "史记");
        assertTrue(rows(activity, 1).containsAll(Arrays.asList("史记", "2条名句")));

        pick(activity, 4);
        search(activity, "接龙");
        assertTrue(rows(activity, 1).contains("诗词接龙"));
        tapFirstRow(activity);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("index.html", game.getStringExtra("url"));
    }

    @Test
    public void anEmptyResultShowsNodataUntilASearchFindsSomething() throws Exception {
        SearchActivity activity = open();
        View nodata = activity.findViewById(R.id.nodata);

        search(activity, "无此诗");
        assertEquals(View.VISIBLE, nodata.getVisibility());
        // For an empty result the item count is 0, with no footer row, unlike the count + 1 that
        // rows() expects.
        assertEquals(0, list(activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        search(activity, "春晓");
        assertEquals(View.GONE, nodata.getVisibility());
        assertTrue(rows(activity, 1).contains("春晓"));
    }
}
