/*
 * A singleton step, created with the arguments 0, 1, 1, that undoes one scope link. bind reads the
 * InvalidationScope at object slot 0 of the context. If the previous state's scopeMap has an entry
 * for that scope, bind pops the last list from listStack into currentList when it is non-null,
 * then removes the entry. Nothing changes when the map is null or holds no entry for the scope.
 */
package unnamed;

import java.util.ArrayList;

public final class UnlinkStackEntryStep extends SizedBase {
    public final static UnlinkStackEntryStep INSTANCE = new UnlinkStackEntryStep(0, 1, 1);
    @Override
    public final void bind(RenderContext context, LayoutParams constraints, ByteWriter writer, SampleSource previous, SampleState differ) {
        InvalidationScope provider = (InvalidationScope) context.objectAt(0);
        SemanticsPropertyMap invalidations = (SemanticsPropertyMap) previous.scopeMap;
        if (invalidations != null) {
            final ResourceObserverSet resolver = (ResourceObserverSet) invalidations.get(provider);
            if (resolver != null) {
                ArrayList stack = (ArrayList) previous.listStack;
                if (stack != null) {
                    // ArrayList.remove on an empty stack throws IndexOutOfBoundsException, so this
                    // step needs a pushed entry for each mapped scope.
                    var stackList = (ArrayBackedList)stack.remove(stack.size() - 1);
                    if (stackList != null) {
                        previous.currentList = stackList;
                    }
                }
                // The map entry is removed only after the list has been restored, and regardless
                // of whether listStack existed.
                invalidations.remove(provider);
            }
        }
    }

    public UnlinkStackEntryStep(int type, int min, int max) {
        super(type, min, max);
    }
}
