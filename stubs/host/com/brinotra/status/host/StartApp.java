/*
 * The start: runs the app as a device would, on Robolectric, against the stand-in web servers
 * with the sample data in stubs/data. The Application and the launcher activity come from the
 * manifest; once the first screen has loaded its feed, it is drawn to target/screenshot.png.
 * Run it with the README's start command.
 */
package com.brinotra.status.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StatusServer server = Host.startServer();
        try {
            Host.setUp();
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(main, launcher).setup().get();

            View home = activity.findViewById(android.R.id.content);
            RecyclerView feed = home.findViewById(com.brinotra.status.R.id.recyclerView);
            View retry = home.findViewById(com.brinotra.status.R.id.check);
            Host.runUntil(() -> feed.getChildCount() > 0 || retry.getVisibility() == View.VISIBLE);
            for (int i = 0; i < 10; i++) { // Picasso hands its images over on the main thread's clock
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }

            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("StartApp: first screen drawn to target/screenshot.png");
        } finally {
            server.stop();
        }
    }
}
