/*
 * Fills a container with a banner, trying AdMob first and rotating between AppLovin and StartApp
 * once AdMob is out of the running. Two static counters, shared by every Banner object in the
 * process, pick the network: jumlahKlik tracks AdMob opens and failure, idUrut alternates the
 * fallbacks.
 */
package com.elnetro.jisooblackpinkwallpaperkpop.barger;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdListener;

public class Banner {

    private Context context;
    private AdmobAds admobAds;
    private static Integer idUrut = 0;
    /**
     * AdMob is used while this is 0 or 1; each opened banner adds one, and a failed load sets it
     * to 6, so AdMob is skipped for the rest of the process.
     */
    private static Integer jumlahKlik = 0;



    public Banner(Context context) {
        this.context = context;
    }

    public void tampilBanner(final ViewGroup viewGroup){
        viewGroup.setBackgroundColor(Color.parseColor("#000000"));
        // setPadding takes pixels, so the top gap is 24 px at any screen density.
        viewGroup.setPadding(0,24,0,0);

        if (isBetween(jumlahKlik, 0, 1)) {
            admobAds=new AdmobAds(context);
            admobAds.loadBanner();
            admobAds.adBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The container is cleared only once an ad has loaded, so earlier content
                    // stays visible until then.
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobAds.adBanner);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    jumlahKlik=6;
                    urut(viewGroup);
                }

                @Override
                public void onAdOpened() {
                    jumlahKlik++;
                }
            });
        }else{
            urut(viewGroup);
        }
    }

    private void urut(final ViewGroup viewGroup) {
        idUrut++;
        // The counter rises before the test, so the first call lands on 1 and picks AppLovin, the
        // second on 2 and picks StartApp, and so on alternately.
        int sisaBagi=idUrut % 2;

        if (sisaBagi==0){
            StartappAds startappads=new StartappAds(context);
            startappads.loadBanner();
            viewGroup.removeAllViews();
            viewGroup.addView(startappads.startappBanner);
        }else if (sisaBagi==1){
            final ApplovinAds applovinads=new ApplovinAds(context);
            applovinads.loadBanner();

            applovinads.adView.setAdLoadListener(new AppLovinAdLoadListener()
            {
                @Override
                public void adReceived(final AppLovinAd ad)
                {
                    viewGroup.removeAllViews();
                    viewGroup.addView(applovinads.adView);
                }

                @Override
                public void failedToReceiveAd(final int errorCode)
                {
                    // When AppLovin has no ad, StartApp fills the slot without moving the counter.
                    StartappAds startappads=new StartappAds(context);
                    startappads.loadBanner();
                    viewGroup.removeAllViews();
                    viewGroup.addView(startappads.startappBanner);
                }
            });
        }
    }

    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
