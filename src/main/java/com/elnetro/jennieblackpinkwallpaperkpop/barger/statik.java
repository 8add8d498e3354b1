/*
 * Holds process-wide ad settings: ActivitySplash fills the ids here, AdmobAds reads them, and
 * startappSaja records a failed splash interstitial.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.barger;

public class statik {
    public static String idapk;
    public static String banner ="";
    public static String intertitial ="";
    public static String startappid ="YOUR_STARTAPP_APP_ID";
    public static boolean startappSaja = false;
    public static boolean statusRating = true;
    public static final String url = "";
}
