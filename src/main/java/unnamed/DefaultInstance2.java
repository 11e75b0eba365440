/*
 * Provides one shared stateless instance through INSTANCE; the class has no fields or methods.
 */
package unnamed;

public final class DefaultInstance2 {

    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
