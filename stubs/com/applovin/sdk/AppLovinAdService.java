// Stand-in for the AppLovin SDK's ad service, which is not rebuilt here.
package com.applovin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    private static final int NOT_INITIALIZED = -22;
    private static final int NO_NETWORK = -103;
    private final Context context;
    private final boolean initialized;

    AppLovinAdService(Context context, boolean initialized) {
        this.context = context;
        this.initialized = initialized;
    }

    /**
     * Loads an ad once initializeSdk has run and the device has a connected network, and reports
     * the outcome later, on the main looper.
     */
    public void loadNextAd(final AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        final int error = !initialized ? NOT_INITIALIZED
                : network == null || !network.isConnected() ? NO_NETWORK : 0;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == 0) {
                    listener.adReceived(new AppLovinAd());
                } else {
                    listener.failedToReceiveAd(error);
                }
            }
        });
    }
}
