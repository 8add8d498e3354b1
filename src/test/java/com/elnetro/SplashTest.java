/*
 * Runs each app's splash with the ad-id fetch inline and checks three paths. The first is a first
 * launch that fetches the page and stores its ids. The second is a page without a complete marker.
 * The third is a launch with a row already in kodeDB and no server. Each parameter pair names the
 * app whose splash starts and the package whose statik fields and MainActivity are expected. setUp
 * blanks those statik fields, so only values written by the launch can pass assertStatik.
 */
package com.elnetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.elnetro.ireneredvelvetwallpaperkpop.R;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.kodeDB;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Each app's ActivitySplash: the first launch, the cached launch, the menu and Continue.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SplashTest {
    /**
     * These must match the ids in stubs/adids.html, which the first-launch test compares with what
     * was stored.
     */
    private static final String BANNER = "ca-app-pub-1234567890123456/1111111111";
    private static final String INTERSTITIAL = "ca-app-pub-1234567890123456/2222222222";

    /** An app's package, and the package whose ad layer and MainActivity it uses. */
    @Parameters(name = "{0}")
    public static List<Object[]> apps() {
        // In the fourth pair the splash's package differs from home, so that app's ids and its
        // started MainActivity are looked for in the first package's classes.
        return Arrays.asList(new Object[][] {
                {"com.elnetro.ireneredvelvetwallpaperkpop", "com.elnetro.ireneredvelvetwallpaperkpop"},
                {"com.elnetro.jennieblackpinkwallpaperkpop", "com.elnetro.jennieblackpinkwallpaperkpop"},
                {"com.elnetro.jisooblackpinkwallpaperkpop", "com.elnetro.jisooblackpinkwallpaperkpop"},
                {"com.elnetro.dahyuntwicewallpaperkpop", "com.elnetro.ireneredvelvetwallpaperkpop"},
        });
    }

    private final String app;
    private final String home;

    public SplashTest(String app, String home) {
        this.app = app;
        this.home = home;
    }

    @Before
    public void setUp() throws Exception {
        // The fetch runs inline, so each launch is done once the main looper is idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (String field : new String[] {"banner", "intertitial", "startappid"}) {
            TestHost.setStatic(home + ".barger.statik", field, "");
        }
    }

    private Activity launch() throws Exception {
        // The splash class is found by name, so every app package must have
        // activities.ActivitySplash.
        Activity activity = Robolectric.buildActivity(
                Class.forName(app + ".activities.ActivitySplash").asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void assertStatik(String banner, String interstitial, String startappid) throws Exception {
        assertEquals(banner, TestHost.getStatic(home + ".barger.statik", "banner"));
        assertEquals(interstitial, TestHost.getStatic(home + ".barger.statik", "intertitial"));
        assertEquals(startappid, TestHost.getStatic(home + ".barger.statik", "startappid"));
    }

    private Activity launchServing(String page) throws Exception {
        HttpServer server = TestHost.serve(page);
        try {
            return launch();
        } finally {
            server.stop(0);
        }
    }

    private Activity launchCached() throws Exception {
        // A stored row sends the launch down the cached path, so no server is started and none is
        // needed.
        new kodeDB(RuntimeEnvironment.getApplication()).tambah("", BANNER, INTERSTITIAL, "209876543");
        Activity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linerTengah).getVisibility());
        return activity;
    }

    @Test
    public void firstLaunchStoresThePageIdsAndShowsTheMenu() throws Exception {
        Activity activity = launchServing(TestHost.adIdPage());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linerTengah).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // The page's ids are stored as one row with an empty first value and are also copied into
        // statik.
        assertEquals(Arrays.asList("", BANNER, INTERSTITIAL, "201234567"),
                new kodeDB(activity).ambil());
        assertStatik(BANNER, INTERSTITIAL, "201234567");
        // The menu works on this path as on the cached one.
        assertRateAndPrivacy(activity);
        activity.findViewById(R.id.btn3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageWithoutWholeMarkerStoresNothingAndStopsTheProgressBar() throws Exception {
        // The first page has no marker; the second has a BIS marker with one field fewer than the
        // page SplashErrorTest accepts.
        for (String page : new String[] {"<html>no marker</html>", "<!--BIS#1/2#3/4-->"}) {
            // Each pass then reads its own toast, not one left by the previous pass.
            ShadowToast.reset();
            Activity activity = launchServing(page);
            assertTrue(new kodeDB(activity).ambil().isEmpty());
            assertEquals(View.GONE, activity.findViewById(R.id.linerTengah).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
            assertEquals("Error! Periksa koneksi intenet anda.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void cachedLaunchUsesTheRowWithNothingListening() throws Exception {
        launchCached();
        // The row's ids, not blanks, reach statik without any server answering.
        assertStatik(BANNER, INTERSTITIAL, "209876543");
    }

    private static void assertRateAndPrivacy(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own start.
        ShadowApplication application = shadowOf(activity.getApplication());
        activity.findViewById(R.id.btn1).performClick();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                application.getNextStartedActivity().getData());
        activity.findViewById(R.id.btn2).performClick();
        assertEquals(Uri.parse(activity.getString(R.string.privacy)),
                application.getNextStartedActivity().getData());
    }

    @Test
    public void menuRatesPrivacyAndExit() throws Exception {
        Activity activity = launchCached();
        ShadowApplication application = shadowOf(activity.getApplication());
        assertRateAndPrivacy(activity);

        // No store app: only a browser takes the web page.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the browser resolves the web address. With checkActivities(true), starting an
        // intent that nothing resolves throws ActivityNotFoundException. The market address
        // therefore fails, and the button is expected to fall back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        application.checkActivities(true);
        activity.findViewById(R.id.btn1).performClick();
        assertEquals(web, application.getNextStartedActivity().getData());

        activity.findViewById(R.id.btn3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueOpensMainShowsTheInterstitialAndFinishes() throws Exception {
        Activity activity = launchCached();
        activity.findViewById(R.id.btn).performClick();
        // For the fourth app this is the other package's MainActivity.
        assertEquals(home + ".activities.MainActivity",
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Continue is expected to show one AdMob interstitial as the splash leaves.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(activity.isFinishing());
    }
}
