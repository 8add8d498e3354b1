/*
 * Shows a loading screen while it gets ad unit keys and loads an AdMob interstitial, then reveals
 * a button that opens MainActivity. Keys come from the kodeDB cache when it holds any rows.
 * Otherwise MyTask downloads the page named by R.string.url, pulls the keys out of a marker
 * comment in it, and caches them. Both paths copy the keys into statik fields, start the StartApp
 * SDK, load the interstitial and attach the same listener. That listener hides the progress bar
 * and shows the hidden layout once the ad loads or fails, and pindah shows the interstitial, if
 * loaded, when the user moves on.
 */
package com.elnetro.dahyuntwicewallpaperkpop.activities;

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

import com.elnetro.dahyuntwicewallpaperkpop.R;
import com.elnetro.ireneredvelvetwallpaperkpop.activities.MainActivity;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.AdmobAds;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.ApplovinAds;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.kodeDB;
import com.elnetro.ireneredvelvetwallpaperkpop.barger.statik;
import com.elnetro.ireneredvelvetwallpaperkpop.json.JsonUtils;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.DatabaseHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class ActivitySplash extends AppCompatActivity {
    /**
     * Ad key cache, read in onCreate and rewritten by MyTask after a successful fetch.
     */
    kodeDB adKeyDb;
    DatabaseHandler db;
    private ProgressBar progressBar;
    private Button btn;
    private LinearLayout linearLayout;
    /**
     * Holds the interstitial that both setup paths load and that pindah shows.
     */
    AdmobAds admobAds;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The completion callback is empty, so nothing here waits for the SDK to finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        ApplovinAds applovinAds = new ApplovinAds(this);
        applovinAds.initialize();


        admobAds = new AdmobAds(this);
        linearLayout = findViewById(R.id.linerTengah);
        progressBar = findViewById(R.id.progressBar);
        btn = findViewById(R.id.btn);
        // Stays hidden until the interstitial listener reports a load or a failure.
        linearLayout.setVisibility(View.GONE);
        // Only wires the click handler; nothing navigates until the user presses btn.
        pindah();
        // Rate, Privacy and Exit work on the cached and the fetched path alike.
        // button update
        Button btn1 = findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The market: scheme opens the store app; when no app can handle it,
                    // ActivityNotFoundException sends the user to the web store page for the same
                    // package.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });


        // button privacy
        Button btn2 = findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy))));
            }
        });

        // button keluar
        Button btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        adKeyDb = new kodeDB(this);
        adKeyDb.ambil();
        db = new DatabaseHandler(this);
        // Any cached row skips the network request. Positions 1, 2 and 3 are read as the banner,
        // interstitial and StartApp ids; position 0 is not used here.
        if (adKeyDb.ambil().size() > 0) {
            statik.banner = adKeyDb.ambil().get(1);
            statik.intertitial = adKeyDb.ambil().get(2);
            statik.startappid = adKeyDb.ambil().get(3);

            StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
            // Turns off StartApp's own splash ad.
            StartAppAd.disableSplash();

            admobAds.loadInterstitial();


            // Either outcome ends the wait: both callbacks hide the progress bar and reveal the
            // layout, so a missing ad does not block the user. A failure also sets
            // statik.startappSaja, which this file only writes.
            admobAds.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    progressBar.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    progressBar.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    statik.startappSaja = true;

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {


                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }
            });


        } else {
            // The URL comes from the string resource url, and the result is handled on the main
            // thread in onPostExecute.
            MyTask myTask = new MyTask();
            myTask.execute(getResources().getString(R.string.url));
        }
    }


    private void pindah() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // MainActivity is started before the interstitial is shown, and the splash is
                // finished in either case, so Back does not return to it.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);

                if (admobAds.interstitialAd.isLoaded()) {
                    admobAds.interstitialAd.show();
                }
                finish();
            }
        });

    }


    private class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs off the main thread. Whatever string JsonUtils returns goes to onPostExecute,
            // which checks it for null and empty.
            return JsonUtils.getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);

            // Null or empty data counts as a connection failure: only the progress bar is hidden
            // and a toast is shown. No keys are cached, so the next launch fetches again.
            if (data == null || data.length() == 0) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();

            } else {
                try {
                    // Example: a page containing x<!--BIS#A#B#C-->y gives the middle text A#B#C,
                    // split into [A, B, C]. A and B become ca-app-pub-A and ca-app-pub-B, and C
                    // becomes the StartApp id.
                    String[] separated = ambilTenganh(data, "<!--BIS#", "-->").split("#");

                    // Clears the old cache before adding the new keys, so the next launch can take
                    // the cached branch in onCreate without fetching. The first argument is an
                    // empty string, and the AdMob ids are stored with their prefix.
                    adKeyDb.deleteall();
                    adKeyDb.tambah("", "ca-app-pub-" + separated[0], "ca-app-pub-" + separated[1], separated[2]);

                    statik.banner = "ca-app-pub-" + separated[0];
                    statik.intertitial = "ca-app-pub-" + separated[1];
                    statik.startappid = separated[2];


                    // Runs after the statik fields are set, because init takes statik.startappid.
                    StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
                    StartAppAd.disableSplash();


                    admobAds.loadInterstitial();
                    // Same listener as the cached branch; only these callbacks make the layout
                    // visible.
                    admobAds.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            progressBar.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            progressBar.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);
                            statik.startappSaja = true;
                        }

                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdLeftApplication() {

                        }
                    });


                } catch (IndexOutOfBoundsException e) {
                    // Reached when the marker is missing or has fewer than three fields; as on no
                    // response, the progress bar goes and the buttons stay hidden.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
                }
            }

        }

        /**
         * Returns the text after the first findThis, up to the next findThat. String.split takes
         * regular expressions, so the markers must not contain regex metacharacters; the two used
         * here have none. If findThis is absent, or nothing follows it, the split has one element
         * and [1] throws ArrayIndexOutOfBoundsException, which the caller catches as
         * IndexOutOfBoundsException.
         */
        public String ambilTenganh(String searchInThis,
                                   String findThis, String findThat) {
            return searchInThis.split(findThis)[1].split(findThat)[0];
        }
    }

}
