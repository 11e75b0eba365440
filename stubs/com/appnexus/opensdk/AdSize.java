// Stand-in for the AppNexus SDK's ad size, which the registry doesn't serve: a creative's width and
// height in dp, as the app hands them to a banner.
package com.appnexus.opensdk;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
