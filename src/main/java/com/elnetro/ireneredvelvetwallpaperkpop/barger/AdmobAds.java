/*
 * Builds AdMob ads. Each load method creates a new ad object with the unit id currently in statik,
 * starts a request and replaces the public field. Callers must set statik.banner or
 * statik.intertitial first, and must attach listeners after the load call.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.barger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {
    public AdView adBanner;
    public InterstitialAd interstitialAd;
    private Context context;

    public AdmobAds(Context context) {
        this.context = context;
    }

    public void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adBanner = new AdView(context);
        adBanner.setAdUnitId(statik.banner);
        adBanner.setAdSize(AdSize.SMART_BANNER);
        adBanner.loadAd(adRequest);
    }

    public void loadInterstitial() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(statik.intertitial);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
