/*
 * Stand-in for the Google Mobile Ads SDK (see MobileAds): the banner size.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
