/*
 * Holds the one shared instance of this LastViewedAdsModel2 subclass, which adds no members of its
 * own.
 */
package unnamed;

public final class DefaultPlaceholder3 extends LastViewedAdsModel2 {
    public static final DefaultPlaceholder3 INSTANCE;

    static {
        DefaultPlaceholder3 instance = new DefaultPlaceholder3();
        INSTANCE = instance;
    }
}
