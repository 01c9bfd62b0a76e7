/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: called members only.
 * Every load ends in its failure callback (no fill), posted to the main looper after the call
 * returns; nothing is ever loaded or shown.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
