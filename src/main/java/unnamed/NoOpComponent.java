/*
 * Single shared instance of an empty SoldReasonState subclass.
 */
package unnamed;

public final class NoOpComponent extends SoldReasonState {
    public static final NoOpComponent INSTANCE = new NoOpComponent();
}
