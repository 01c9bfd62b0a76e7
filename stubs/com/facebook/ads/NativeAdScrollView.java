/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: called members only.
 * Every load ends in its failure callback (no fill), posted to the main looper after the call
 * returns; nothing is ever loaded or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdScrollView extends FrameLayout {
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}
