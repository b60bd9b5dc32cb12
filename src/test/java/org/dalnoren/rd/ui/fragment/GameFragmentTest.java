/*
 * Opens MainActivity, switches to the game tab, and checks that its fragment is visible and that
 * its WebView loaded the game page. The page address is built from Net.baseUrl and port 8022.
 */
package org.dalnoren.rd.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;


import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.dalnoren.rd.net.Net;
import org.dalnoren.rd.ui.activity.MainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void gameTabLoadsTheServedGamePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_game).performClick();
        Host.settle();
        GameFragment game = null;
        // The game fragment has no fixed index in the manager, so every fragment is scanned. If
        // none matches, game stays null and the assert below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFragment) game = (GameFragment) f;
        }
        assertTrue(game.isVisible());
        // The cast holds because the fragment's root view is the WebView itself.
        String url = shadowOf((WebView) game.getView()).getLastLoadedUrl();
        assertEquals(Net.baseUrl + ":8022/game/index.html", url);
    }
}
