/*
 * Extras whose get ignores the key and returns null, shared through instance.
 */
package unnamed;

public final class NullResultHandler extends Extras {
    public static final NullResultHandler instance = new NullResultHandler();

    @Override
    public final Object get(ExtrasKey key) {
        return null;
    }
}
