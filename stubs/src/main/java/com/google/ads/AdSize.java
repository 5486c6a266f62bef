// Stand-in for the ad SDK's (com.google.ads) banner sizes; see AdView.
package com.google.ads;

public final class AdSize {
    /** The banner, 320 x 50 dp. */
    public static final AdSize b = new AdSize(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
