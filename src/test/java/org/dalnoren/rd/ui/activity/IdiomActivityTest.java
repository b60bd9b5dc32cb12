/*
 * Plays the picture game, IdiomActivity with game type 2, then runs the answer rules on both games
 * in turn; the static helpers below are shared with GushiActivityTest. A test creates a fresh
 * player with newPlayer, which sets a random ANDROID_ID, spends hints on the stub server and
 * clears the dialog record, then opens a level through open. correct reads the expected answer
 * from the activity's answer field. slots and options are the children of the answer row and the
 * options grid, pick taps options by char, answer reads the slots back, and hint goes through the
 * help dialog.
 */
package org.dalnoren.rd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.view.PhotoShowDialog;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** The picture game, and the answer rules of both games. */
@RunWith(RobolectricTestRunner.class)
public class IdiomActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void questionShowsThePictureASlotPerCharAndTheOptionsWhichFillTheFirstEmptySlot() throws Exception {
        newPlayer(0);
        // Closed before its reply arrives: the reply must not crash.
        Robolectric.buildActivity(IdiomActivity.class, intent(IdiomActivity.class, 2, 1)).create().destroy();
        IdiomActivity game = (IdiomActivity) open(IdiomActivity.class, 2, 1);
        // A drawable on ivPicture shows the picture has loaded; before any pick the slots read
        // empty.
        assertNotNull(((ImageView) game.findViewById(R.id.ivPicture)).getDrawable());
        String correct = correct(game);
        assertEquals(correct.length(), slots(game).size());
        assertEquals("", answer(game));
        // Each option char in a cell of its own.
        Set<String> cells = new HashSet<>();
        // Each option's left and top form a cell key. As many distinct keys as option chars means
        // no two options share a cell, and the options in order must spell answerSelect.
        StringBuilder shown = new StringBuilder();
        for (View option : options(game)) {
            cells.add(option.getLeft() + "," + option.getTop());
            shown.append(((TextView) option).getText());
        }
        assertEquals(game.answer.answerSelect, shown.toString());
        assertEquals(shown.length(), cells.size());

