/*
 * Fetches a page with HttpURLConnection and returns its body decoded as UTF-8. Every failure comes
 * back as null rather than as an exception, so callers must check for null.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.json;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads pages over HTTP for the splash's ad id fetch.
 */
public class JsonUtils {

    /**
     * Returns the text of the page at url, or null when it can't be read (no answer, an HTTP
     * error).
     */
    public static String getJSONString(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status but 200, even another success code such as 204, gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read may return fewer bytes than the buffer holds, so only n are copied: a
            // 10000-byte body arrives as 4096, 4096 and 1808.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every exit, the early null return included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
