/*
 * Shared singleton holding a deque of items and a separate integer count.
 */
package unnamed;

public final class StateHolder11 {
    public static final StateHolder11 instance = new StateHolder11();

    public final kotlin.collections.ArrayDeque items = new kotlin.collections.ArrayDeque();
    public int count = 0;
}
