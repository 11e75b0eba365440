package unnamed;

import java.util.ArrayList;

public abstract class PoolHolder {
    public static final FeatureFlagProvider sharedPool;

    /**
     * Starts empty. Because it is volatile, a replacement array is seen by all threads.
     */
    public static volatile FeatureFlagProvider[] poolArray;

    static {
        // Only this provider and the empty array remain reachable after initialization.
        FeatureFlagProvider provider = new FeatureFlagProvider(2);
        // The ThreadLocal and the list are created but not kept.
        new ThreadLocal<>();
        sharedPool = provider;
        new ArrayList<>();
        poolArray = new FeatureFlagProvider[0];
    }
}
