// Stand-in for the StartApp SDK's StartAppAd, which is not rebuilt here: showAd() only logs.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class StartAppAd {
    private final Context context;
    private boolean loaded;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * Empty here, while in the StartApp SDK it turns off the splash ad.
     */
    public static void disableSplash() {
    }

    /**
     * The outcome is known later, on the main looper.
     */
    public void loadAd() {
        final boolean ok = StartAppSDK.canLoad(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = ok;
            }
        });
    }

    public void showAd() {
        if (loaded) {
            loaded = false;
            Log.i("StartAppAd", "StartApp interstitial shown");
        }
    }
}
