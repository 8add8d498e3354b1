package com.elnetro.jisooblackpinkwallpaperkpop.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elnetro.jisooblackpinkwallpaperkpop.R;
import com.elnetro.jisooblackpinkwallpaperkpop.barger.AdmobAds;
import com.elnetro.jisooblackpinkwallpaperkpop.barger.ApplovinAds;
import com.elnetro.jisooblackpinkwallpaperkpop.barger.kodeDB;
import com.elnetro.jisooblackpinkwallpaperkpop.barger.statik;
import com.elnetro.ireneredvelvetwallpaperkpop.json.JsonUtils;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.DatabaseHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Splash screen that gets the ad unit codes, from the kodeDB cache or from the page at
 * R.string.url. It shows the menu once the first interstitial has loaded or failed.
 */
public class ActivitySplash extends AppCompatActivity {

    DatabaseHandler db;
    private Button btn;
    private LinearLayout linearLayout;
    private ProgressBar progressBar;
    AdmobAds admobAds;
    kodeDB adCodeDb;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        ApplovinAds applovinAds = new ApplovinAds(this);
        applovinAds.initialize();

        admobAds = new AdmobAds(this);

        linearLayout=findViewById(R.id.linerTengah);
        progressBar = findViewById(R.id.progressBar);
        btn=findViewById(R.id.btn);

        // The menu stays hidden until the interstitial listener reports loaded or failed, so only
        // the progress bar shows meanwhile.
        linearLayout.setVisibility(View.GONE);


        // This only attaches the click handler; the interstitial is checked when the button is
        // clicked, not now.
        pindah();
        // Rate, Privacy and Exit work on the cached and the fetched path alike.
        /*rate*/
        Button btn1;
        btn1 = findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        /*privacy*/
        Button btn2;
        btn2 = findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy))));
            }});

        /*out*/
        Button btn3;
        btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }});

        adCodeDb = new kodeDB(this);
        adCodeDb.ambil();

        db = new DatabaseHandler(this);

        // A cached row comes back as four strings in column order idapk, banner, intersitial,
        // startappid, so indices 1 to 3 are the three codes. Each ambil() call re-queries the
        // table.
        if (adCodeDb.ambil().size()>0){

            statik.banner=adCodeDb.ambil().get(1);
            statik.intertitial=adCodeDb.ambil().get(2);
            statik.startappid=adCodeDb.ambil().get(3);

            // StartApp is initialised with its id here, and likewise on the fetch path, before any
            // StartApp ad is built.
            StartAppSDK.init(this, statik.startappid, false);
            StartAppAd.disableSplash();

            /*iklan*/
            admobAds.loadInterstitial();

            // The listener can only be set after loadInterstitial has created interstitialAd.
            // Another loadInterstitial call replaces the ad, and this listener stays with the old
            // one.
            admobAds.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    progressBar.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    progressBar.setVisibility(View.GONE);
                    // On failure the menu is still shown, so the user is not stuck on the splash.
                    linearLayout.setVisibility(View.VISIBLE);

                    /*gagal dan menampilkan startapp*/
                    statik.startappSaja=true;
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when when the interstitial ad is closed.
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }
            });

        }else{
            // No cached codes, so they are fetched in the background. The menu appears only after
            // the fetch succeeds and the ad then loads or fails.
            new MyTask().execute(getResources().getString(R.string.url));
        }

    }


    /**
     * Downloads the page at params[0] and extracts the ad codes from it.
     */
    private class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);

            // On a null or empty response only the progress bar is hidden. The menu stays gone for
            // this launch.
            if(data == null || data.length() == 0){

                progressBar.setVisibility(View.GONE);

                Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
            }else {
                try {
                    // Expects a marker such as "<!--BIS#a#b#c-->". parts[0] and parts[1] are AdMob
                    // ids without the "ca-app-pub-" prefix, and parts[2] is the StartApp id.
                    String kodeIklan=ambilTenganh(data,"<!--BIS#","-->");
                    String[] parts = kodeIklan.split("#");
                    // The table is cleared first so it holds exactly one row, which the cached
                    // path reads by fixed indices.
                    adCodeDb.deleteall();
                    adCodeDb.tambah("", "ca-app-pub-" + parts[0], "ca-app-pub-" + parts[1] , parts[2]);

                    statik.banner = "ca-app-pub-" + parts[0];
                    statik.intertitial = "ca-app-pub-" + parts[1];
                    statik.startappid = parts[2];

                    StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
                    StartAppAd.disableSplash();

                    /*iklan*/
                    admobAds.loadInterstitial();

                    admobAds.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Code to be executed when an ad finishes loading.
                            progressBar.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Code to be executed when an ad request fails.
                            progressBar.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);

                            /*gagal dan menampilkan startapp*/
                            statik.startappSaja=true;

                        }

                        @Override
                        public void onAdOpened() {
                            // Code to be executed when the ad is displayed.
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // Code to be executed when the user has left the app.
                        }

                        @Override
                        public void onAdClosed() {
                            // Code to be executed when when the interstitial ad is closed.
                        }

                        @Override
                        public void onAdClicked() {
                            // Code to be executed when the user clicks on an ad.
                        }
                    });

                } catch (IndexOutOfBoundsException e) {
                    // A missing marker or fewer than three fields ends up here. Nothing is cached,
                    // the menu stays hidden, and as with no response the progress bar goes.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Returns the text between the first awal and the next akhir. Both are used as split
         * regexes. A missing awal, or awal at the very end, throws IndexOutOfBoundsException.
         */
        public String ambilTenganh(String sumber,String awal,String akhir){
            return sumber.split(awal)[1].split(akhir)[0];
        }
    }

    /**
     * Starts MainActivity, shows the loaded interstitial over it, then finishes the splash so Back
     * does not return here.
     */
    private void pindah(){
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //berpindah halaman
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);

                if (admobAds.interstitialAd.isLoaded()) {
                    admobAds.interstitialAd.show();
                }

                finish();
            }
        });
    }
}
