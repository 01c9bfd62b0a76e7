/*
 * Stand-in for the StartApp SDK, which is not rebuilt here: called members only. A native load
 * ends in onFailedToReceiveAd (no fill), posted to the main looper after the call returns.
 */
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int count) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean download) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
