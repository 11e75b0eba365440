/*
 * Single shared instance of a BaseState subclass that adds no state of its own.
 */
package unnamed;

public final class EmptyState3 extends BaseState {
    public static final EmptyState3 INSTANCE = new EmptyState3();
}
