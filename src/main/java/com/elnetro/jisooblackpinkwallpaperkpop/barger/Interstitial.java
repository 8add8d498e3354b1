/*
 * Chooses an interstitial network, loads it in loadInterstitial and shows it later in
 * showInterstitial, so both calls must go to the same object in that order. AdMob is used while
 * the shared click counter is 0 or 1, through one static ad reused by all instances; otherwise, or
 * after a failed AdMob load, AppLovin and StartApp alternate via a static sequence counter.
 * tampilIklanApa records which network this object loaded.
 */
package com.elnetro.jisooblackpinkwallpaperkpop.barger;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial {

    Context context;
    private StartappAds startappAds;
    private ApplovinAds applovinads;
    private AdmobAds admobAds;
    static InterstitialAd interstitialAd;
    /**
     * 0 means nothing is loaded yet and showInterstitial then does nothing; 1 is AdMob, 2
     * StartApp, 3 AppLovin.
     */
    private int tampilIklanApa=0;
    private static Integer jumlahKlik = 0;
    private static int idTampilUrut = 0;



    public Interstitial(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {

        if (isBetween(jumlahKlik, 0, 1)) {
            tampilIklanApa=1;
            // The AdMob ad is created only once per process; later calls merely mark this object
            // as using it.
            if (interstitialAd == null) {
                admobAds=new AdmobAds(context);
                admobAds.loadInterstitial();
                admobAds.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Code to be executed when an ad request fails.
                        jumlahKlik=2;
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
                        // Reloading after close keeps the shared ad ready for the next show.
                        admobAds.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        if (jumlahKlik<2){
                            jumlahKlik=2;
                        }
                    }
                });
                interstitialAd = admobAds.interstitialAd;
            }
        }else{
            tampilUrut();
        }
    }

    private void tampilUrut() {
        // Odd counts pick AppLovin and even counts StartApp, so the first fallback is AppLovin.
        idTampilUrut++;

        int sisaBagi = idTampilUrut % 2;
        if (sisaBagi==0){
            //ganti startapp
            startappAds=new StartappAds(context);
            startappAds.loadInterstitial();
            tampilIklanApa=2;

        }else if (sisaBagi==1){
            applovinads=new ApplovinAds(context);
            applovinads.loadInterstitial();
            tampilIklanApa=3;
        }

    }

    public void showInterstitial() {

        if (tampilIklanApa==1){
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }else if (tampilIklanApa==2){
            startappAds.showInterstitial();
        }else if (tampilIklanApa==3){
            applovinads.showInterstitial();
        }

    }

    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
