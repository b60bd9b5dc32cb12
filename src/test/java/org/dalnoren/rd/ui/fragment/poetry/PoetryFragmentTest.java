/*
 * Tests the four list tabs inside the poems tab, each backed by the stub data file named in DATA.
 * It also provides helpers that the other test classes use. tabs() builds a fresh MainActivity and
 * returns the child fragments of the poems tab. list() finds the RecyclerView. tap, click, jump,
 * scrollToEnd and refresh drive paging. Rows and the first shown text are then compared with the
 * same JSON the server reads. Pages hold 20 rows, and the asserts assume each file has between 21
 * and 40 entries, so page 2 is the short last page and page 9 is empty.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.bean.Poetry;
import org.dalnoren.rd.host.Host;
import org.dalnoren.rd.ui.activity.MainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PoetryFragmentTest {
    /** The server's data file behind each tab, in tab order. */
    private static final String[] DATA = {"poems", "mingju", "authors", "guwen"};

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    /** The four list fragments of the poems tab, as MainActivity shows them. */
    public static List<Fragment> tabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        // The poetry tab is the first fragment of a fresh activity, and its child manager holds
        // the four list fragments.
        PoetryFragment poetry = (PoetryFragment) main.getSupportFragmentManager().getFragments().get(0);
        return poetry.getChildFragmentManager().getFragments();
    }

    /** The RecyclerView inside a list screen. */
    public static RecyclerView list(View view) {
        // A depth-first search that returns the first RecyclerView found, or null if there is
        // none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The ViewGroup check sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static int rows(RecyclerView list) {
        // Counts loaded data rather than adapter items, so the footer row is left out.
        return ((RecyclerArrayAdapter<?>) list.getAdapter()).getAllData().size();
    }

    /** The first text of the first row on screen. */
    public static String firstShown(RecyclerView list) {
        // Child 0 is the first view laid out, which after scrolling need not be adapter position
        // 0.
        return Host.texts(list.getChildAt(0)).get(0);
    }

    static JsonArray data(String name) {
        // Reads the server's own data file from the classpath, so the expected names change with
        // the data.
        return new Gson().fromJson(new InputStreamReader(
                ApiServer.class.getResourceAsStream("/stubserver/" + name + ".json"), StandardCharsets.UTF_8), JsonArray.class);
    }

    static String name(String file, int index) {
        return data(file).get(index).getAsJsonObject().get("nameStr").getAsString();
    }

    /** A click that sends a request: waits for the reply. */
    static void click(View fragmentView, int id) {
        tap(fragmentView, id);
        Host.settle();
    }

    /** A click that sends nothing. */
    static void tap(View fragmentView, int id) {
        fragmentView.findViewById(id).performClick();
        // Idles without advancing the clock or waiting for a reply.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last adapter item, the footer, triggers load-more, and the 100 ms
        // settle lets its reply arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.settle(Duration.ofMillis(100));
    }

    static String page(View fragmentView) {
        return ((TextView) fragmentView.findViewById(R.id.text_page)).getText().toString();
    }

    /**
     * Types the entry (null: none, the field untapped) into the page dialog and confirms; waits
     * for a reply when asked to.
     */
    static void jump(View fragmentView, String entry, boolean reply) {
        tap(fragmentView, R.id.text_page);
        // With null, the field keeps the prefilled page number, and confirming reloads that page
        // on its own.
        if (entry != null) {
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText(entry);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // An invalid entry only raises a toast, so callers pass reply false and nothing is waited
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        if (reply) {
            Host.settle();
        }
    }

    @Test
    public void poemsTabShowsTheFirstPageThatTheServerSent() {
        View poems = tabs().get(0).getView();
        RecyclerView list = list(poems);
        assertEquals(20, rows(list));
        for (int i = 0; i < 20; i++) {
            assertEquals(name("poems", i), ((Poetry) ((RecyclerArrayAdapter<?>) list.getAdapter()).getItem(i)).nameStr);
        }
        assertEquals("[静夜思, 唐:李白, 床前明月光，疑是地上霜。\n举头望明月，低头思故乡。, 原, 译, 注, 赏, 听]", Host.texts(list.getChildAt(0)).toString());
        assertEquals("1", page(poems));
    }

    /**
     * Which page shows is read from its rows: a short last page shows the load-more footer, which
     * (as in the library) asks for the page after it, so only page 1's label is certain.
     */
    @Test
    public void eachListLoadsMoreRefreshesPagesAndJumps() {
        // A dialog opened by a tap is in touch mode, where its field has no focus until tapped.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        List<Fragment> tabs = tabs();
        for (int tab = 0; tab < 4; tab++) {
            Fragment fragment = tabs.get(tab);
            View view = fragment.getView();
            RecyclerView list = list(view);
            // The entry count of this tab's data file, so total - 20 rows make page 2.
            int total = data(DATA[tab]).size();

            tap(view, R.id.text_page);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The field is prefilled with the current page.
            assertEquals("1", ((EditText) dialog.findViewById(R.id.edit)).getText().toString());
            dialog.findViewById(R.id.cancel).performClick();
            assertFalse(dialog.isShowing());
            tap(view, R.id.text_page);
            // Back closes the dialog just as cancel does.
            ShadowDialog.getLatestDialog().onBackPressed();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            jump(view, "2", true);
            assertEquals(total - 20, rows(list));
            assertEquals(name(DATA[tab], 20), firstShown(list));

            // Refresh returns to page 1 and its first 20 rows.
            refresh(fragment);
            assertEquals(20, rows(list));
            assertEquals(name(DATA[tab], 0), firstShown(list));
            assertEquals("1", page(view));

            click(view, R.id.next);
            assertEquals(total - 20, rows(list));
            assertEquals(name(DATA[tab], 20), firstShown(list));
            jump(view, "3", true);
            // Only the first shown name is checked after top, because page labels past 1 are
            // uncertain, as noted above.
            click(view, R.id.top);
            assertEquals(name(DATA[tab], 20), firstShown(list));

            refresh(fragment);
            // Reaching the footer from page 1 appends page 2, so all total rows are loaded.
            scrollToEnd(list);
            assertEquals(total, rows(list));
            jump(view, null, true);
            // Confirming the untouched field reloads page 2 alone, dropping the appended page 1
            // rows.
            assertEquals(total - 20, rows(list));
            assertEquals(name(DATA[tab], 20), firstShown(list));
            scrollToEnd(list);
            // After the short last page, the footer shows its end text.
            assertEquals("[没有更多了]", Host.texts(list.getChildAt(list.getChildCount() - 1)).toString());
        }
    }

    @Test
    public void pagingStaysWithinBoundsAndOfflineListsSendNothing() {
        List<Fragment> tabs = tabs();
        for (int tab = 0; tab < 4; tab++) {
            View view = tabs.get(tab).getView();
            RecyclerView list = list(view);

            // Top while already on page 1 keeps page 1 and its 20 rows.
            click(view, R.id.top);
            assertEquals("1", page(view));
            assertEquals(20, rows(list));

            // Empty, zero, negative and non-numeric entries each raise the same toast and send no
            // request.
            for (String bad : new String[]{"", "0", "-3", "abc"}) {
                jump(view, bad, false);
                assertEquals("请输入正确的页码", toast());
            }
            // One settle after all four entries shows that none of them changed the page or the
            // rows.
            Host.settle();
            assertEquals("1", page(view));
            assertEquals(20, rows(list));

            // Page 9 is past the data: the label follows the entry, no rows load, and the footer
            // alone shows its end text.
            jump(view, "9", true);
            assertEquals("9", page(view));
            assertEquals(0, rows(list));
            assertEquals("[没有更多了]", Host.texts(list.getChildAt(0)).toString());
            // Refreshing back to page 1 leaves each list with 20 rows for the offline checks
            // below.
            refresh(tabs.get(tab));
        }

        ConnectivityManager cm = (ConnectivityManager) tabs.get(0).getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline for every tab.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int tab = 0; tab < 4; tab++) {
            View view = tabs.get(tab).getView();
            // Load-more at the end of page 1 now sends nothing: rows stay at 20 and the footer
            // shows its retry text.
            scrollToEnd(list(view));
            assertEquals(20, rows(list(view)));
            assertEquals("[加载失败，点击重试]", Host.texts(list(view).getChildAt(list(view).getChildCount() - 1)).toString());
        }
        // A fresh activity built while offline has empty lists, because each first load sends
        // nothing.
        for (Fragment fresh : tabs()) {
            assertEquals(0, rows(list(fresh.getView())));
        }
    }

    /** Pull to refresh, from the top of the list as the gesture needs. */
    static void refresh(Fragment fragment) {
        // The gesture works only from the top, so the list is scrolled there first. The fragment
        // is itself the refresh listener and is called directly.
        list(fragment.getView()).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
        Host.settle();
    }

    static String toast() {
        // Reads the text view of the app's own toast layout rather than a default toast message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
