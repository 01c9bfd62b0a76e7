/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: called members only.
 * Every load ends in its failure callback (no fill), posted to the main looper after the call
 * returns; nothing is ever loaded or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Native ad
public class s implements Ad {
    public interface a {
        // loaded
        void a();

        // failed to load
        void a(AdError error);
    }

    private a listener;

    public s(Context context, String placementId, int count) {
    }

    public void a(a listener) {
        this.listener = listener;
    }

    // load
    public void a(o.b cacheFlag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(AdError.NO_FILL);
                }
            }
        });
    }
}
