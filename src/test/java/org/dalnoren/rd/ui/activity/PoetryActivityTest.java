/*
 * Opens a famous line from tab index 1 into PoetryActivity and checks the poem page built from the
 * stub server's reply.
 */
package org.dalnoren.rd.ui.activity;

import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.list;
import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.tabs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PoetryActivityTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void aFamousLineOpensItsPoemWithItsSourceTextAndDetails() throws Exception {
        Fragment lines = tabs().get(1);
        RecyclerView list = list(lines.getView());
        assertEquals(Arrays.asList("举头望明月，低头思故乡", "李白《静夜思》"), Host.texts(list.getChildAt(0)));
        // The row's intent names the poem by idnew jingyesi; the same intent also drives a screen
        // destroyed right after create.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(lines.getActivity()).getNextStartedActivity();
        assertEquals(PoetryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("jingyesi", intent.getStringExtra("idnew"));

        // Closed before its reply arrives: the reply must not crash.
        Robolectric.buildActivity(PoetryActivity.class, intent).create().destroy();
        Activity poem = Host.start(intent);
        // The first four texts are the line twice, its source line, and the whole poem with a
        // newline between its two couplets.
        assertEquals(Arrays.asList("举头望明月，低头思故乡", "举头望明月，低头思故乡", "出自唐李白的《静夜思》",
                "床前明月光，疑是地上霜。\n举头望明月，低头思故乡。"), Host.texts(poem.findViewById(android.R.id.content)).subList(0, 4));
        // The details text must start with the translation heading and also hold the notes and
        // appreciation headings, each followed by a newline.
        String details = Host.texts(poem.findViewById(R.id.details)).get(0);
        assertEquals(0, details.indexOf("译文\n明亮的月光洒在床前"));
        assertEquals(true, details.contains("注释\n床：井栏") && details.contains("赏析\n这首诗以明白如话"));
    }
}
