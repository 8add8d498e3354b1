package com.elnetro.jisooblackpinkwallpaperkpop.barger;

/**
 * Process-wide ad settings: AdmobAds reads banner and intertitial at load time, so they must be
 * set first.
 */
public class statik {
    public static final String url = "";
    public static String idapk;
    public static String banner="";
    public static String intertitial="";
    public static String startappid="YOUR_STARTAPP_APP_ID";
    public static boolean startappSaja=false;
    public static boolean statusRating = true;
}
