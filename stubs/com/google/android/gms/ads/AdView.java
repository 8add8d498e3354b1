// Stand-in for Google Mobile Ads' AdView, which is not rebuilt here: once an ad loads it shows a
// plain bar that names AdMob.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements AdRequest.ListenerSource {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * The ad size is never checked, unlike Google Mobile Ads, which throws IllegalStateException
     * when size or unit id is unset.
     */
    public void loadAd(AdRequest adRequest) {
        adRequest.load(getContext(), adUnitId, this, new Runnable() {
            @Override
            public void run() {
                setText("AdMob");
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.rgb(0x1a, 0x73, 0xe8));
                setGravity(Gravity.CENTER);
                setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
            }
        });
    }
}
