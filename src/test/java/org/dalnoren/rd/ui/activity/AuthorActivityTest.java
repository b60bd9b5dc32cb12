/*
 * Follows a tap on the first row of the authors tab (tab index 2) into AuthorActivity, then from
 * the author's poem count into PoetryListActivity, against the stub API server. Started intents
 * are read through the host activity's shadow, so each one is fetched right after the tap that
 * launched it. Host.start then opens each screen, and Host.texts collects the texts to check. The
 * poem-list intent from the row's own link and the one from the author page must carry the same
 * name and dynasty extras.
 */
package org.dalnoren.rd.ui.activity;

import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.list;
import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.rows;
import static org.dalnoren.rd.ui.fragment.poetry.PoetryFragmentTest.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.util.Arrays;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AuthorActivityTest {
    @BeforeClass
    public static void server() {
        // Started before any test, so every screen's requests get the stub replies, such as the
        // author 李白 with three poems.
        ApiServer.start();
    }

    @Test
    public void anAuthorOpensTheAuthorPageWhosePoemLinkListsTheirPoems() throws Exception {
        Fragment authors = tabs().get(2);
        RecyclerView list = list(authors.getView());
        // The row's shiwen link is tapped first and its intent kept, so it can be compared later
        // with the one from the author page.
        list.getChildAt(0).findViewById(R.id.shiwen).performClick();
        Intent poemsOfRow = shadowOf(authors.getActivity()).getNextStartedActivity();
        // Tapping the row itself opens the author page, and the intent carries the id, the picture
        // name and the poem count 3, which the page later shows as 3篇诗文.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(authors.getActivity()).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("author_libai", intent.getStringExtra("idnew"));
        assertEquals("libai", intent.getStringExtra("pic"));
        assertEquals(3, intent.getIntExtra("shiCount", 0));

        Activity author = Host.start(intent);
        // The expected texts run in view order: the name twice, the count, the short introduction,
        // then the biography, whose paragraphs each end in a blank line.
        assertEquals(Arrays.asList("李白", "李白", "3篇诗文",
                "李白（701年－762年），字太白，号青莲居士，唐代伟大的浪漫主义诗人，被后人誉为“诗仙”。",
                "李白少年时在蜀中读书，二十多岁出蜀漫游，天宝初年曾供奉翰林，不久离开长安。\n\n其诗想象丰富，风格豪放飘逸，与杜甫并称“李杜”，有《李太白集》传世。\n\n"),
                Host.texts(author.findViewById(android.R.id.content)));
        assertNotNull(((ImageView) author.findViewById(R.id.image)).getDrawable());

        author.findViewById(R.id.shiwen).performClick();
        Intent poems = shadowOf(author).getNextStartedActivity();
        for (Intent open : new Intent[]{poems, poemsOfRow}) {
            assertEquals(PoetryListActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("李白", open.getStringExtra("name"));
            assertEquals("唐", open.getStringExtra("chaodai"));
        }
        // The opened list must take its title from the name extra and hold three poems, the first
        // row showing 静夜思 and its dynasty:author line.
        Activity poemList = Host.start(poems);
        RecyclerView poemRows = list(poemList.findViewById(R.id.fragment_container));
        assertEquals("李白的诗文", Host.texts(poemList.findViewById(R.id.title)).get(0));
        assertEquals(3, rows(poemRows));
        assertEquals(Arrays.asList("静夜思", "唐:李白"), Host.texts(poemRows.getChildAt(0)).subList(0, 2));
    }
}
