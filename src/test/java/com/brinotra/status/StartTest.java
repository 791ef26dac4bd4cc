/*
 * Checks that the launcher starts MainActivity with ads initialized and that Home shows first. It
 * also checks that each of the six bottom bar items shows its fragment and that open(n) picks the
 * first tab.
 */
package com.brinotra.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.brinotra.status.fragment.AboutFragment;
import com.brinotra.status.fragment.AppsFragment;
import com.brinotra.status.fragment.HomeFragment;
import com.brinotra.status.fragment.MainFragment;
import com.brinotra.status.fragment.SecondFragment;
import com.brinotra.status.fragment.Short_Video;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;

/** Start and tabs. */
public class StartTest extends HostTestBase {

    @Test
    public void launcherOpensHomeAndTheBarOpensEachTab() {
        assertTrue(app instanceof Adsinitialize);
        assertTrue(MobileAds.isInitialized());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity activity = open(0);
        assertTrue(shown(activity) instanceof HomeFragment);
        // Bar items in order: item i opens tabs[i].
        Class<?>[] tabs = {HomeFragment.class, MainFragment.class, SecondFragment.class, Short_Video.class, AppsFragment.class, AboutFragment.class};
        ViewGroup bar = activity.findViewById(R.id.bottom_nev);
        assertEquals(tabs.length, bar.getChildCount());
        // Going from the last item down means the first tap leaves Home, and Home is reached last
        // from another tab, so every tap changes the tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(bar.getChildAt(i));
            assertEquals(tabs[i], shown(activity).getClass());
        }
    }

    @Test
    public void positionExtraPicksTheFirstTab() {
        // Tab 2 is SecondFragment in the bar's order.
        assertTrue(shown(open(2)) instanceof SecondFragment);
    }
}
