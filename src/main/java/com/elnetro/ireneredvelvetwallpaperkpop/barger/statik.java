/*
 * Process-wide ad settings. The splash screen fills banner, intertitial and startappid before
 * AdmobAds and StartApp read them.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.barger;

public class statik {
    public static String idapk;
    public static final String url="";
    public static boolean statusRating=true;


    public static String banner = "";
    public static String intertitial = "";
    public static String startappid="YOUR_STARTAPP_APP_ID";
    public static boolean startappSaja=false;
}
