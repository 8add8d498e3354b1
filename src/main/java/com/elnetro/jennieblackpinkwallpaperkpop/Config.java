/*
 * Holds two static constants and two mutable instance fields with defaults.
 */
package com.elnetro.jennieblackpinkwallpaperkpop;

public class Config {
    public static final String SERVER_URL =
            "";

    public static final String id = "1";

    public String konten = "";

    public boolean KontenOffline = false;
}
