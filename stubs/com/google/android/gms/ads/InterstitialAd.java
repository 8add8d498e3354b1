// Stand-in for Google Mobile Ads' InterstitialAd, which is not rebuilt here: show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements AdRequest.ListenerSource {
    private final Context context;
    private String adUnitId;
    private boolean loaded;
    private AdListener adListener = new AdListener() {
    };

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * A missing ad unit id only fails the load here, while Google Mobile Ads throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = false;
        adRequest.load(context, adUnitId, this, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Reports onAdOpened, then onAdClosed on the main looper; nothing without a loaded ad.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "AdMob interstitial shown");
        adListener.onAdOpened();
        // The close is reported at once, not when a user dismisses the ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdClosed();
            }
        });
    }
}