        // After two picks the second char's option is hidden. Tapping slot 1 empties it, leaving
        // only the first char, and shows that option again.
        pick(game, correct.substring(0, 2));
        assertEquals(correct.substring(0, 2), answer(game));
        assertEquals(View.INVISIBLE, option(game, correct.substring(1, 2)).getVisibility());
        slots(game).get(1).performClick();
        assertEquals(correct.substring(0, 1), answer(game));
        assertEquals(View.VISIBLE, option(game, correct.substring(1, 2)).getVisibility());
    }

    @Test
    public void rightAnswerShowsTheTipsAndNextShowsTheNextLevelsQuestion() throws Exception {
        newPlayer(0);
        Activity game = open(IdiomActivity.class, 2, 1);
        String first = correct(game);
        pick(game, first);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The result dialog's message is the tips. btn_next closes it, and once settled the title
        // names level 2 and the slots match the new answer's length.
        assertEquals(((IdiomActivity) game).answer.tips, message(dialog));
        dialog.findViewById(R.id.btn_next).performClick();
        Host.settle();
        assertFalse(dialog.isShowing());
        assertEquals("看图-第2关", text(game, R.id.title));
        assertNotEquals(first, correct(game));
        assertEquals(correct(game).length(), slots(game).size());
        assertEquals("", answer(game));
    }

    @Test
    public void wrongAnswerShowsItsMessageAndResetClearsTheSlots() throws Exception {
        newPlayer(0);
        Activity game = open(IdiomActivity.class, 2, 1);
        String wrong = wrongChars(game);
        pick(game, wrong);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(wrong + "\n很遗憾，您答错了", message(dialog));
        dialog.findViewById(R.id.reset).performClick();
        assertEquals("", answer(game));
        for (View option : options(game)) {
            assertEquals(View.VISIBLE, option.getVisibility());
        }
    }

    @Test
    public void helpSpendsTenGoldToFillTheNextChar() throws Exception {
        newPlayer(0);
        Activity game = open(IdiomActivity.class, 2, 1);
        assertEquals("100", text(game, R.id.coin));
        hint(game);
        assertEquals(correct(game).substring(0, 1), answer(game));
        assertEquals("90", text(game, R.id.coin));
    }

    @Test
    public void pictureOpensThePhotoDialog() throws Exception {
        newPlayer(0);
        // Before resume and the question's reply, tapping the picture must open no dialog.
        ActivityController<IdiomActivity> opening = Robolectric.buildActivity(IdiomActivity.class, intent(IdiomActivity.class, 2, 1)).create();
        Activity game = opening.get();
        game.findViewById(R.id.ivPicture).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        opening.start().resume().visible();
        Host.settle();
        // After settling, a tap opens a PhotoShowDialog; its content's first child is a ViewPager
        // with a single page holding the loaded picture.
        game.findViewById(R.id.ivPicture).performClick();
        Host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PhotoShowDialog);
        assertTrue(dialog.isShowing());
        ViewPager pager = (ViewPager) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());
    }

    // ---- The answer rules, in both games.

    @Test
    public void theVerdictComesWhenEverySlotIsFilledAndOnlyTheRightOrderIsRight() throws Exception {
        for (Class<? extends Activity> type : games()) {
            newPlayer(0);
            // Type 2 opens the picture game and type 3 the story game, each at level 1.
            Activity game = open(type, type == IdiomActivity.class ? 2 : 3, 1);
            String correct = correct(game);
            // The reversed answer holds the same chars in the wrong order. For answer ABCD,
            // picking DCB fills all but one slot and must show no dialog; A then completes DCBA
            // and brings the wrong verdict. After reset, ABCD brings the dialog with btn_next.
            String reversed = new StringBuilder(correct).reverse().toString();
            pick(game, reversed.substring(0, reversed.length() - 1));
            assertNull(ShadowDialog.getLatestDialog());
            pick(game, reversed.substring(reversed.length() - 1));
            Dialog wrong = ShadowDialog.getLatestDialog();
            assertEquals(reversed + "\n很遗憾，您答错了", message(wrong));
            wrong.findViewById(R.id.reset).performClick();
            pick(game, correct);
            Dialog right = ShadowDialog.getLatestDialog();
            assertNotNull(right.findViewById(R.id.btn_next));
        }
    }

    @Test
    public void aTappedSlotEmptiesAndIsTheFirstToBeFilledAgain() throws Exception {
        for (Class<? extends Activity> type : games()) {
            newPlayer(0);
            Activity game = open(type, type == IdiomActivity.class ? 2 : 3, 1);
            String correct = correct(game);
            // Tapping an empty slot changes nothing. With three chars picked, tapping slot 1
            // leaves chars 0 and 2 around an empty middle, so picking char 1 next fills slot 1
            // rather than the next slot on the right.
            slots(game).get(0).performClick();
            assertEquals("", answer(game));
            pick(game, correct.substring(0, 3));
            slots(game).get(1).performClick();
            assertEquals(correct.charAt(0) + "" + correct.charAt(2), answer(game));
            assertEquals("", ((TextView) slots(game).get(1)).getText().toString());
            pick(game, correct.substring(1, 2));
            assertEquals(correct.substring(0, 3), answer(game));
        }
    }

    @Test
    public void aHintCostsTenGoldAndFillsTheFirstEmptySlotElseNothingHappens() throws Exception {
        for (Class<? extends Activity> type : games()) {
            // Before the player has loaded, a hint does nothing.
            newPlayer(9);
            // newPlayer(9) leaves 100 - 9 × 10 = 10 gold. The hint given on a created but not
            // resumed game changes nothing, so after settling the slots are empty and 10 remains.
            ActivityController<? extends Activity> opening = Robolectric.buildActivity(type, intent(type, type == IdiomActivity.class ? 2 : 3, 1)).create();
            Activity game = opening.get();
            hint(game);
            opening.start().resume().visible();
            Host.settle();
            assertEquals("", answer(game));
            assertEquals("10", text(game, R.id.coin));

            String correct = correct(game);
            // With slots 0 and 1 filled and slot 0 then emptied, the hint fills slot 0, the first
            // empty one, and spends the last 10 gold.
            pick(game, correct.substring(0, 2));
            slots(game).get(0).performClick();
            hint(game);
            assertEquals(correct.substring(0, 2), answer(game));
            assertEquals("0", text(game, R.id.coin));

            // At 0 gold, a hint after emptying slot 1 fills nothing and the count stays 0.
            slots(game).get(1).performClick();
            hint(game);
            assertEquals(correct.substring(0, 1), answer(game));
            assertEquals("0", text(game, R.id.coin));
        }
    }

    @Test
    public void theRankIsTheShownLevelsAndStaysTheLastPastTheTable() throws Exception {
        for (Class<? extends Activity> type : games()) {
            newPlayer(0);
            int gameType = type == IdiomActivity.class ? 2 : 3;
            // Level 99 must show the rank 学童 and the next level, 100, 童生; level 800 must show 状元.
            Activity game = open(type, gameType, 99);
            assertEquals("学童", text(game, R.id.btLevel));
            pick(game, correct(game));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
            Host.settle();
            assertEquals("童生", text(game, R.id.btLevel));
            assertEquals("状元", text(open(type, gameType, 800), R.id.btLevel));
        }
    }

    // ---- Helpers, also used by GushiActivityTest.

    @SuppressWarnings("unchecked")
    static List<Class<? extends Activity>> games() {
        List<Class<? extends Activity>> list = new ArrayList<>();
        list.add(IdiomActivity.class);
        list.add(GushiActivity.class);
        return list;
    }

    /** A device id of its own, so each test meets a new player: 100 gold less 10 per hint spent. */
    static void newPlayer(int hintsSpent) throws Exception {
        // The same id is sent below as openid, so hints are spent for the player this id stands
        // for.
        String id = UUID.randomUUID().toString();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
        // Each POST to chengyu/prompt on port 8022 must answer 200; for example, newPlayer(9)
        // sends nine.
        for (int i = 0; i < hintsSpent; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL(Net.baseUrl + ":8022/chengyu/prompt?openid=" + id).openConnection();
            c.setRequestMethod("POST");
            assertEquals(200, c.getResponseCode());
            c.disconnect();
        }
        // Clearing the dialog record makes getLatestDialog return null until the game shows a
        // dialog, which the no-dialog checks rely on.
        ShadowDialog.reset();
    }

    /** The intent IdiomFragment opens a game with. */
    static Intent intent(Class<? extends Activity> type, int gameType, int level) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("type", gameType).putExtra("guanka", level);
    }

    static Activity open(Class<? extends Activity> type, int gameType, int level) throws Exception {
        return Host.start(intent(type, gameType, level));
    }

    static String correct(Activity game) {
        // Any activity that is not an IdiomActivity is cast to GushiActivity.
        return game instanceof IdiomActivity ? ((IdiomActivity) game).answer.correct : ((GushiActivity) game).answer.correct;
    }

    static List<View> slots(Activity game) {
        return children(game.findViewById(R.id.answerView));
    }

    static List<View> options(Activity game) {
        return children(game.findViewById(R.id.answerOptionsView));
    }

    private static List<View> children(View view) {
        // The id's view is cast to ViewGroup, and children come back in child order, which slot
        // indexes and answer rely on.
        ViewGroup group = (ViewGroup) view;
        List<View> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            list.add(group.getChildAt(i));
        }
        return list;
    }

    static View option(Activity game, String c) {
        for (View option : options(game)) {
            // Returns the first option whose text equals c, visible or not, so with a repeated
            // char the later copy is never returned. If nothing matches, an AssertionError fails
            // the test.
            if (((TextView) option).getText().toString().equals(c)) {
                return option;
            }
        }
        throw new AssertionError("no option " + c);
    }

    /** Taps the shown option of each char in turn. */
    static void pick(Activity game, String chars) {
        // Each char must name a visible option, so picking a char whose option is already in a
        // slot fails here.
        for (char c : chars.toCharArray()) {
            View option = option(game, String.valueOf(c));
            assertEquals(View.VISIBLE, option.getVisibility());
            option.performClick();
        }
    }

    /** Options that make a wrong answer of the right length. */
    static String wrongChars(Activity game) {
        String correct = correct(game);
        StringBuilder wrong = new StringBuilder();
        for (View option : options(game)) {
            String c = ((TextView) option).getText().toString();
            // Options outside the answer are taken in grid order until the answer's length is
            // reached. For example, answer ABCD with options A,E,B,F,G,C,H,D gives EFGH; with too
            // few such options the result is shorter.
            if (!correct.contains(c) && wrong.length() < correct.length()) {
                wrong.append(c);
            }
        }
        return wrong.toString();
    }

    /** The chars in the slots. */
    static String answer(Activity game) {
        StringBuilder s = new StringBuilder();
        // An empty slot adds nothing, so the slots A, empty, C read AC, and the string can be
        // shorter than the slot count.
        for (View slot : slots(game)) {
            s.append(((TextView) slot).getText());
        }
        return s.toString();
    }

    static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.mess)).getText().toString();
    }

    /** Taps 求助 and the dialog's 提示, then lets the reply arrive. */
    static void hint(Activity game) {
        // The help button is found by its text 求助 anywhere under the decor view.
        byText(game.getWindow().getDecorView(), "求助").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog must name the 10-gold price, and its reset button must read 提示;
        // settling lets the hint's reply update the slot and the coin count.
        assertEquals("求助太没面子了\n确定花10金币获取提示？", message(dialog));
        TextView button = dialog.findViewById(R.id.reset);
        assertEquals("提示", button.getText().toString());
        button.performClick();
        Host.settle();
    }

    private static View byText(View view, String text) {
        // Search is depth-first in child order, checking a view before its children; the first
        // TextView whose whole text matches wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
