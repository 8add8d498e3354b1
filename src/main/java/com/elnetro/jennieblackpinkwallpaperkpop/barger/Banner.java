/*
 * Fills a container with a banner, choosing the network from two static counters shared by all
 * instances. While jumlahKlik is 0 or 1, an AdMob banner is tried: it replaces the container's
 * views once loaded, and each opened ad adds one to the counter. An AdMob load failure sets the
 * counter to 6 for the rest of the process. Otherwise, or after that failure, urut alternates
 * between AppLovin and StartApp.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.barger;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdListener;

public class Banner {
    private Context context;
    private AdmobAds admobAds;
    /**
     * Counts opened AdMob banners; from 2 upward AdMob is no longer tried.
     */
    private static Integer jumlahKlik = 0;
    private static Integer idUrut = 0;

    public Banner(Context context) {
        this.context = context;
    }

    public void tampilBanner(final ViewGroup viewGroup) {
        viewGroup.setBackgroundColor(Color.parseColor("#000000"));
        // Black background with 24 pixels of top padding, set before any ad is added.
        viewGroup.setPadding(0, 24, 0, 0);
        if (isBetween(jumlahKlik, 0, 1)) {
            admobAds = new AdmobAds(context);
            admobAds.loadBanner();
            admobAds.adBanner.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobAds.adBanner);

                }
                @Override
                public void onAdOpened(){
                    jumlahKlik++;
                }
                @Override
                public void onAdClicked(){
                }
                @Override
                public void onAdClosed(){
                }
                @Override
                public void onAdFailedToLoad(int errorCode){
                    jumlahKlik = 6;
                    urut(viewGroup);
                }
                @Override
                public void onAdLeftApplication(){
                }
            });

        } else {
            urut(viewGroup);
        }
    }

    private void urut(final ViewGroup viewGroup) {
        // Example: the first call makes idUrut 1, which is odd, so AppLovin is tried; the next
        // makes it 2, and a StartApp banner is added at once without waiting for a load.
        idUrut++;
        int sisaBagi = idUrut % 2;
        if (sisaBagi==0){
            StartappAds startappAds = new StartappAds(context);
            startappAds.loadBanner();
            viewGroup.removeAllViews();
            viewGroup.addView(startappAds.startappBanner);
        } else if (sisaBagi==1) {
            final ApplovinAds applovinads = new ApplovinAds(context);
            applovinads.loadBanner();
            applovinads.adView.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(applovinads.adView);
                }
                @Override
                public void failedToReceiveAd(int errorCode) {
                    // An AppLovin failure falls back to a StartApp banner in the same container.
                    StartappAds startappAds = new StartappAds(context);
                    startappAds.loadBanner();
                    viewGroup.removeAllViews();
                    viewGroup.addView(startappAds.startappBanner);
                }
            });
        }
    }

    /**
     * Both bounds are inclusive.
     */
    public boolean isBetween(int cek, int Batas1, int Batas2){
        if(Batas1 <= cek && cek <= Batas2){
            return true;
        }
        return false;
    }
}
