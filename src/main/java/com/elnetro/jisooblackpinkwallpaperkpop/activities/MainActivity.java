/*
 * Builds the main screen in onCreate. The favourites are read through the DatabaseHandler of the
 * ireneredvelvetwallpaperkpop package and fill a three-column grid, and the banner view gets an
 * ad. An interstitial also starts loading so that Back can show it before the activity closes.
 */
package com.elnetro.jisooblackpinkwallpaperkpop.activities;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnetro.jisooblackpinkwallpaperkpop.R;
import com.elnetro.jisooblackpinkwallpaperkpop.adapters.AdapterFavorite;
import com.elnetro.jisooblackpinkwallpaperkpop.barger.Banner;
import com.elnetro.jisooblackpinkwallpaperkpop.barger.Interstitial;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.DatabaseHandler;

/**
 * Main screen: the favourites grid, a banner below it, and an interstitial shown on Back.
 */
public class MainActivity extends AppCompatActivity {
    private static final int COLUMNS = 3;
    private Interstitial interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView gridView = findViewById(R.id.grid);
        gridView.setNumColumns(COLUMNS);
        // Each cell is a third of the screen width, by integer division: 1080 pixels give 360, and
        // 1081 also give 360.
        int imageWidth = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        gridView.setAdapter(new AdapterFavorite(new DatabaseHandler(this).getAllData(), this, imageWidth));
        new Banner(this).tampilBanner(findViewById(R.id.banner));
        interstitial = new Interstitial(this);
        interstitial.loadInterstitial();
    }

    @Override
    public void onBackPressed() {
        // This runs before super, which finishes the activity, and needs onCreate to have set and
        // loaded the interstitial first.
        interstitial.showInterstitial();
        super.onBackPressed();
    }
}
