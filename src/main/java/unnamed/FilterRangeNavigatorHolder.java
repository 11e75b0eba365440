package unnamed;

import at.syrodor.filter.screens.subnavigators.FilterRangeNavigatorScreen;

/**
 * Keeps a reference to the range navigator screen passed in, and hands each change of one of its
 * wheels to it.
 */
public final class FilterRangeNavigatorHolder implements WheelView.OnChangedListener {

    public final FilterRangeNavigatorScreen screen;

    public FilterRangeNavigatorHolder(FilterRangeNavigatorScreen filterRangeNavigatorScreen) {
        this.screen = filterRangeNavigatorScreen;
    }

    @Override
    public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
        screen.onWheelChanged(wheel, newIndex);
    }
}
