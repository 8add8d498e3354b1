// Stand-in for the AppLovin SDK, which is not rebuilt here.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static boolean initialized;
    private final Context context;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static void initializeSdk(Context context) {
        initialized = true;
    }

    /**
     * Each call builds a new object here, unlike AppLovin's getInstance, which hands back one
     * shared instance.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context);
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService(context, initialized);
    }
}
