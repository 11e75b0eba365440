/*
 * SearchResultState subtype with no fields of its own, used through its single shared INSTANCE.
 */
package unnamed;

public final class NoOpPlaceholder extends SearchResultState {
    public static final NoOpPlaceholder INSTANCE = new NoOpPlaceholder();
}
