package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' SDK entry point: initialising only keeps the app id. */
public class MobileAds {
    public static volatile String appId;

    public static void initialize(Context context, String appId) {
        MobileAds.appId = appId;
    }
}
