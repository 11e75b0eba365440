package unnamed;

import at.syrodor.filter.screens.subnavigators.FilterRangeNavigatorScreen;

/**
 * Keeps a reference to the range navigator screen passed in.
 */
public final class FilterRangeNavigatorHolder {

    public final FilterRangeNavigatorScreen screen;

    public FilterRangeNavigatorHolder(FilterRangeNavigatorScreen filterRangeNavigatorScreen) {
        this.screen = filterRangeNavigatorScreen;
    }
}
