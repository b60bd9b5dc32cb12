/*
 * Starts DisclaimerActivity through an explicit intent, checks that the manifest resolves that
 * intent, and checks which bundled asset page the web view loads for each title extra. start
 * builds the intent with the title extra, asserts the resolution, then runs the activity through
 * setup, so each test sees a created, started and resumed screen. The first test also taps back
 * and expects the activity to finish.
 */
package com.orange.reader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.orange.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts DisclaimerActivity as the host does, by an intent that the manifest resolves, with each
 * kind of title.
 */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerActivityTest {

    /**
     * Used by both tests, so every case first passes the manifest check before the screen is built
     * from the same intent.
     */
    private DisclaimerActivity<?> start(String title) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setComponent(new ComponentName(context, DisclaimerActivity.class.getName()));
        intent.putExtra("title", title);
        // resolveActivity returns null when no manifest entry matches the component, so the test
        // fails here rather than running an undeclared activity.
        assertNotNull("declared in the manifest", context.getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(DisclaimerActivity.class, intent).setup().get();
    }

    @Test
    public void disclaimerTitleShowsTheDisclaimerPage() {
        DisclaimerActivity<?> activity = start("免责协议");
        WebView webView = activity.findViewById(R.id.web_view);
        // With the title 免责协议, the shadow's last loaded URL must be the disclaimer asset, and the
        // title view shows the extra unchanged.
        assertEquals("file:///android_asset/disclaimer.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("免责协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherTitleShowsThePrivacyPage() {
        // A title other than 免责协议, here 隐私政策, must load the privacy asset instead.
        DisclaimerActivity<?> activity = start("隐私政策");
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
