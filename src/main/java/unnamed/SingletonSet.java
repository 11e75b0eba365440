package unnamed;

/**
 * Four distinct instances compared by identity; there are no fields.
 */
public final class SingletonSet implements Marker {
    public static final SingletonSet primary = new SingletonSet();
    public static final SingletonSet secondary = new SingletonSet();
    public static final SingletonSet tertiary = new SingletonSet();
    public static final SingletonSet quaternary = new SingletonSet();
}
