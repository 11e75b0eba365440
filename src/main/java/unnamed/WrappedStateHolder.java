package unnamed;

/**
 * Extends FilterAttributeSearchState with one final SearchNavigator2 reference, set at
 * construction.
 */
public final class WrappedStateHolder extends FilterAttributeSearchState {
    public final SearchNavigator2 navigator;

    public WrappedStateHolder(SearchNavigator2 searchNavigator2) {
        this.navigator = searchNavigator2;
    }
}
