package unnamed;

import java.util.Set;

/**
 * Holds an observer set and a list of pending DelegateSource entries. Attach and detach do
 * nothing; dispatchPending unwraps each pending entry, removes it from the set and lets it
 * dispatch its own pending work.
 */
public final class ResourceObserverSet implements ClassProvider {

    public final Set observers;
    public final ArrayBackedList pendingActions;

    public ResourceObserverSet(Set internalObservers) {
        this.observers = internalObservers;
        this.pendingActions = new ArrayBackedList(new DelegateSource[16], 0);
    }

    @Override
    public final void onAttach() {
        // No-op
    }

    @Override
    public final void onDetach() {
        // No-op
    }

    @Override
    public final void dispatchPending() {
        ArrayBackedList list = this.pendingActions;
        Object[] elements = list.elements;
        int size = list.size;

        // Only the first size slots of the 16-slot backing array are read, so with size 0 nothing
        // runs.
        for (int i = 0; i < size; i++) {
            ClassProvider provider = ((DelegateSource) elements[i]).unwrap();
            this.observers.remove(provider);
            provider.dispatchPending();
        }
    }
}
