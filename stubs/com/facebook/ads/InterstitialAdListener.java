/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: called members only.
 * Every load ends in its failure callback (no fill), posted to the main looper after the call
 * returns; nothing is ever loaded or shown.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    void a(Ad ad);

    // failed to load
    void a(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    // dismissed
    void e(Ad ad);
}
