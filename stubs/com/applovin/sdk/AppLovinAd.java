// Stand-in for the AppLovin SDK's AppLovinAd, which is not rebuilt here.
package com.applovin.sdk;

public class AppLovinAd {
    AppLovinAd() {
    }
}
