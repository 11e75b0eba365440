package unnamed;

/**
 * Holds one shared default value built once when the class loads.
 */
public final class DefaultsHolder2 {

    public static final EmptyMarker2 DEFAULT_VALUE = new EmptyMarker2(22);
}
