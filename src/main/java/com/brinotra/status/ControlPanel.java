/*
 * Mutable public static strings holding ad switches and ad unit IDs for interstitial and native
 * placements, read app-wide.
 */
package com.brinotra.status;

public class ControlPanel {

    public static String Admob = "On";

    public static String Meta = "";

    public static String admobInterstitial= "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String admobnatib= "";

    public static String FacebookInterstitial= "";
    public static String facebooknativbanner= "";


}
