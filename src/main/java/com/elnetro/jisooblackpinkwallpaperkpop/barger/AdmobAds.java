/*
 * Builds AdMob banner and interstitial ads from the unit ids currently in statik and starts
 * loading them; callers attach listeners to the public fields afterwards and show or add the ads
 * themselves.
 */
package com.elnetro.jisooblackpinkwallpaperkpop.barger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {

    public InterstitialAd interstitialAd;
    public AdView adBanner;
    private Context context;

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

    public void loadInterstitial(){
        // Each call replaces the previous interstitial with a new object, so a listener set on the
        // old one does not carry over.
        interstitialAd=new InterstitialAd(context);
        interstitialAd.setAdUnitId(statik.intertitial);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

}
