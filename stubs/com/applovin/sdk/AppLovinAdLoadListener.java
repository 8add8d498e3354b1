// Stand-in for the AppLovin SDK's AppLovinAdLoadListener, which is not rebuilt here.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
