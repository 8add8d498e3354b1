// Stand-in for the AppLovin SDK's interstitial dialog, which is not rebuilt here: it only logs.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    public void showAndRender(AppLovinAd ad) {
        if (ad != null) {
            Log.i("AppLovinInterstitial", "AppLovin interstitial shown");
        }
    }
}
