/*
 * Wraps the AppLovin SDK. initialize starts the SDK. loadInterstitial asks the ad service for the
 * next interstitial, which arrives later, and creates the display dialog at once. showInterstitial
 * pairs the two. loadBanner builds a banner view whose size depends on the device.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.barger;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

public class ApplovinAds {
    public AppLovinInterstitialAdDialog interstitialAd;
    public AppLovinAd loadedAd;
    public AppLovinAdView adView;
    private Context context;

    public ApplovinAds(Context context) {
        this.context = context;
    }

    public void initialize() {
        AppLovinSdk.initializeSdk(context);
    }

    public void loadInterstitial() {
        // The ad comes back on a callback, so loadedAd stays null until then. A failed load leaves
        // loadedAd as it was.
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
    }

    public void showInterstitial() {
        // Shows the ad received by this time; before one arrives, or after a failed load, nothing.
        if (interstitialAd != null && loadedAd != null) {
            interstitialAd.showAndRender(loadedAd);
        }
    }

    public void loadBanner() {
        AppLovinAdSize adSize = AppLovinAdSize.BANNER;
        // Tablets get the wider LEADER size and every other device gets BANNER.
        if (AppLovinSdkUtils.isTablet(context)) {
            adSize = AppLovinAdSize.LEADER;
        }
        // Callers such as Banner set their own load listener on adView after this returns.
        adView = new AppLovinAdView(adSize, context);
        adView.loadNextAd();
    }
}
