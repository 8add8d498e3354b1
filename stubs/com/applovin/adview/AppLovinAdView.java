// Stand-in for the AppLovin SDK's AppLovinAdView, which is not rebuilt here: once an ad loads it
// shows a plain bar that names AppLovin.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends TextView {
    private final AppLovinAdSize size;
    private AppLovinAdLoadListener adLoadListener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public void setAdLoadListener(AppLovinAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(size, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // The label comes from the size's toString, so BANNER shows "AppLovin BANNER";
                // unlike the AppLovin SDK, whose view renders the received ad, this stub shows
                // only text.
                setText("AppLovin " + size);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
                setGravity(Gravity.CENTER);
                setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
                if (adLoadListener != null) {
                    adLoadListener.adReceived(ad);
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (adLoadListener != null) {
                    adLoadListener.failedToReceiveAd(errorCode);
                }
            }
        });
    }
}
