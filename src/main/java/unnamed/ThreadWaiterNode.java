/*
 * Node of a singly linked waiter list with volatile thread and next links. The no-arg constructor
 * records the calling thread through FutureState.ATOMIC_HELPER. SENTINEL uses the int constructor,
 * so its thread stays null.
 */
package unnamed;

public final class ThreadWaiterNode {
    public static final ThreadWaiterNode SENTINEL;

    public volatile Thread thread;

    public volatile ThreadWaiterNode next;

    static {
        SENTINEL = new ThreadWaiterNode(0);
    }

    public ThreadWaiterNode() {
        FutureState.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Builds a node without binding the current thread.
    public ThreadWaiterNode(int marker) {
    }
}
