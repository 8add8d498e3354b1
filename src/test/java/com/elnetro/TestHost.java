/*
 * Helpers for the tests and the launcher. The page file is read from the working directory and
 * served on localhost where the url string resource points. Static fields of the per-package
 * classes are read and written by name, and the main looper is pumped while background work
 * finishes. Callers must stop every server they get from serve, since a second server cannot bind
 * the same port.
 */
package com.elnetro;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.elnetro.ireneredvelvetwallpaperkpop.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the launcher and the tests: the ad-id page on this machine, and the main
 * looper run while the splash's background fetch goes on.
 */
public class TestHost {

    /** The stand-in ad-id page, stubs/adids.html. */
    public static String adIdPage() throws IOException {
        // The path is relative, so the run must start in the project root; the bytes are decoded
        // as UTF-8.
        return new String(Files.readAllBytes(Paths.get("stubs/adids.html")), StandardCharsets.UTF_8);
    }

    /** Serves body at string url's port and path, on localhost. */
    public static HttpServer serve(final String body) throws IOException {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.url));
        // A url without an explicit port gives -1, which InetSocketAddress rejects; a port still
        // held by an unstopped server makes create throw.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        // Contexts match by path prefix, so any request under this path gets the same body.
        server.createContext(url.getPath(), exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count: a body of "é" sends 2, not 1.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** Sets a static field, private or not, of the class named. */
    public static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        // setAccessible opens private fields, but a static final field still refuses set, and
        // getDeclaredField does not find a field declared only in a superclass.
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Reads a static field, private or not, of the class named. */
    public static Object getStatic(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    /**
     * The ad rotation's counters of one barger package live for the process: this starts them
     * as a new process would.
     */
    public static void resetRotation(String barger) throws Exception {
        // Zeroes the four counters and clears the shared interstitial ad, so the next load creates
        // a new one.
        setStatic(barger + "Banner", "jumlahKlik", 0);
        setStatic(barger + "Banner", "idUrut", 0);
        setStatic(barger + "Interstitial", "jumlahKlik", 0);
        setStatic(barger + "Interstitial", "idTampilUrut", 0);
        setStatic(barger + "Interstitial", "interstitialAd", null);
    }

    /** Runs the main looper until done holds or millis pass. */
    public static void runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        shadowOf(Looper.getMainLooper()).idle();
        // Polls every 20 ms and returns silently at the deadline, so callers must check the
        // condition themselves; 5000 ms allows about 250 polls.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
