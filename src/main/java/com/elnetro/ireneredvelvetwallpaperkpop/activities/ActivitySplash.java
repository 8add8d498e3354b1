package com.elnetro.ireneredvelvetwallpaperkpop.activities;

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

import com.elnetro.ireneredvelvetwallpaperkpop.R;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.AdmobAds;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.ApplovinAds;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.kodeDB;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.statik;
import com.elnetro.ireneredvelvetwallpaperkpop.json.JsonUtils;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.DatabaseHandler;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Splash screen that starts the ad SDKs and gets the ad unit ids. It reads them from the kodeDB
 * cache, or from the page at R.string.url when the cache is empty. The menu is shown once the
 * AdMob interstitial loads or fails.
 */
public class ActivitySplash extends AppCompatActivity {
    DatabaseHandler db;
    kodeDB adCodeDb;
    private ProgressBar progressBar;
    private LinearLayout linearLayout;
    private Button btn;
    AdmobAds admobAds;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new ApplovinAds(this).initialize();
        //admob
        admobAds = new AdmobAds(this);
        linearLayout = findViewById(R.id.linerTengah);
        progressBar = findViewById(R.id.progressBar);
        btn=findViewById(R.id.btn);
        // The menu stays hidden and only the progress bar shows until an interstitial callback
        // fires.
        linearLayout.setVisibility(View.GONE);
        // Wires btn before any ad exists. Its click reads admobAds.interstitialAd, which only
        // loadInterstitial sets.
        pindah();
        // Rate, Privacy and Exit work on the cached and the fetched path alike.
        Button btn1 = findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });
        Button btn2 = findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacy))));

            }
        });
        Button btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        //load iklan
        adCodeDb=new kodeDB(this);
        // This result is discarded; every ambil call below runs a new query.
        adCodeDb.ambil();
        db = new DatabaseHandler(this);
        // ambil returns four strings per row, in the order idapk, banner, intersitial, startappid.
        // So get(1), get(2) and get(3) are the first row's banner, interstitial and StartApp ids;
        // idapk is unused.
        if(adCodeDb.ambil().size()>0){
            statik.banner=adCodeDb.ambil().get(1);
            statik.intertitial=adCodeDb.ambil().get(2);
            statik.startappid=adCodeDb.ambil().get(3);
            // StartApp is initialised with the cached id before any StartApp ad is made, and its
            // own splash ad is turned off.
            StartAppSDK.init(this, statik.startappid, false);
            StartAppAd.disableSplash();
            // loadInterstitial creates a new InterstitialAd, so the listener below must be set
            // after this call.
            admobAds.loadInterstitial();
            //ADMOB
            admobAds.interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                // Both outcomes reveal the menu, so it appears even with no ad. A failure also
                // sets statik.startappSaja to true.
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

        }else {
            // Empty cache: fetch the ids remotely. Whether that succeeds decides if the menu is
            // ever revealed.
            new MyTask().execute(getResources().getString(R.string.url));
        }
    }


    private void pindah() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // MainActivity is started before the ad is shown, so the ad appears over it.
                // finish() removes the splash from the back stack.
                if (admobAds.interstitialAd.isLoaded()) {
                    admobAds.interstitialAd.show();
                }
                finish();
            }
        });
    }



    /**
     * Downloads the page on a background thread and parses the ids on the main thread in
     * onPostExecute.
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
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null or empty result, like a page without the marker, only hides the progress bar
            // and shows a toast; the menu stays hidden.
            if (result != null && result.length() != 0) {
                try {
                    // Expects a marker such as "<!--BIS#111#222#333-->". The text between
                    // "<!--BIS#" and "-->" is split on '#', giving part1 "111", part2 "222" and
                    // part3 "333", so banner becomes "ca-app-pub-111".
                    String kodeIklan = ambilTenganh(result, "<!--BIS#", "-->");
                    String[] parts = kodeIklan.split("#");
                    String part1 = parts[0];
                    String part2 = parts[1];
                    String part3 = parts[2];
                    // Clearing before inserting keeps exactly one row, which the next launch reads
                    // at indices 1 to 3.
                    adCodeDb.deleteall();
                    adCodeDb.tambah("","ca-app-pub-"+part1,"ca-app-pub-"+part2,part3);
                    statik.banner="ca-app-pub-"+part1;
                    statik.intertitial="ca-app-pub-"+part2;
                    statik.startappid=part3;
                    StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
                    StartAppAd.disableSplash();
                    admobAds.loadInterstitial();
                    //ADMOB
                    admobAds.interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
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

                } catch (IndexOutOfBoundsException ex) {
                    // A missing marker or fewer than three parts lands here, before deleteall. The
                    // cache is left as it was, and as with no answer the menu stays hidden.
                    ex.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
                }
            } else {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Returns the text between the first awal and the next akhir. Both are used as regular
         * expressions by split. If awal is absent, parts[1] throws.
         */
        public String ambilTenganh(String input, String awal, String akhir) {
            String[] parts = input.split(awal);
            String part1 = parts[1];
            String[] partsakhir = part1.split(akhir);
            String blok = partsakhir[0];
            return blok;
        }
    }

}
