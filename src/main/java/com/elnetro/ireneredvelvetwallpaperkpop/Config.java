/*
 * Holds two static constants and two per-instance fields, konten and KontenOffline.
 */
package com.elnetro.ireneredvelvetwallpaperkpop;

public class Config 
{
	public static final String SERVER_URL = "";
	public static final String id = "1";
	public String konten = "";
	public boolean KontenOffline = false;
}
