/*
 * Runs the app end to end under Robolectric against the stub API server: launches it, advances the
 * clock 2.1 s and follows the next activity, pages the tutorial to its end, clicks its visible
 * goto_login button, then launches again, printing each screen's texts and saving numbered PNGs.
 */
package org.dalnoren.rd.host;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.time.Duration;

import org.dalnoren.rd.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiServer;

/**
 * The README's start command: starts the stand-in API server, launches the app as a device would
 * and prints each screen that comes up (PNGs under target/screens). First launch: the welcome
 * screen, then the tutorial; its last page's button opens the main screen; a later launch goes
 * straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        ApiServer.start();
        Activity welcome = Host.launch();
        show("first launch", welcome);
        Host.settle(Duration.ofMillis(2100));
        Activity tutorial = Host.next(welcome);
        show("after 2 s", tutorial);

        ViewPager pager = find(tutorial.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        Host.settle();
        for (View page : pages(pager)) {
            View button = page.findViewById(R.id.goto_login);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        Host.settle();
        show("after the tutorial's last button", Host.next(tutorial));

        Activity again = Host.launch();
        Host.settle(Duration.ofMillis(2100));
        show("later launch", Host.next(again));
    }

    private static int shown;

    private static void show(String when, Activity activity) throws Exception {
        System.out.println("== " + when + ": " + activity.getClass().getName());
        for (String text : Host.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        File png = new File(SCREENS, (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        Host.screenshot(activity, png);
        System.out.println("   screen: " + png.getPath());
    }

    private static java.util.List<View> pages(ViewGroup pager) {
        java.util.List<View> pages = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(pager.getChildAt(i));
        }
        return pages;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
