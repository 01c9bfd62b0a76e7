/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: called members only. Every
 * load ends in onAdFailedToLoad (no fill), posted to the main looper after the call returns;
 * nothing is ever loaded or shown.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
