/*
 * Fills a screen's ad slots. setBanner builds a standard-size banner in code, adds it to the given
 * layout and requests an ad. showNetivads loads one native ad for ControlPanel.admobnatib and
 * hands it to the template view when it arrives.
 */
package com.brinotra.status.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.brinotra.status.ControlPanel;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Fills the banner and native ad slots of a screen.
 */
public class Admob {
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static void setBanner(LinearLayout layout, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_AD_UNIT_ID);
        // Added to the layout before the request, so the slot is in place when the ad arrives.
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showNetivads(TemplateView templateView, Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, ControlPanel.admobnatib)
                .forNativeAd(templateView::setNativeAd)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
