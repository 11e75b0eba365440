/*
 * Provides two distinct prebuilt instances, FIRST and SECOND, and declares nothing else.
 */
package unnamed;

public final class Singletons extends BaseValue {
    public static final Singletons FIRST = new Singletons();
    public static final Singletons SECOND = new Singletons();
}
