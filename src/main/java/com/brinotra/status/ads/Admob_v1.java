/*
 * Starts an asynchronous interstitial load for ControlPanel.admobInterstitial and keeps the result
 * in the static mInterstitialAd: a loaded ad replaces any earlier one, and a failure clears it to
 * null.
 */
package com.brinotra.status.ads;

import android.app.Activity;

import com.brinotra.status.ControlPanel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the interstitial ad once one has loaded; the Sup screens show it only then.
 */
public class Admob_v1 {
    /**
     * Null until a load succeeds and again after a failed one, so each reader must check it.
     */
    public static InterstitialAd mInterstitialAd;

    public static void loadFullscreenAd(Activity activity) {
        InterstitialAd.load(activity, ControlPanel.admobInterstitial, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }
}
