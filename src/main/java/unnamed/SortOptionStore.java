/*
 * Exposes a state flow whose first value is a modal screen state with empty strings in its
 * overview and option states, 0 for its number and an empty list for each of its three lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class SortOptionStore implements ModalStateHolder {

    public final kotlinx.coroutines.flow.g0 stateFlow;

    public SortOptionStore() {
        SearchConfigFilterOverviewState state = new SearchConfigFilterOverviewState("", "");
        SearchConfigOptionState modal = new SearchConfigOptionState("", "", "");
        EmptyList list = EmptyList.INSTANCE;
        this.stateFlow = BitmapTransformUtils.toStateFlow(new SearchConfigModalScreenState(state, modal, 0, list, list, list));
    }
}
