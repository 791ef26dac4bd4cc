/*
 * Checks the chain of ad screens Sup, Sup1, Sup2 and then Sup_item. Each screen has a banner
 * AdView and native TemplateViews, and its continue button opens the next. It also checks that
 * starting a screen shows the interstitial only when Admob_v1.mInterstitialAd holds an ad.
 */
package com.brinotra.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.brinotra.status.ads.Admob_v1;
import com.brinotra.status.sub.Sup;
import com.brinotra.status.sub.Sup1;
import com.brinotra.status.sub.Sup2;
import com.brinotra.status.sub.Sup_item;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The ad screens Sup, Sup1 and Sup2. */
public class SupTest extends HostTestBase {

    @Test
    public void adSlotsAndContinueButtons() {
        Activity screen = Robolectric.buildActivity(Sup.class).setup().get();
        // Row i lists the template ids expected on screen i, and buttons[i] leads to next[i].
        int[][] templates = {{R.id.TemplateView, R.id.TemplateView5}, {R.id.TemplateView, R.id.TemplateView5}, {R.id.TemplateView, R.id.TemplateView3, R.id.TemplateView8}};
        int[] buttons = {R.id.countinew1, R.id.countinew2, R.id.countinew3};
        Class<?>[] next = {Sup1.class, Sup2.class, Sup_item.class};
        for (int i = 0; i < 3; i++) {
            assertTrue(((ViewGroup) screen.findViewById(R.id.Banner)).getChildAt(0) instanceof AdView);
            for (int template : templates[i]) {
                assertTrue(screen.findViewById(template) instanceof TemplateView);
            }
            tap(screen.findViewById(buttons[i]));
            // openNext returns the next screen as started, which the next pass checks.
            screen = openNext(screen, next[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void interstitialShownOnlyOnceLoaded() {
        Admob_v1.loadFullscreenAd(Robolectric.buildActivity(Sup.class).setup().get());
        // Runs pending main thread work so the load has settled before the static is read.
        ShadowLooper.idleMainLooper();
        assertNull(Admob_v1.mInterstitialAd); // the ads stand-in never fills

        List<Activity> shownOn = new ArrayList<>();
        // An ad whose show only records the activity it was given.
        Admob_v1.mInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        };
        try {
            // Starting Sup1 must show the ad exactly once, on Sup1 itself.
            Activity sup1 = Robolectric.buildActivity(Sup1.class).setup().get();
            assertEquals(List.of(sup1), shownOn);
        } finally {
            // The ad is static, so clearing it keeps other tests from seeing it.
            Admob_v1.mInterstitialAd = null;
        }
    }
}
