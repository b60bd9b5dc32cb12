/*
 * Plays the story game, GushiActivity with game type 3 at level 1, through the shared helpers of
 * IdiomActivityTest against the stub server. Each test first calls newPlayer, so gold starts from
 * a fresh device id and the dialog record is empty; open then starts the screen. Tests read the
 * expected answer from game.answer. They drive the game only by taps on options, slots, dialog
 * buttons and the story text.
 */
package org.dalnoren.rd.ui.activity;

import static org.dalnoren.rd.ui.activity.IdiomActivityTest.answer;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.correct;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.hint;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.intent;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.message;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.newPlayer;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.open;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.option;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.options;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.pick;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.slots;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.text;
import static org.dalnoren.rd.ui.activity.IdiomActivityTest.wrongChars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** The story game; the answer rules it shares with the picture game are in IdiomActivityTest. */
@RunWith(RobolectricTestRunner.class)
public class GushiActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void questionShowsTheStoryASlotPerCharAndTheOptionsWhichFillTheFirstEmptySlot() throws Exception {
        newPlayer(0);
        // Closed before its reply arrives: the reply must not crash.
        Robolectric.buildActivity(GushiActivity.class, intent(GushiActivity.class, 3, 1)).create().destroy();
        GushiActivity game = (GushiActivity) open(GushiActivity.class, 3, 1);
        // The story arrives as HTML, so the expected text is its rendered form; the length check
        // keeps an empty story from passing the equality below.
        String story = Html.fromHtml(game.answer.titleContent).toString();
        assertTrue(story.length() > 20);
        assertEquals(story, text(game, R.id.gushi));
        String correct = correct(game);
        assertEquals(correct.length(), slots(game).size());
        // At this level the options grid holds 24 chars, independent of the answer's slot count
        // checked above.
        assertEquals(24, options(game).size());

        // Two picks fill slots 0 and 1. Tapping slot 0 then empties it, so the answer reads only
        // the second char and the first char's option shows again.
        pick(game, correct.substring(0, 2));
        assertEquals(correct.substring(0, 2), answer(game));
        slots(game).get(0).performClick();
        assertEquals(correct.substring(1, 2), answer(game));
        assertEquals(View.VISIBLE, option(game, correct.substring(0, 1)).getVisibility());
    }

    @Test
    public void rightAnswerShowsTheTipsAndNextShowsTheNextLevelsQuestion() throws Exception {
        newPlayer(0);
        GushiActivity game = (GushiActivity) open(GushiActivity.class, 3, 1);
        String first = correct(game);
        // Filling every slot in the right order brings the result dialog, whose message must be
        // the question's tips.
        pick(game, first);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(game.answer.tips, message(dialog));
        dialog.findViewById(R.id.btn_next).performClick();
        // Settling lets the next level's reply arrive before the title, the new answer and the
        // story are read; level 2 must differ from level 1 and start with empty slots.
        Host.settle();
        assertEquals("故事-第2关", text(game, R.id.title));
        assertNotEquals(first, correct(game));
        assertEquals(Html.fromHtml(game.answer.titleContent).toString(), text(game, R.id.gushi));
        assertEquals("", answer(game));
    }

    @Test
    public void wrongAnswerShowsItsMessageAndResetClearsTheSlots() throws Exception {
        newPlayer(0);
        Activity game = open(GushiActivity.class, 3, 1);
        // wrongChars gives chars absent from the answer, as many as it has slots. Filling them
        // brings the verdict, which is the chars followed by the wrong-answer line.
        String wrong = wrongChars(game);
        pick(game, wrong);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(wrong + "\n很遗憾，您答错了", message(dialog));
        // The dialog's reset button empties all slots and shows every option again.
        dialog.findViewById(R.id.reset).performClick();
        assertEquals("", answer(game));
        for (View option : options(game)) {
            assertEquals(View.VISIBLE, option.getVisibility());
        }
    }

    @Test
    public void helpSpendsTenGoldToFillTheNextChar() throws Exception {
        newPlayer(0);
        Activity game = open(GushiActivity.class, 3, 1);
        // A fresh player starts at 100 gold; one hint fills the first char and leaves 90.
        assertEquals("100", text(game, R.id.coin));
        hint(game);
        assertEquals(correct(game).substring(0, 1), answer(game));
        assertEquals("90", text(game, R.id.coin));
    }

    @Test
    public void storyOpensTheStoryDialog() throws Exception {
        newPlayer(0);
        // Only created, not resumed: tapping the story here must open no dialog.
        ActivityController<GushiActivity> opening = Robolectric.buildActivity(GushiActivity.class, intent(GushiActivity.class, 3, 1)).create();
        GushiActivity game = opening.get();
        game.findViewById(R.id.gushi).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        opening.start().resume().visible();
        Host.settle();
        // One char is picked first, so the last check shows that the story dialog leaves slot
        // contents alone.
        pick(game, correct(game).substring(0, 1));
        game.findViewById(R.id.gushi).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Html.fromHtml(game.answer.titleContent).toString(), message(dialog));
        TextView ok = dialog.findViewById(R.id.reset);
        assertEquals("确定", ok.getText().toString());
        // 确定 closes the story dialog and keeps the picked char in its slot, unlike the reset
        // button of the answer dialogs.
        ok.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(correct(game).substring(0, 1), answer(game));
    }
}
