/*
 * bind looks up the observer set for the key found in argument 0. When a set exists, it pushes
 * companion.current onto companion.stack and makes that set's pendingActions the current list.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBinder extends SizedBase {
    public static final ItemBinder DEFAULT = new ItemBinder(0, 1, 1);

    @Override
    public final void bind(RenderContext drawScope, LayoutParams layoutParams, ByteWriter layoutNode, SampleSource companion, SampleState state) {
        InvalidationScope key = (InvalidationScope) drawScope.argumentAt(0);
        SemanticsPropertyMap propertyMap = (SemanticsPropertyMap) companion.lookup;
        // A missing lookup map or a missing key leaves the companion untouched.
        ResourceObserverSet observers = propertyMap != null ? (ResourceObserverSet) propertyMap.get(key) : null;
        if (observers != null) {
            ArrayList arrayList = (ArrayList) companion.stack;
            // The stack is created on the first push and then kept on the companion.
            if (arrayList == null) {
                arrayList = new ArrayList();
                companion.stack = arrayList;
            }
            arrayList.add((ArrayBackedList) companion.current);
            companion.current = observers.pendingActions;
        }
    }

    public ItemBinder(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
