/*
 * Exposes a shared MarkerBase subclass instance through INSTANCE; the class adds no members.
 */
package unnamed;

public final class EmptyInstance extends MarkerBase {
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
