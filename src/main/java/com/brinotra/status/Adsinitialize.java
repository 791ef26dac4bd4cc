/*
 * Application subclass whose onCreate starts the Google Mobile Ads SDK when the app process
 * starts, before any activity is created. The second initialize call passes a completion listener
 * that does nothing.
 */
package com.brinotra.status;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Adsinitialize extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

}
