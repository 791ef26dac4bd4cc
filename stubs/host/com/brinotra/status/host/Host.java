/*
 * Stand-in for what an Android device does for the app around Robolectric, shared by the start
 * (StartApp) and the tests: the parts of process start that Robolectric leaves out, the device's
 * media store, the app's web servers (StatusServer), and letting the main thread run while the
 * network answers.
 */
package com.brinotra.status.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

public final class Host {
    private Host() {
    }

    /**
     * A device creates the app's content providers at process start, has a media store, and its
     * media player opens the app's sounds and videos.
     */
    public static void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".com.squareup.picasso").close();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The device's media store, as far as MediaStore.Images.Media.insertImage uses it: each image inserted gets a file. */
    public static class MediaProvider extends ContentProvider {
        private final AtomicLong ids = new AtomicLong();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ids.incrementAndGet());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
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
