/*
 * Exercises the tabs of a poem row in the poems list. Translation, notes and appreciation fetch
 * their text behind a loading dialog. The original tab shows the poem without a request. Listen
 * opens a panel that plays a reader MP3 where one is registered, or speaks the text through
 * TextToSpeech otherwise. The tests also check three rules: a row's tab and panel state follows
 * its adapter position whichever holder binds it, only one listen panel is open at a time in both
 * list screens, and changing page drops the open panel.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.list;
import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.PoetryListActivity;
import org.dalnoren.rd.utils.Mp3Player;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ItemPoetryFragmentTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    /** The row on screen, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The scroll lays the row out only once the looper runs. The clock is advanced 100 ms so
        // that the holder exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String content(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.content)).getText().toString();
    }

    static void tab(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        // A plain idle runs what the click posted without a network wait, so tabs that fetch need
        // Host.settle after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void readers() {
        for (String idnew : new String[]{"jingyesi", "wanglushanpubu"}) {
            // Only these two poems get reader audio: 5000 ms long, with no preparation delay. The
            // third row has none, which is why its listen tab speaks instead.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Net.baseMp3Url + idnew + ".mp3"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
    }

    @Test
    public void rowTabsShowTheTextsAndListenPlaysTheReaderOrSpeaks() {
        RecyclerView list = list(tabs().get(0).getView());

        row(list, 0).findViewById(R.id.yi).performClick();
        // The dialog is already showing when the click returns, before the reply arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("加载中...", ((TextView) loading.findViewById(R.id.load_mess)).getText().toString());
        Host.settle();
        assertFalse(loading.isShowing());
        assertEquals("明亮的月光洒在床前，好像地上泛起了一层白霜。我抬起头来望着天上的明月，又低下头来思念远方的故乡。", content(list, 0));
        tab(list, 0, R.id.zhu);
        Host.settle();
        assertEquals("床：井栏，一说指坐卧的器具。\n疑：好像。\n举头：抬头。", content(list, 0));
        tab(list, 0, R.id.shang);
        Host.settle();
        assertTrue(content(list, 0).startsWith("这首诗以明白如话的语言写出远客思乡之情。"));
        tab(list, 0, R.id.yuan);
        // No settle here, because the original text needs no request.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", content(list, 0));

        tab(list, 0, R.id.ting);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ting_layout).getVisibility());
        // The singleton's public field is the player shared by all rows.
        MediaPlayer player = Mp3Player.getInstance().mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(Net.baseMp3Url + "jingyesi.mp3"), shadowOf(player).getDataSource());
        SeekBar seekBar = row(list, 0).findViewById(R.id.seekBar);
        Host.settle();
        // The bar's maximum is the duration of the registered media, 5000 ms.
        assertEquals(5000, seekBar.getMax());
        // A tap at half the width seeks to 5000 / 2 = 2500 ms, within 100 ms.
        touch(seekBar, seekBar.getWidth() / 2);
        assertEquals(2500, player.getCurrentPosition(), 100);
        // 原 is already shown while listening, so it leaves the open panel as it is.
        tab(list, 0, R.id.yuan);
        // Rebinding row 0 shows that the open panel survives a fresh bind and not only the current
        // view.
        list.getAdapter().notifyItemChanged(0);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ting_layout).getVisibility());

        // Opening row 2's panel closes row 0's panel and stops the player. Row 2 has no registered
        // audio, so its text is spoken.
        tab(list, 2, R.id.ting);
        Host.settle();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ting_layout).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ting_layout).getVisibility());
        assertFalse(player.isPlaying());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("朝辞白帝彩云间，千里江陵一日还。\n两岸猿声啼不住，轻舟已过万重山。", shadowOf(tts).getLastSpokenText());
        // Cleared so that the next assert proves start_music speaks again, rather than matching
        // the earlier text.
        shadowOf(tts).clearLastSpokenText();
        tab(list, 2, R.id.start_music);
        assertEquals("朝辞白帝彩云间，千里江陵一日还。\n两岸猿声啼不住，轻舟已过万重山。", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void aRowShowsItsOwnTabWhicheverHolderBindsItAndOneListenPanelIsOpen() throws Exception {
        RecyclerView list = list(tabs().get(0).getView());
        // Row 1 is left on its translation and row 0 has the listen panel open, so the three rows
        // hold three different states.
        tab(list, 1, R.id.yi);
        Host.settle();
        tab(list, 0, R.id.ting);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        String[] shows = {"床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", "太阳照射香炉峰", "朝辞白帝彩云间，千里江陵一日还。\n两岸猿声啼不住，轻舟已过万重山。"};
        int[] panel = {View.VISIBLE, View.GONE, View.GONE};
        // The order visits every position from different previous bindings, so state left behind
        // in the shared holder would show up.
        for (int position : new int[]{1, 2, 0, 2, 1, 0}) {
            // One holder bound to each row in turn, as recycling does.
            list.getAdapter().onBindViewHolder(holder, position);
            assertTrue(((TextView) holder.itemView.findViewById(R.id.content)).getText().toString().contains(shows[position]));
            assertEquals(panel[position], holder.itemView.findViewById(R.id.ting_layout).getVisibility());
        }
        // A second listen tap on the open row closes its panel, and a third tap opens it again.
        tab(list, 0, R.id.ting);
        list.getAdapter().notifyDataSetChanged();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ting_layout).getVisibility());
        tab(list, 0, R.id.ting);
        list.getAdapter().notifyDataSetChanged();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ting_layout).getVisibility());

        // The same checks run in PoetryListActivity, which lists one author's poems.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryListActivity.class).putExtra("name", "李白").putExtra("chaodai", "唐");
        RecyclerView poems = list(Host.start(intent).findViewById(R.id.fragment_container));
        assertEquals(3, PoetryFragmentTest.rows(poems));
        for (int position : new int[]{0, 2, 1}) {
            tab(poems, position, R.id.ting);
            for (int other = 0; other < 3; other++) {
                // After each tap, exactly the tapped row shows its panel.
                assertEquals(other == position ? View.VISIBLE : View.GONE, row(poems, other).findViewById(R.id.ting_layout).getVisibility());
            }
        }
    }

    @Test
    public void aListenPanelOpenOnAReplacedPageIsForgotten() {
        View poems = tabs().get(0).getView();
        RecyclerView list = list(poems);
        // Row 16 of page 1 is opened, then the next page replaces the list with 10 rows.
        tab(list, 16, R.id.ting);
        PoetryFragmentTest.click(poems, R.id.next);
        assertEquals(10, PoetryFragmentTest.rows(list));
        // A single listen tap on the new page's first row must open its panel.
        tab(list, 0, R.id.ting);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ting_layout).getVisibility());
    }

    static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same x, 50 ms apart and at half height, make a tap that the
        // SeekBar reads as a jump to x.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
