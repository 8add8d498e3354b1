// Stand-in for Google Mobile Ads' AdRequest, which is not rebuilt here. It also holds the
// stand-in's load rule, shared by AdView and InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    static final int ERROR_CODE_INVALID_REQUEST = 1;
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    /**
     * Loads an ad for adUnitId and reports the outcome later, on the main looper, to the listener
     * that ad holds then: onLoaded runs first on success.
     */
    void load(Context context, String adUnitId, final ListenerSource ad, final Runnable onLoaded) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        final int error;
        if (adUnitId == null || !adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
            error = ERROR_CODE_INVALID_REQUEST;
        } else if (network == null || !network.isConnected()) {
            error = ERROR_CODE_NETWORK_ERROR;
        } else {
            error = -1;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error < 0) {
                    onLoaded.run();
                    ad.getAdListener().onAdLoaded();
                } else {
                    ad.getAdListener().onAdFailedToLoad(error);
                }
            }
        });
    }

    interface ListenerSource {
        AdListener getAdListener();
    }

    public static class Builder {
        /**
         * A valid id on a connected network always loads here, while Google Mobile Ads can also
         * fail for lack of fill.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
