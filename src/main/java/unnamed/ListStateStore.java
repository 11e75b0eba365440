package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ListStateStore implements ListItemSource {
    public final MutableStateFlow<AdInsertionSingleSelectScreenState> state;

    public ListStateStore() {
        EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.state = StateFlowKt.MutableStateFlow(new AdInsertionSingleSelectScreenState("", "", emptyList, emptyList, 0, false, null));
    }

    // Copies each group with the running count of items in the groups before it.
    public static ArrayList<OptionGroup<Option>> withStartIndices(List<OptionGroup<Option>> arrayList) {
        int i = 0;
        // Presizes to the input size, or 10 when it is not a collection with a known size.
        ArrayList<OptionGroup<Option>> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<OptionGroup<Option>> it = arrayList.iterator();
        while (it.hasNext()) {
            OptionGroup<Option> selectableGroup = it.next();
            // Only the start index is replaced; label, options and the search flag are kept.
            arrayList2.add(new OptionGroup<>(selectableGroup.getLabel(), selectableGroup.getOptions(), i, selectableGroup.getExcludeInSearch()));
            i += selectableGroup.getOptions().size();
        }
        return arrayList2;
    }
}
