/*
 * Single shared ItemChange instance that adds no state or behaviour of its own.
 */
package unnamed;

public final class DefaultPlaceholder extends ItemChange {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
