/*
 * Holds two static string constants and two per-instance mutable fields with their default values.
 */
package com.elnetro.dahyuntwicewallpaperkpop;

public class Config {

    public static final String SERVER_URL = "";
    public static final String id = "1";
    public String konten = "";
    public boolean KontenOffline = false;


}
