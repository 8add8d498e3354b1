/*
 * Runs the splash screen that gets ad ids ready before the main screen opens. It starts the Mobile
 * Ads and AppLovin SDKs. It then takes the banner, interstitial and StartApp ids from the first
 * row of the local kodeiklan table. If that table is empty, it fetches the page named by
 * R.string.url on a background task and cuts the ids out of a marker in it. Either way the ids go
 * into the shared statik fields, StartApp is started and an AdMob interstitial begins loading.
 * When that interstitial loads or fails, the progress bar hides and linerTengah appears; btn then
 * opens MainActivity, shows the interstitial if it is ready and closes the splash.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.activities;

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

import com.elnetro.jennieblackpinkwallpaperkpop.R;
import com.elnetro.jennieblackpinkwallpaperkpop.barger.AdmobAds;
import com.elnetro.jennieblackpinkwallpaperkpop.barger.ApplovinAds;
import com.elnetro.jennieblackpinkwallpaperkpop.barger.kodeDB;
import com.elnetro.jennieblackpinkwallpaperkpop.barger.statik;
import com.elnetro.ireneredvelvetwallpaperkpop.json.JsonUtils;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.DatabaseHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class ActivitySplash extends AppCompatActivity {
    private ProgressBar progressBar;
    private LinearLayout linearLayout;
    private Button btn;
    /**
     * Local store of ad ids; its first row, if there is one, is used instead of a network fetch.
     */
    kodeDB adCodeDb;
    DatabaseHandler db;
    /**
     * Created in onCreate before btn is wired and before either path calls loadInterstitial, which
     * sets the interstitialAd that the listeners and the button read.
     */
    AdmobAds admobAds;
    @Override
    public void onCreate(Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        setContentView(R.layout.activity_splash);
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
        // Stays hidden until the interstitial either loads or fails, so until then the user sees
        // only the progress bar.
        linearLayout.setVisibility(View.GONE);
        // Runs after admobAds is created above, because the click handler reads
        // admobAds.interstitialAd.
        pindah();
        // Rate, Privacy and Exit work on the cached and the fetched path alike.
        Button btnRate = findViewById(R.id.btn1);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tries the market: scheme first; the catch opens the same listing on the Play
                    // website when no installed app handles that link.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        Button btnPrivacy = findViewById(R.id.btn2);
        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address in the privacy string resource in whatever app handles
                // ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        getString(R.string.privacy))));
            }
        });

        Button btnFinishApp = findViewById(R.id.btn3);
        btnFinishApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //=========================== Database ID ============================
        adCodeDb = new kodeDB(this);
        // The result is discarded; each later use below queries the table again.
        adCodeDb.ambil();

        db = new DatabaseHandler(this);
        // ambil returns four strings per row in column order, so with one row, indices 1, 2 and 3
        // are the banner, the interstitial and the StartApp id, and index 0 (idapk) is skipped.
        // Example: the row ('', 'ca-app-pub-A', 'ca-app-pub-B', 'C') gives banner 'ca-app-pub-A'
        // and StartApp id 'C'.
        if(adCodeDb.ambil().size()>0){
            statik.banner = adCodeDb.ambil().get(1);
            statik.intertitial = adCodeDb.ambil().get(2);
            statik.startappid = adCodeDb.ambil().get(3);
            // StartApp is started with the stored id, and its own splash ad is turned off.
            StartAppSDK.init(this, statik.startappid, false);
            StartAppAd.disableSplash();
            // loadInterstitial replaces admobAds.interstitialAd, so the listener is attached to
            // the new object only after this call.
            admobAds.loadInterstitial();

            admobAds.interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    // Ad ready: the progress bar goes and linerTengah shows.
                    progressBar.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAdOpened(){
                }
                @Override
                public void onAdClicked(){
                }
                @Override
                public void onAdClosed(){
                }
                @Override
                public void onAdFailedToLoad(int errorCode){
                    // On failure the screen opens up anyway, and statik.startappSaja is raised for
                    // code that reads it.
                    progressBar.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    statik.startappSaja = true;
                }
                @Override
                public void onAdLeftApplication(){
                }
            });
        } else {
            // Empty table: the ids come from the network, and the layout stays hidden until the
            // listener set in onPostExecute fires.
            new MyTask().execute(getResources().getString(R.string.url));
        }
    }

    /**
     * MainActivity is started before the interstitial is shown, so the ad appears over it and the
     * splash finishes right after. The first click needs admobAds.interstitialAd to have been set
     * by loadInterstitial.
     */
    private void pindah(){
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent (getApplicationContext(), MainActivity.class);
                startActivity(intent);
                if (admobAds.interstitialAd.isLoaded()) {
                    admobAds.interstitialAd.show();
                }

                finish();
            }
        });
    }

    /**
     * Fetches the page text off the main thread, then in onPostExecute on the main thread parses
     * the ids, saves them and loads the interstitial.
     */
    private class MyTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... params) {
            // Returns the body that JsonUtils reads from the given URL; onPostExecute treats a
            // null or empty result as a failed connection.
            return JsonUtils.getJSONString(params[0]);
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // No answer: the progress bar hides and a toast reports it, but linerTengah stays
            // hidden.
            if (result == null || result.length() == 0) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Example: a page containing "<!--BIS#A#B#C-->" gives kodeIklan = "A#B#C", so
                    // parts = [A, B, C], banner "ca-app-pub-A", interstitial "ca-app-pub-B" and
                    // StartApp id "C".
                    String kodeIklan = ambilTenganh(result, "<!--BIS#", "-->");
                    String[] parts = kodeIklan.split("#");
                    // Clears older rows so that ambil later sees one row, with its ids at indices
                    // 1 to 3.
                    adCodeDb.deleteall();
                    // parts[0..2] are read after deleteall. With fewer than three fields the
                    // table stays empty, and the next launch fetches again.
                    adCodeDb.tambah("", "ca-app-pub-" + parts[0], "ca-app-pub-" +  parts[1], parts[2]);
                    // These are the same values just stored, so this launch uses them without
                    // rereading the table.
                    statik.banner = "ca-app-pub-" + parts[0];
                    statik.intertitial =  "ca-app-pub-" +  parts[1];
                    statik.startappid = parts[2];
                    StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
                    StartAppAd.disableSplash();
                    admobAds.loadInterstitial();
                    admobAds.interstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdLoaded() {
                            progressBar.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onAdOpened(){
                        }
                        @Override
                        public void onAdClicked(){
                        }
                        @Override
                        public void onAdClosed(){
                        }
                        @Override
                        public void onAdFailedToLoad(int errorCode){
                            progressBar.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);
                            statik.startappSaja = true;
                        }
                        @Override
                        public void onAdLeftApplication(){
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    // No whole marker: as with no answer, the progress bar goes and a toast says so.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        /**
         * Returns the text between the first formatAwal and the following formatAkhir; both are
         * used as regular expressions by split. Example: 'x<!--BIS#A#B-->y' gives 'A#B'. Without
         * the start marker, index 1 does not exist and the exception is caught in onPostExecute.
         */
        public String ambilTenganh (String data, String formatAwal, String formatAkhir) {
            return data.split(formatAwal)[1].split(formatAkhir)[0];
        }
    }
}
