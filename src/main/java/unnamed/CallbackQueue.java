/*
 * Pushes routes onto a BackStack as RouteEntry objects and pops them. When only one entry is left,
 * popping does not empty the stack but calls the exit callback instead.
 */
package unnamed;

public final class CallbackQueue {
    public final BackStack stack;
    public final ExitCallback onEmpty;

    public CallbackQueue(BackStack backStack, ExitCallback exitCallback) {
        backStack.getClass();
        this.stack = backStack;
        this.onEmpty = exitCallback;
    }

    public final void pop() {
        BackStack backStack = this.stack;
        // With one entry, popToRoot runs zero iterations, because size - 1 is 0, so the root stays
        // and only onEmpty fires.
        if (backStack.entries.size() == 1) {
            popToRoot();
            this.onEmpty.invoke();
        } else {
            kotlin.collections.z.B0(backStack);
        }
    }

    public final void push(Route route) {
        RouteEntry routeEntry = new RouteEntry(route);
        this.stack.addEntry(routeEntry);
    }

    public final void popToRoot() {
        BackStack backStack = this.stack;
        // The count is fixed before the loop: 4 entries give 3 calls to z.B0.
        int size = backStack.entries.size() - 1;
        for (int index = 0; index < size; index++) {
            kotlin.collections.z.B0(backStack);
        }
    }
}
