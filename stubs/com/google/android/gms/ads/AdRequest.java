/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: called members only. Every
 * load ends in onAdFailedToLoad (no fill), posted to the main looper after the call returns;
 * nothing is ever loaded or shown.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
