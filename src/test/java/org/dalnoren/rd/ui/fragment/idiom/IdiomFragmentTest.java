/*
 * Checks that the idiom tab reads this player's two game levels from the server and passes them to
 * the game it opens. The player is the device's ANDROID_ID, set to a fresh UUID, so each run
 * starts from new levels. next() posts to the server's level endpoint to move a player on by one
 * level for a type. Type 2 is the picture game and type 3 the story game, as the intents show.
 * Pausing and resuming MainActivity makes the tab show a level changed meanwhile.
 */
package org.dalnoren.rd.ui.fragment.idiom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.GushiActivity;
import org.dalnoren.rd.ui.activity.IdiomActivity;
import org.dalnoren.rd.ui.activity.MainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class IdiomFragmentTest {

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void theTabShowsThePlayersLevelsAndOpensEachGameAtItsLevel() throws Exception {
        // A player of this device at picture level 3 and story level 2.
        String id = UUID.randomUUID().toString();
        // Set before MainActivity starts so that the fragment queries levels under this id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
        // Two type 2 posts give picture level 3 and one type 3 post gives story level 2, so each
        // level starts at 1 and each post adds one.
        next(id, 2);
        next(id, 2);
        next(id, 3);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.main_idiom).performClick();
        Host.settle();
        TextView kantu = main.findViewById(R.id.kantu);
        TextView gushi = main.findViewById(R.id.gushi);
        assertEquals("看图猜成语关卡(3)", kantu.getText().toString());
        assertEquals("看故事猜成语关卡(2)", gushi.getText().toString());

        kantu.performClick();
        Intent picture = shadowOf(main).getNextStartedActivity();
        assertEquals(IdiomActivity.class.getName(), picture.getComponent().getClassName());
        // The extras pass the game type and the current level, in the extra named guanka.
        assertEquals(2, picture.getIntExtra("type", 0));
        assertEquals(3, picture.getIntExtra("guanka", 0));
        // Settles between the two clicks so that the first game start has fully run before the
        // second.
        Host.settle();
        gushi.performClick();
        Intent story = shadowOf(main).getNextStartedActivity();
        assertEquals(GushiActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(3, story.getIntExtra("type", 0));
        assertEquals(2, story.getIntExtra("guanka", 0));

        // Back from a game that moved the level on, the tab shows the new level.
        next(id, 2);
        // Pause then resume makes the tab fetch again, so the fourth type 2 post shows as level 4.
        controller.pause().resume();
        Host.settle();
        assertEquals("看图猜成语关卡(4)", kantu.getText().toString());
    }

    private static void next(String openid, int type) throws Exception {
        // The query is concatenated without encoding. The UUID holds only hex digits and hyphens,
        // so it needs none.
        HttpURLConnection c = (HttpURLConnection) new URL(Net.baseUrl + ":8022/chengyu/next?type=" + type + "&openid=" + openid).openConnection();
        c.setRequestMethod("POST");
        // A non-200 reply fails the test before any screen is built.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
