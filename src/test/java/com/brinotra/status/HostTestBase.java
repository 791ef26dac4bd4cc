package com.brinotra.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.brinotra.status.host.Host;
import com.brinotra.status.host.StatusServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * What the screen tests share: the stand-in web servers on the sample data, the host set up as a
 * device would, and the user's taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class HostTestBase {
    protected StatusServer server;
    protected Application app;

    @Before
    public void startHost() throws Exception {
        server = Host.startServer();
        Host.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopHost() {
        server.stop();
    }

    /** MainActivity as the launcher or another screen opens it, on the given tab. */
    protected static MainActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", position);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    protected static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.FrameLayout);
    }

    /**
     * Detaches and attaches the shown tab, so the same fragment builds its view again: the list
     * loads once more with count rows, and the old view's request threads stop.
     */
    protected static void rebuildTab(FragmentActivity activity, Supplier<RecyclerView> list, int count) throws InterruptedException {
        int threads = requestThreads();
        Fragment tab = shown(activity);
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        RecyclerView rows = list.get();
        runUntil(() -> rows.getAdapter() != null);
        assertEquals(count, rows.getAdapter().getItemCount());
        runUntil(() -> requestThreads() <= threads);
    }

    /** Live threads of started Volley request queues: a cache thread and network threads each. */
    protected static int requestThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof CacheDispatcher || thread instanceof NetworkDispatcher) {
                count++;
            }
        }
        return count;
    }

    protected static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void runUntil(BooleanSupplier condition) throws InterruptedException {
        Host.runUntil(condition);
    }

    /** Waits for the list to load, then binds the row at position through the list's own adapter. */
    @SuppressWarnings("unchecked")
    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        RecyclerView.ViewHolder onScreen = list.findViewHolderForAdapterPosition(position);
        if (onScreen != null) {
            return onScreen;
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    protected static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A field of item index of a feed, as the stand-in server answers now, read past the app. */
    protected static String served(String url, int index, String key) {
        try (InputStream in = new URL(url).openStream()) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject(index).getString(key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The intent that the last chooser offered. */
    protected static Intent chosen() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Taps an item of the popup menu shown last. */
    protected static void choose(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
    }

    /** Taps each item of the report menu shown last: each starts a mail whose subject names the item's ID. */
    protected static void reportMenuMails(String id) {
        String[] subjects = {"copyright ID", "Sexual content ID", "Report ID"};
        int[] items = {R.id.text, R.id.image, R.id.report};
        for (int i = 0; i < items.length; i++) {
            choose(items[i]);
            Intent mail = chosen();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals(subjects[i] + id, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    /** The colour at the middle of the image an ImageView shows. */
    protected static int colour(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
