/*
 * Keeps a list screen's state in a MutableStateFlow, starting from an empty query, empty lists,
 * null details and both flags false.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class ListStateHolder3 implements ListStateSource {

    public final AdMapper repository;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final ConfigProvider config;

    public ListStateHolder3(final AdMapper repository, final ConfigProvider config) {
        this.repository = repository;
        this.config = config;
        this.state = BitmapTransformUtils.stateFlowOf(new ListScreenState("", EmptyList.INSTANCE, null, null, null, null, null, EmptyList.INSTANCE, null, false, false));
    }

    public final void setFlag(final boolean b) {
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        do {
            state = this.state;
            value = state.getValue();
        } while (!state.compareAndSet(value, ListScreenState.copyWith((ListScreenState) value, null, null, null, null, null, null, null, null, null, false, b, 1023)));
    }
}
