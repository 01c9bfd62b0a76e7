/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: called members only.
 * Every load ends in its failure callback (no fill), posted to the main looper after the call
 * returns; nothing is ever loaded or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    // setAdListener
    public void a(InterstitialAdListener listener) {
        this.listener = listener;
    }

    // load
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    // isAdLoaded
    public boolean b() {
        return false;
    }

    // show
    public boolean c() {
        return false;
    }
}
