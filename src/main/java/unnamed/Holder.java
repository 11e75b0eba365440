/*
 * Provides one shared instance of an otherwise empty class through INSTANCE.
 */
package unnamed;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
