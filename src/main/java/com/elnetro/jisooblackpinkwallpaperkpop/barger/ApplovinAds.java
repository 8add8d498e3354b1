/*
 * Wraps the AppLovin SDK: initialize starts it, loadInterstitial requests an interstitial
 * asynchronously and prepares the dialog that will show it, and loadBanner creates a banner view
 * that begins loading at once.
 */
package com.elnetro.jisooblackpinkwallpaperkpop.barger;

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


    public AppLovinAdView adView;
    public AppLovinInterstitialAdDialog interstitialAd;
    public AppLovinAd loadedAd;
    private Context context;

    public ApplovinAds(Context context) {
        this.context = context;
    }

    public void initialize() {
        AppLovinSdk.initializeSdk(context);
    }

    public void loadInterstitial() {
        // The ad arrives later through this listener into loadedAd; a failure leaves loadedAd as
        // it was.
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                loadedAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });

        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
    }

    public void showInterstitial() {
        // Calling this before the ad has arrived, or before loadInterstitial, does nothing rather
        // than waiting.
        if (interstitialAd != null && loadedAd != null) {
            interstitialAd.showAndRender(loadedAd);
        }
    }

    public void loadBanner() {
        // Tablets get the wider leaderboard size, other devices the standard banner.
        AppLovinAdSize adSize = AppLovinSdkUtils.isTablet(context) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
        adView = new AppLovinAdView(adSize, context);
        adView.loadNextAd();
    }


}
