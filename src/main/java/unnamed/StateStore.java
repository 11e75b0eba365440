/*
 * Holds the location-search screen state in a mutable state flow, starting from an empty list and
 * default fields, and can reset it atomically.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateStore implements ScreenStateSource {
    public final MutableStateFlow state = BitmapTransformUtils.createStateFlow(new AdInsertionSearchAustriaLocationScreenState("", new InputFieldState(null, 3), EmptyList.INSTANCE, false, null, null, false));

    public final void resetState() {
        MutableStateFlow flow;
        Object value;
        // Repeats the compare-and-set until the value read is still current, so concurrent updates
        // are not lost. The copy replaces fields with an empty list and the flags true and false.
        do {
            flow = this.state;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, AdInsertionSearchAustriaLocationScreenState.copy(
                (AdInsertionSearchAustriaLocationScreenState) value,
                EmptyList.INSTANCE, true, false, 51)));
    }
}
