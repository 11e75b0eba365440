package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;

public final class ListStateStore implements ListItemSource {
    public final kotlinx.coroutines.flow.g0 state;

    public ListStateStore() {
        EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.state = FlowHelpers.mutableStateFlow(new AdInsertionSingleSelectScreenState("", "", emptyList, emptyList, 0, false, null));
    }

    // Copies each group with the running count of items in the groups before it.
    public static ArrayList withStartIndices(ArrayList arrayList) {
        int i = 0;
        // Presizes to the input size, or 10 when it is not a collection with a known size.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SelectableGroup selectableGroup = (SelectableGroup) it.next();
            // The 11 mask selects which copy arguments keep their old values; only the start index
            // is replaced.
            arrayList2.add(SelectableGroup.copy(selectableGroup, null, i, 11));
            i += selectableGroup.items.size();
        }
        return arrayList2;
    }
}
