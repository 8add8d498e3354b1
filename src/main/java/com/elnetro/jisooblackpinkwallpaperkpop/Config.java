package com.elnetro.jisooblackpinkwallpaperkpop;

/**
 * Static settings choosing between an online JSON source and local content.
 */
public class Config {

    public static final String id = "1";

    //menggunakan json online
    public static final String SERVER_URL = "";

    //menggunakan json lokal
    public String konten = "";
    public boolean KontenOffline = false;
}
