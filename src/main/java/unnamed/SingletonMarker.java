package unnamed;

/**
 * Two distinct singleton marker instances.
 */
public final class SingletonMarker extends MarkerBase {

    /**
     * FIRST and SECOND are separate instances, so comparisons by identity tell them apart.
     */
    public static final SingletonMarker FIRST = new SingletonMarker();

    public static final SingletonMarker SECOND = new SingletonMarker();
}
