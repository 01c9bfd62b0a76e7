/*
 * Stand-in for the StartApp SDK, which is not rebuilt here: called members only. A native load
 * ends in onFailedToReceiveAd (no fill), posted to the main looper after the call returns.
 */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
