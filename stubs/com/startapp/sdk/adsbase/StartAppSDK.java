// Stand-in for the StartApp SDK, which is not rebuilt here.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class StartAppSDK {
    private static String appId;

    /**
     * Context and returnAdsEnabled are ignored here, while the StartApp SDK uses the flag for
     * return ads.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }

    /**
     * The stand-in's load rule: init ran with an app id that is not empty, and the device has a
     * connected network.
     */
    public static boolean canLoad(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return appId != null && !appId.isEmpty() && network != null && network.isConnected();
    }
}
