/*
 * Provides one eagerly created shared instance through a static field.
 */
package unnamed;

public final class Singleton {
    public static final Singleton instance = new Singleton();
}
