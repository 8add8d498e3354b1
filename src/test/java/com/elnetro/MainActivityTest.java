/*
 * Seeds two favourites, one asset and one web address, sets AdMob ids and resets that package's
 * rotation. It then starts MainActivity and checks the grid, the banner and Back.
 */
package com.elnetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.elnetro.ireneredvelvetwallpaperkpop.R;
import com.elnetro.ireneredvelvetwallpaperkpop.activities.MainActivity;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.statik;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.DatabaseHandler;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The main screen: the favourites grid, the banner, and the interstitial on Back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsFavouritesBannerAndInterstitialOnBack() throws Exception {
        // Without the reset, rotation counters left by another test could put a different network
        // in the banner.
        TestHost.resetRotation("com.elnetro.ireneredvelvetwallpaperkpop.barger.");
        statik.banner = "ca-app-pub-1234567890123456/1111111111";
        statik.intertitial = "ca-app-pub-1234567890123456/2222222222";
        SQLiteDatabase db = new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Inserted without an id, the rows get rising ids and are read back in this order.
        for (String url : new String[] {"assets://one.jpg", "http://localhost:1/two.jpg"}) {
            db.execSQL("INSERT INTO favorite(imageurl) VALUES (?)", new Object[] {url});
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted work before the grid and the banner are checked.
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            // Both cells, asset and web, are expected to still hold the ic_thumbnail drawable.
            assertEquals(R.drawable.ic_thumbnail, shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
        ViewGroup banner = activity.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Called directly, Back is expected to log one AdMob show and leave the activity
        // finishing.
        activity.onBackPressed();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(activity.isFinishing());
    }
}
