/*
 * Counts loadAd calls instead of fetching ads; the real AdView loads and shows an ad and notifies
 * its AdListener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the banner view of the ads package, which no registry here serves and which is not
 * rebuilt: it shows as a plain area of the layout, loads nothing and counts the ads asked of it.
 */
public class AdView extends View {
    private int adsRequested;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is ever loaded, so no request is pending. */
    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest request) {
        adsRequested++;
    }

    /** How many times loadAd was called. */
    public int getAdsRequested() {
        return adsRequested;
    }
}
