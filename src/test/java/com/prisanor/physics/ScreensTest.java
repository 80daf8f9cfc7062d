/*
 * Drives the app's screens under Robolectric and checks navigation by the intents each activity
 * starts, along with ad and toast side effects seen through shadows. Ads are counted from log
 * lines tagged StartAppAd whose message names the calling activity, so each test that expects an
 * ad checks how many came from that screen. The drawer helpers open the drawer, step its animation
 * frame by frame and fire menu actions as a tap would, before the assertions read its open state.
 */
package com.prisanor.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void splashOpensStartScreenAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.splash)).getDrawable());

        // 2999 ms starts nothing and 1 ms more starts StartActivity, pinning the delay at exactly
        // 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertStarted(StartActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startButtonOpensTopicsThenShowsAd() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.start).performClick();

        assertStarted(MainActivity.class, shadowOf(start).getNextStartedActivity());
        assertAdShownFrom("StartActivity");
    }

    @Test
    public void moreAppsButtonLoadsStoreInWebView() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.more_app).performClick();

        // storeUrl is read from the activity itself, so the test checks that the click loads it
        // into webView, not which address it is.
        assertEquals(start.storeUrl, shadowOf(start.webView).getLastLoadedUrl());
        assertAdShownFrom("StartActivity");
    }

    @Test
    public void tappingTopicOpensItsPdf() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.findViewById(R.id.myPDFlist);
        // The list holds 17 titles, first "physical world" and last "Answer-2"; these titles
        // double as the asset names the PDF tests open.
        assertEquals(17, list.getCount());
        assertEquals("physical world", list.getItemAtPosition(0));
        assertEquals("Answer-2", list.getItemAtPosition(16));

        // Position 7 selects the eighth title, expected to be "gravitation" and to reach PDFOpener
        // as the pdffilename extra.
        list.performItemClick(null, 7, 7);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertStarted(PDFOpener.class, opened);
        assertEquals("gravitation", opened.getStringExtra("pdffilename"));
        assertAdShownFrom("MainActivity");
    }

    @Test
    public void everyTopicHasItsPdf() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.findViewById(R.id.myPDFlist);
        for (int i = 0; i < list.getCount(); i++) {
            String title = (String) list.getItemAtPosition(i);
            PDFOpener viewer = openPdf(title);
            // openFd throws for any title without a title + ".pdf" asset, failing the test, and
            // the viewer's kept length must equal the asset's length.
            long size = main.getAssets().openFd(title + ".pdf").getLength();
            assertEquals(title, size, viewer.pdfView.document.length);
            assertNotNull(title, viewer.pdfView.document.descriptor);
        }
    }

    @Test
    public void unknownTitleLeavesViewerEmpty() {
        // "optics" has no asset, so the stub viewer logs the failure and its document stays null.
        assertNull(openPdf("optics").pdfView.document);
    }

    @Test
    public void homeButtonOpensDrawerAndOtherItemsCloseIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);

        // The home item is expected to be handled (true) and to open the drawer, which
        // isDrawerOpen reports only after settle.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Selecting rate afterwards is expected to close the drawer again.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerMenuItemsActThenCloseDrawer() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);

        // Each select first opens the drawer and asserts it open, so the closed state checked at
        // the end shows the last action closed it.
        select(main, R.id.More_App);
        assertStarted(moreapp.class, shadowOf(main).getNextStartedActivity());
        select(main, R.id.rate);
        assertEquals("rate Clicked", ShadowToast.getTextOfLatestToast());
        MenuItem privacy = select(main, R.id.privacy_policy);
        assertEquals("privacy_policy Clicked", ShadowToast.getTextOfLatestToast());

        // The privacy_policy item is expected to stay checked after its action.
        assertTrue(privacy.isChecked());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Three actions, three ads: More_App, rate and privacy_policy each log one showAd from
        // MainActivity.
        assertEquals(3, adsShownFrom("MainActivity"));
    }

    @Test
    public void moreAppsScreenLoadsStore() {
        moreapp screen = Robolectric.setupActivity(moreapp.class);
        assertEquals(screen.storeUrl, shadowOf(screen.webView).getLastLoadedUrl());
    }

    private static PDFOpener openPdf(String title) {
        Intent intent = new Intent().putExtra("pdffilename", title);
        return Robolectric.buildActivity(PDFOpener.class, intent).setup().get();
    }

    private static MenuItem select(MainActivity main, int id) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        MenuItem item = main.navigationView.getMenu().findItem(id);
        // The item is looked up before its action runs so the caller can check its checked state
        // afterwards.
        main.navigationView.getMenu().performIdentifierAction(id, 0);
        settle(drawer);
        return item;
    }

    /** Steps the drawer's animation, which advances only when computeScroll runs. */
    private static void settle(DrawerLayout drawer) {
        // 100 frames of 16 ms give the animation about 1.6 seconds of looper time.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static void assertStarted(Class<?> expected, Intent intent) {
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static void assertAdShownFrom(String activity) {
        assertEquals(1, adsShownFrom(activity));
    }

    /**
     * Counting rather than checking presence makes assertAdShownFrom fail on a duplicated showAd
     * as well as a missing one.
     */
    private static long adsShownFrom(String activity) {
        return ShadowLog.getLogsForTag("StartAppAd").stream()
                .filter(log -> log.msg.equals("showAd from " + activity)).count();
    }
}
