/*
 * build gives a request carrying nothing; the real Builder also takes settings such as keywords.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad request of the ads package, which no registry here serves: it carries
 * nothing.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
