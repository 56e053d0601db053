/*
 * Builds AboutUsActivity to check its version label and the agreement links. Tapping privacy
 * starts H5WebActivity with an "agreement" number, and the test builds H5WebActivity from that
 * intent and from a hand-made one. The URL each page loads is read through the WebView's shadow.
 * The second test leaves the page by tapping the title bar's back text.
 */
package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soltano.lightfasting.ui.person.activity.AboutUsActivity;
import com.soltano.lightfasting.ui.person.activity.H5WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About: the version, the agreements opened as web pages by number, and the title bar's back. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void agreementsOpenTheirPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("版本：1.0.0", about.viewBinding.tvVersion.getText().toString());

        // The privacy entry starts the web page with agreement number 2.
        about.viewBinding.tvPrivacy.performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("agreement", 0));

        H5WebActivity web = Robolectric.buildActivity(H5WebActivity.class, intent).setup().get();
        // The loaded URL is chosen by the agreement number alone: 2 opens the terms page.
        assertEquals("https://app.example/appStatic/docs/terms.html", shadowOf(web.viewBinding.webView).getLastLoadedUrl());
        // Built by hand to check that number 3 opens the membership policy page.
        Intent member = new Intent(RuntimeEnvironment.getApplication(), H5WebActivity.class).putExtra("agreement", 3);
        web = Robolectric.buildActivity(H5WebActivity.class, member).setup().get();
        assertEquals("https://app.example/appStatic/docs/vip_policy.html", shadowOf(web.viewBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void theTitleBarsBackLeavesTheScreen() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Finds the view showing this back text under the decor view and clicks it.
        tap(about.getWindow().getDecorView(), "‹ 返回");
        assertTrue(about.isFinishing());
    }
}
