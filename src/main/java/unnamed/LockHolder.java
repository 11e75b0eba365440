/*
 * Pairs an int value with one static Identifier2, wrapping a fresh Object, that all instances
 * share.
 */
package unnamed;

public final class LockHolder {

    public final int value;
    public static final Identifier2 lock = new Identifier2(new Object());

    public LockHolder(final int value) {
        this.value = value;
    }
}
