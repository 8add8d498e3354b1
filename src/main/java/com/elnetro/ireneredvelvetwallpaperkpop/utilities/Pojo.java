/*
 * Holds one favourite's image address, set once in the constructor and only read afterwards.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.utilities;

/**
 * One favourite wallpaper. imageurl is "assets://<file>" for a wallpaper in the app's assets, else
 * a web address.
 */
public class Pojo {
    private String imageurl;

    public Pojo(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImageurl() {
        return imageurl;
    }
}
