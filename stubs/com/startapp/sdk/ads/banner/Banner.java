// Stand-in for the StartApp SDK's Banner, which is not rebuilt here: it loads as it is made and,
// with an ad, shows a plain bar that names StartApp.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        if (StartAppSDK.canLoad(context)) {
            setText("StartApp");
            setTextColor(Color.BLACK);
            setBackgroundColor(Color.rgb(0xff, 0xb3, 0x00));
            setGravity(Gravity.CENTER);
            setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        }
    }
}
