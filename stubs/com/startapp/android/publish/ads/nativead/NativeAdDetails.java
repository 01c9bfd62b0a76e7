/*
 * Stand-in for the StartApp SDK, which is not rebuilt here: called members only. A native load
 * ends in onFailedToReceiveAd (no fill), posted to the main looper after the call returns.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

// Never received here: no instance is made.
public interface NativeAdDetails {
    void sendImpression(Context context);

    void sendClick(Context context);

    Bitmap getImageBitmap();

    String getTitle();
}
