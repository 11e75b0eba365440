/*
 * Holds a state flow whose first value is a SearchState built from false and null.
 */
package unnamed;

public final class SearchStateStore implements SearchStateSource {
    public final kotlinx.coroutines.flow.g0 stateFlow;

    public SearchStateStore() {
        SearchState searchState = new SearchState(false, null);
        this.stateFlow = BitmapTransformUtils.newStateFlow(searchState);
    }
}
