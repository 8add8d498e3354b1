/*
 * Creates StartApp banner views and interstitials; showInterstitial needs loadInterstitial to have
 * set startappAd first.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.barger;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

public class StartappAds {
    public Context context;
    public com.startapp.sdk.ads.banner.Banner startappBanner;
    public StartAppAd startappAd;

    public StartappAds(Context context) {
        this.context = context;
    }

    /**
     * The banner view is only constructed here; callers add it to a layout.
     */
    public void loadBanner(){
        startappBanner = new com.startapp.sdk.ads.banner.Banner(context);
    }

    public void loadInterstitial(){
        startappAd = new StartAppAd(context);
        startappAd.loadAd();
    }

    public void showInterstitial() {
        startappAd.showAd();
    }

}
