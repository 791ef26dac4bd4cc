/*
 * Checks the apps tab (4), where each row shows a name, a label and a logo. A free app goes
 * through the Sup ad screens to a WebView at its link, and other apps open in a Custom Tab. It
 * also checks that a rebuilt tab lists each app once and that an entry lacking a key stops the
 * list, using a server on another data folder.
 */
package com.brinotra.status.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinotra.status.HostTestBase;
import com.brinotra.status.MainActivity;
import com.brinotra.status.R;
import com.brinotra.status.host.StatusServer;
import com.brinotra.status.sub.Sup;
import com.brinotra.status.sub.Sup_item;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The apps list (tab 4). */
public class AppsTest extends HostTestBase {

    @Test
    public void freeAppsOpenInTheAppOthersInACustomTab() throws Exception {
        MainActivity activity = open(4);
        RecyclerView list = activity.findViewById(R.id.RecyclerView);
        View free = row(list, 0).itemView;
        assertEquals("Birthday Cards", ((TextView) free.findViewById(R.id.Channel_Name)).getText().toString());
        assertEquals("Free to use", ((TextView) free.findViewById(R.id.sub_name)).getText().toString());
        // The logo is fetched from the server, so a drawable must be set.
        assertNotNull(((ImageView) free.findViewById(R.id.Channel_Logo)).getDrawable());

        // Tapping a free app stores its link in the static Sup_item.WEBSITE_URL and opens Sup
        // first.
        tap(free.findViewById(R.id.sub_name));
        openNext(activity, Sup.class);
        assertEquals("https://statusapp.example/apps/birthday-cards", Sup_item.WEBSITE_URL);
        // Sup_item's WebView loads whatever WEBSITE_URL holds.
        WebView page = Robolectric.buildActivity(Sup_item.class).setup().get().findViewById(R.id.view);
        assertEquals(Sup_item.WEBSITE_URL, shadowOf(page).getLastLoadedUrl());

        tap(row(list, 1).itemView.findViewById(R.id.sub_name));
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://statusapp.example/apps/photo-frames"), tab.getData());
        // A Custom Tabs intent carries the session extra, which sets it apart from a plain browser
        // view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void aRebuiltTabShowsEachAppOnceAndLeavesNoQueuesRunning() throws Exception {
        MainActivity activity = open(4);
        // Reaching row 1 makes sure both rows are loaded before the tab is rebuilt.
        row(activity.findViewById(R.id.RecyclerView), 1);
        rebuildTab(activity, () -> activity.findViewById(R.id.RecyclerView), 2);
    }

    @Test
    public void anEntryLackingAKeyStopsTheListAndSetsNoAdapter() throws Exception {
        // The running server is stopped first, because the new one binds the same port 443.
        server.stop();
        server = new StatusServer(new File("src/test/resources/apps-missing-key"));
        server.start();
        MainActivity activity = open(4);
        // The progress bar is hidden once loading ends, with or without an adapter.
        runUntil(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        AppsFragment apps = (AppsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.FrameLayout);
        // Parsing stopped at the entry lacking a key, leaving one app read and no adapter set.
        assertEquals(1, apps.arrayList.size());
        assertNull(((RecyclerView) activity.findViewById(R.id.RecyclerView)).getAdapter());
    }
}
