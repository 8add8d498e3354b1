/*
 * Fills a container with one banner. It tries AdMob while the shared count of AdMob opens is 0 or
 * 1. After that, or once an AdMob load fails, it alternates between AppLovin and StartApp. Both
 * counters are static, so every Banner instance shares the same state. A banner replaces the
 * container's children only when it is ready, except StartApp, which is added as soon as it is
 * constructed.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.barger;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class Banner {
    /**
     * Raised on each AdMob open. After two opens (0, 1, 2) AdMob is skipped for the rest of the
     * process.
     */
    private static Integer jumlahKlik = 0;
    /**
     * Raised on every urut call. Odd values choose AppLovin and even values choose StartApp, so
     * the first fallback is AppLovin.
     */
    private static Integer idUrut = 0;
    private Context context;
    private AdmobAds admobAds;

    public Banner(Context context) {
        this.context = context;
    }

    public void tampilBanner(final ViewGroup viewGroup) {
        viewGroup.setBackgroundColor(Color.parseColor("#000000"));
        // Padding is in pixels, not dp.
        viewGroup.setPadding(0, 24, 0, 0);
        if (isBetween(jumlahKlik, 0, 1)) {
            admobAds = new AdmobAds(context);
            admobAds.loadBanner();
            admobAds.adBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobAds.adBanner);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    jumlahKlik = 6;
                    urut(viewGroup);
                }

                @Override
                public void onAdOpened() {
                    jumlahKlik++;
                }
            });
        } else {
            urut(viewGroup);
        }
    }

    private void urut(final ViewGroup viewGroup) {
        idUrut++;
        int sisaBagi = idUrut % 2;
        if (sisaBagi == 0) {
            //STARTAPP
            StartappAds startappads = new StartappAds(context);
            startappads.loadBanner();
            viewGroup.removeAllViews();
            viewGroup.addView(startappads.startappBanner);
        } else if (sisaBagi == 1) {
            //APPLOVIN
            final ApplovinAds applovinads = new ApplovinAds(context);
            applovinads.loadBanner();
            applovinads.adView.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(applovinads.adView);
                }

                // An AppLovin failure falls back to StartApp without moving idUrut.
                @Override
                public void failedToReceiveAd(int errorCode) {
                    StartappAds startappads = new StartappAds(context);
                    startappads.loadBanner();
                    viewGroup.removeAllViews();
                    viewGroup.addView(startappads.startappBanner);
                }
            });
        }
    }

    /**
     * Both bounds are inclusive.
     */
    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
