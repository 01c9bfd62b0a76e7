/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: called members only. Every
 * load ends in onAdFailedToLoad (no fill), posted to the main looper after the call returns;
 * nothing is ever loaded or shown.
 */
package com.google.android.gms.ads;

public abstract class VideoController {
    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract boolean hasVideoContent();

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
