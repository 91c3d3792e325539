/*
 * initialize does nothing here, whereas the real call starts the Mobile Ads SDK for the app.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads package's entry point, which no registry here serves: there is no ad
 * service to start, so initialising does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
