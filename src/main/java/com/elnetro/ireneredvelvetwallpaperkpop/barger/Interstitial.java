package com.elnetro.ireneredvelvetwallpaperkpop.barger;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Interstitial counterpart of Banner. AdMob is used while the static jumlahKlik is in 0..1; after
 * that StartApp and AppLovin alternate. tampilIklanApa records which one showInterstitial uses: 1
 * AdMob, 2 StartApp, 3 AppLovin.
 */
public class Interstitial {
    /**
     * Static, so one AdMob interstitial is created per process and shared by every Interstitial
     * instance.
     */
    static InterstitialAd interstitialAd;
    private static Integer jumlahKlik = 0;
    private static int idTampilUrut = 0;
    private AdmobAds admobAds;
    private StartappAds startappAds;
    private ApplovinAds applovinads;
    private int tampilIklanApa = 0;
    Context context;

    public Interstitial(Context con) {
        context = con;
    }

    public void loadInterstitial() {
        if (isBetween(jumlahKlik, 0, 1)) {
            tampilIklanApa = 1;
            // When the ad already exists, only tampilIklanApa is set and the shared ad is reused.
            if (interstitialAd == null) {
                //ADMOB
                admobAds = new AdmobAds(context);
                admobAds.loadInterstitial();
                admobAds.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Code to be executed when an ad request fails.
                        jumlahKlik = 2;
                        tampilUrut();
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
                        admobAds.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        if (jumlahKlik < 2) {
                            jumlahKlik = 2;
                        }
                    }
                });
                interstitialAd = admobAds.interstitialAd;
            }
        } else {
            tampilUrut();
        }
    }

    /**
     * idTampilUrut is static: the first call gives 1 (AppLovin), then StartApp, alternating.
     */
    private void tampilUrut() {
        idTampilUrut++;
        int sisaBagi = idTampilUrut % 2;
        if (sisaBagi == 0) {
            //STARTAPP
            startappAds = new StartappAds(context);
            startappAds.loadInterstitial();
            tampilIklanApa = 2;
        } else if (sisaBagi == 1) {
            //APPLOVIN
            applovinads = new ApplovinAds(context);
            applovinads.loadInterstitial();
            tampilIklanApa = 3;
        }
    }

    public void showInterstitial() {
        // With tampilIklanApa still 0 (loadInterstitial never called), nothing is shown.
        if (tampilIklanApa == 1) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (tampilIklanApa == 2) {
            startappAds.showInterstitial();
        } else if (tampilIklanApa == 3) {
            applovinads.showInterstitial();
        }
    }

    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
