/*
 * Stand-in for what an Android device does for the app around Robolectric, shared by the start
 * (StartApp) and the tests: the parts of process start that Robolectric leaves out, the app's web
 * servers (StatusServer), and letting the main thread run while the network answers.
 */
package com.brinotra.status.host;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public final class Host {
    private Host() {
    }

    /** A device creates the app's content providers at process start, and its media player opens the app's sounds and videos. */
    public static void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".com.squareup.picasso").close();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Starts the stand-in web servers on the data folder that -Dstub.data names. */
    public static StatusServer startServer() throws Exception {
        StatusServer server = new StatusServer(new File(System.getProperty("stub.data")));
        server.start();
        return server;
    }

    /** Runs the main thread, its clock moving on, until the condition holds; fails after ten seconds. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
