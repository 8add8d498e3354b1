/*
 * Drives one package's splash with the fetch run inline, through two launches. In the first no
 * server answers; in the second the page's marker carries words in place of ad ids. The first must
 * end with the error toast and with both the progress bar and the menu gone. The second must still
 * show the menu and set startappSaja.
 */
package com.elnetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elnetro.ireneredvelvetwallpaperkpop.R;
import com.elnetro.ireneredvelvetwallpaperkpop.activities.ActivitySplash;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.statik;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The splash's error paths on a first launch, in one app.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashErrorTest {

    @Before
    public void setUp() {
        // AsyncTask work then runs on the calling thread, so it is finished once setup and idle
        // return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // statik.startappSaja is static; clearing it lets the second test see it turn true.
        statik.startappSaja = false;
    }

    private Activity launch(String page) throws Exception {
        // A null page starts no server, so the fetch gets no answer.
        HttpServer server = page == null ? null : TestHost.serve(page);
        try {
            Activity activity = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }

    @Test
    public void noAnswerHidesTheProgressBarAndToasts() throws Exception {
        Activity activity = launch(null);
        assertEquals("Error! Periksa koneksi intenet anda.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linerTengah).getVisibility());
    }

    @Test
    public void interstitialFailureStillShowsTheMenu() throws Exception {
        Activity activity = launch("<!--BIS#banner#interstitial#201234567-->");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linerTengah).getVisibility());
        assertTrue(statik.startappSaja);
    }
}
