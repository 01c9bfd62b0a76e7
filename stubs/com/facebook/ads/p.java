/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: called members only.
 * Every load ends in its failure callback (no fill), posted to the main looper after the call
 * returns; nothing is ever loaded or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

// Native ad view built from a template
public class p extends FrameLayout {
    public p(Context context, s nativeAd, q.a type) {
        super(context);
    }
}
