/*
 * Creates StartApp ads: loadBanner only constructs a banner view for the caller to add, while an
 * interstitial is loaded and later shown through startappAd.
 */
package com.elnetro.jisooblackpinkwallpaperkpop.barger;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

public class StartappAds {

    public Context context;
    public StartAppAd startappAd;
    public com.startapp.sdk.ads.banner.Banner startappBanner;

    public StartappAds(Context context) {
        this.context = context;
    }

    public void loadBanner(){
        startappBanner=new com.startapp.sdk.ads.banner.Banner(context);
    }

    public void loadInterstitial() {
        startappAd=new StartAppAd(context);
        startappAd.loadAd();
    }

    public void showInterstitial() {
        // Needs loadInterstitial on this object first, since startappAd is set only there.
        startappAd.showAd();
    }
}
