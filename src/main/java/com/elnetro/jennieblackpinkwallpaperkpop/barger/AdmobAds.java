/*
 * Builds AdMob banner and interstitial ads from the ad unit ids held in statik, so those ids must
 * be set before either load method runs.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.barger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {
    private Context context;
    public  AdView adBanner;
    public InterstitialAd interstitialAd;

    public AdmobAds(Context context) {
        this.context = context;
    }

    public void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();

        adBanner = new AdView(context);
        adBanner.setAdUnitId(statik.banner);
        adBanner.setAdSize(AdSize.SMART_BANNER);
        adBanner.loadAd(adRequest);
    }

    /**
     * Each call makes a new InterstitialAd, so listeners must be attached to interstitialAd after
     * this returns.
     */
    public void loadInterstitial(){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(statik.intertitial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
