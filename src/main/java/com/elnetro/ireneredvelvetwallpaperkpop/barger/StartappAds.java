/*
 * Wraps StartApp. loadBanner only constructs a banner view for the caller to add. showInterstitial
 * needs loadInterstitial to have run first on the same instance.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.barger;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

public class StartappAds {
    public StartAppAd startappAd;
    public com.startapp.sdk.ads.banner.Banner startappBanner;
    public Context context;

    public StartappAds(Context context) {
        this.context = context;

    }

    public void loadBanner() {
        startappBanner = new com.startapp.sdk.ads.banner.Banner(context);

    }

    public void loadInterstitial() {
        startappAd = new StartAppAd(context);
        startappAd.loadAd();
    }

    public void showInterstitial() {
        startappAd.showAd();
    }
}
