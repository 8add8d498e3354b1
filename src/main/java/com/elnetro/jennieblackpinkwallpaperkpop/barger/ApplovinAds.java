/*
 * Wraps the AppLovin SDK. initialize starts it, and loadInterstitial requests an interstitial and
 * keeps it in loadedAd when it arrives. showInterstitial shows that ad through a dialog, and
 * loadBanner builds a banner view sized for the device.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.barger;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

public class ApplovinAds  {
    private Context context;
    public AppLovinAdView adView;
    public AppLovinInterstitialAdDialog interstitialAd;
    /**
     * Set later by the load callback; it stays null until an ad is received.
     */
    public AppLovinAd loadedAd;

    public ApplovinAds(Context context) {
        this.context = context;
    }

    public void initialize(){
        AppLovinSdk.initializeSdk(context);
    }

    public void loadInterstitial(){
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            // A failed load leaves loadedAd unchanged, so showInterstitial does nothing unless an
            // ad is already held.
            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });

        // The dialog is created at once, so interstitialAd is non-null even before any ad arrives;
        // showInterstitial shows nothing until loadedAd holds one.
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
    }

    public void showInterstitial (){
        if(interstitialAd!=null && loadedAd!=null) {
            interstitialAd.showAndRender(loadedAd);
        }
    }



    public void loadBanner(){
        // Tablets get the wider LEADER size, phones the standard BANNER.
        AppLovinAdSize adSize = AppLovinSdkUtils.isTablet( context ) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
        adView = new AppLovinAdView(adSize, context);
        adView.loadNextAd();
    }
}
