/*
 * Runs one app's splash under Robolectric and reports its state. The page server starts before the
 * activity is built, because the splash fetches its ad ids while starting. The main looper is then
 * polled until the menu shows. The visible buttons, the progress bar, the latest toast and a
 * rendered screenshot are written out. The server is stopped in finally, so its port is free even
 * when a step throws.
 */
package com.elnetro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.elnetro.ireneredvelvetwallpaperkpop.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts one app, as the host would: mvn -B test -Dtest=AppLauncher -Dapp=<app package>. It
 * serves the ad-id page, runs the app's ActivitySplash until the menu shows or a few seconds
 * pass, then prints what the screen shows and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String app = System.getProperty("app", "com.elnetro.ireneredvelvetwallpaperkpop");
        HttpServer server = TestHost.serve(TestHost.adIdPage());
        try {
            Class<? extends Activity> splash =
                    Class.forName(app + ".activities.ActivitySplash").asSubclass(Activity.class);
            final Activity activity = Robolectric.buildActivity(splash).setup().get();
            final View menu = activity.findViewById(R.id.linerTengah);
            // runUntil returns without failing after 5000 ms, so a menu that never appears is
            // still reported as it stands.
            TestHost.runUntil(() -> menu.getVisibility() == View.VISIBLE, 5000);

            System.out.println("App: " + app);
            ViewGroup buttons = (ViewGroup) menu;
            for (int i = 0; i < buttons.getChildCount(); i++) {
                // Every child of the menu is cast to Button; any other kind of view would throw
                // ClassCastException.
                Button button = (Button) buttons.getChildAt(i);
                // isShown is true only when the button and all its ancestors are visible.
                if (button.isShown()) {
                    System.out.println("Button: " + button.getText());
                }
            }
            ProgressBar progressBar = activity.findViewById(R.id.progressBar);
            System.out.println("Progress bar shows: " + progressBar.isShown());
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());

            View decor = activity.getWindow().getDecorView();
            // createBitmap throws when the decor view has a width or height of 0, so the view must
            // already be laid out by setup.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory; target must already exist, as
            // FileOutputStream does not create folders.
            File png = new File("target/" + app + ".png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + png);
        } finally {
            server.stop(0);
        }
    }
}
