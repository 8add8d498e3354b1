/*
 * Picks and shows an interstitial from AdMob, StartApp or AppLovin, recording the choice in
 * tampilIklanApa so showInterstitial knows which one to show. loadInterstitial must run first on
 * the same instance. The static jumlahKlik chooses AdMob while it is 0 or 1; a click or a load
 * failure raises it to 2, after which tampilUrut alternates between AppLovin and StartApp.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.barger;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial{
    Context context;
    private AdmobAds admobAds;
    private ApplovinAds applovinads;
    private StartappAds startappAds;
    /**
     * One AdMob interstitial per process, created by the first loadInterstitial and reused by
     * later instances; it reloads itself when closed.
     */
    static InterstitialAd interstitialAd;
    /**
     * 1 means AdMob, 2 StartApp and 3 AppLovin; 0 means nothing was chosen, and showInterstitial
     * then does nothing.
     */
    private int tampilIklanApa = 0;
    private static Integer jumlahKlik = 0;
    private static int idTampilUrut = 0;


    public Interstitial(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {
        if(isBetween(jumlahKlik, 0, 1)){
            tampilIklanApa = 1;
            if(interstitialAd == null){
                admobAds = new AdmobAds(context);
                admobAds.loadInterstitial();
                admobAds.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }
                    @Override
                    public void onAdOpened(){
                    }
                    @Override
                    public void onAdClicked(){
                        if(jumlahKlik<2) {
                            jumlahKlik = 2;
                        }
                    }
                    @Override
                    public void onAdClosed(){
                        // Requests a fresh ad so the shared interstitial is ready for the next
                        // show.
                        admobAds.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode){
                        jumlahKlik = 2;
                        tampilUrut();
                    }
                    @Override
                    public void onAdLeftApplication(){
                    }
                });
                interstitialAd = admobAds.interstitialAd;
            }

        } else {
            tampilUrut();
        }
    }

    private void tampilUrut() {
        idTampilUrut++;
        // Example: the first call gives idTampilUrut 1, which is odd, so AppLovin (3); the second
        // gives 2, so StartApp (2).
        int sisaBagi = idTampilUrut % 2;
        if(sisaBagi==0){
            startappAds = new StartappAds(context);
            startappAds.loadInterstitial();
            tampilIklanApa = 2;
        } else if (sisaBagi==1) {
            applovinads = new ApplovinAds(context);
            applovinads.loadInterstitial();
            tampilIklanApa = 3;
        }
    }



    public void showInterstitial(){
        if (tampilIklanApa==1){
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (tampilIklanApa==2){
            startappAds.showInterstitial();
        }else if (tampilIklanApa==3){
            applovinads.showInterstitial();
        }
    }
    public boolean isBetween(int cek, int Batas1, int Batas2){
        if(Batas1 <= cek && cek <= Batas2){
            return true;
        }
        return false;
    }
}
