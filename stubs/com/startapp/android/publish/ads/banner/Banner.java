/*
 * Stand-in for the StartApp SDK, which is not rebuilt here: called members only. A native load
 * ends in onFailedToReceiveAd (no fill), posted to the main looper after the call returns.
 */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// A plain view that layouts place; hiding and showing only change its visibility.
public class Banner extends View {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    public void showBanner() {
        setVisibility(VISIBLE);
    }
}
