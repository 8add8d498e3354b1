/*
 * Checks the ad rotation of three app packages. Each package has its own barger classes with the
 * same names, so the test reaches them by name through reflection. setUp initialises the AppLovin
 * and StartApp SDKs, writes AdMob ids into statik and resets the static rotation counters, so each
 * test starts from the first ad. The helpers idle the main looper after every load and show, so
 * that posted callbacks have run before any assertion. Ad shows are counted as log entries under
 * each network's tag.
 */
package com.elnetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Banner and interstitial rotation, through each package's own barger.Banner and
 * barger.Interstitial.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdRotationTest {

    @Parameters(name = "{0}")
    public static List<Object[]> packages() {
        return Arrays.asList(new Object[][] {
                {"com.elnetro.ireneredvelvetwallpaperkpop"},
                {"com.elnetro.jennieblackpinkwallpaperkpop"},
                {"com.elnetro.jisooblackpinkwallpaperkpop"},
        });
    }

    private final String barger;
    private Application context;

    public AdRotationTest(String app) {
        // For example, com.elnetro.jisooblackpinkwallpaperkpop gives
        // com.elnetro.jisooblackpinkwallpaperkpop.barger., to which class names such as statik are
        // appended.
        barger = app + ".barger.";
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // What the splash does before any ad is made.
        AppLovinSdk.initializeSdk(context);
        StartAppSDK.init(context, "201234567", false);
        TestHost.setStatic(barger + "statik", "banner", "ca-app-pub-1234567890123456/1111111111");
        TestHost.setStatic(barger + "statik", "intertitial", "ca-app-pub-1234567890123456/2222222222");
        // The counters are static and would otherwise carry over from an earlier test.
        TestHost.resetRotation(barger);
    }

    private ViewGroup banner() throws Exception {
        ViewGroup container = new FrameLayout(context);
        Object banner = Class.forName(barger + "Banner").getConstructor(Context.class).newInstance(context);
        banner.getClass().getMethod("tampilBanner", ViewGroup.class).invoke(banner, container);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child is expected, even when a failed network is replaced by another in the
        // same container.
        assertEquals(1, container.getChildCount());
        return container;
    }

    private Object interstitial(boolean load) throws Exception {
        Object interstitial = Class.forName(barger + "Interstitial").getConstructor(Context.class).newInstance(context);
        if (load) {
            interstitial.getClass().getMethod("loadInterstitial").invoke(interstitial);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return interstitial;
    }

    private static void show(Object interstitial) throws Exception {
        interstitial.getClass().getMethod("showInterstitial").invoke(interstitial);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shown(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void bannerIsAdMobFirst() throws Exception {
        ViewGroup container = banner();
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The AdMob banner is expected with a top padding of 24 pixels.
        assertEquals(24, container.getPaddingTop());
    }

    @Test
    public void adMobBannerFailureMovesLaterBannersToTheRotation() throws Exception {
        TestHost.setStatic(barger + "statik", "banner", "no-admob-id");
        assertTrue(banner().getChildAt(0) instanceof AppLovinAdView);
        TestHost.setStatic(barger + "statik", "banner", "ca-app-pub-1234567890123456/1111111111");
        assertTrue(banner().getChildAt(0) instanceof Banner);
        assertTrue(banner().getChildAt(0) instanceof AppLovinAdView);
    }

    @Test
    public void appLovinBannerFailurePutsStartAppInTheSameContainer() throws Exception {
        // Sets the Banner counter jumlahKlik to 6 and removes the active network, then expects a
        // StartApp banner as the only child.
        TestHost.setStatic(barger + "Banner", "jumlahKlik", 6);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertTrue(banner().getChildAt(0) instanceof Banner);
    }

    @Test
    public void adMobInterstitialIsSharedAndLoadsAgainOnClose() throws Exception {
        // showInterstitial without a prior loadInterstitial is expected to log nothing.
        show(interstitial(false));
        assertEquals(0, shown("InterstitialAd"));

        Object first = interstitial(true);
        // The ad is a static field, so the second Interstitial is expected to reuse this same
        // object.
        InterstitialAd shared = (InterstitialAd) TestHost.getStatic(barger + "Interstitial", "interstitialAd");
        Object second = interstitial(true);
        assertSame(shared, TestHost.getStatic(barger + "Interstitial", "interstitialAd"));
        show(second);
        assertEquals(1, shown("InterstitialAd"));
        // A count of 2 after the first instance's show means the shared ad was ready again after
        // the second show.
        show(first);
        assertEquals(2, shown("InterstitialAd"));
    }

    @Test
    public void adMobInterstitialFailureLoadsAppLovinThenStartApp() throws Exception {
        // With the AdMob interstitial id rejected, the first show goes to AppLovin and the next
        // loaded instance's show goes to StartApp.
        TestHost.setStatic(barger + "statik", "intertitial", "no-admob-id");
        Object first = interstitial(true);
        show(first);
        assertEquals(0, shown("InterstitialAd"));
        assertEquals(1, shown("AppLovinInterstitial"));
        show(interstitial(true));
        assertEquals(1, shown("StartAppAd"));
    }

    @Test
    public void clickEndsAdMobInterstitials() throws Exception {
        interstitial(true);
        ((InterstitialAd) TestHost.getStatic(barger + "Interstitial", "interstitialAd")).getAdListener().onAdClicked();
        show(interstitial(true));
        assertEquals(0, shown("InterstitialAd"));
        assertEquals(1, shown("AppLovinInterstitial"));
    }
}
