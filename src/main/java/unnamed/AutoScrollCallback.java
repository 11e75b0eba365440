package unnamed;

/**
 * What AutoScrollViewPager runs when its slideshow is tapped (an up event close to the down
 * point); the search list's adapter opens the ad from it.
 */
public interface AutoScrollCallback {
    void onTap();
}
