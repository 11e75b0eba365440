/*
 * Runnable that, in either mode, first reads a static member of a screen class and then calls the
 * scroll view's u with 0, the view's current height and false. Mode 0 reads from the filter
 * navigator screen, and any other value reads from the location suggestion screen.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import at.syrodor.filter.screens.subnavigators.FilterNavigatorScreen;
import at.syrodor.search_suggestions.location.LocationSearchSuggestionScreen;

import kotlin.reflect.KProperty;

public final class ScrollToTopRunnable implements Runnable
{
    public final int mode;
    public final NestedScrollView scrollView;
    
    public ScrollToTopRunnable(final NestedScrollView scrollView, final int mode) {
        this.mode = mode;
        this.scrollView = scrollView;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Reading the static field makes sure the owning screen class is initialized
                final KProperty[] delegatedProperties = FilterNavigatorScreen.$$delegatedProperties;
                // The height is read when the task runs, so it reflects the layout at that moment
                // rather than at construction.
                this.scrollView.u(0, this.scrollView.getHeight(), false);
                break;
            }
            default: {
                // Reading this static field likewise makes sure LocationSearchSuggestionScreen is
                // initialized.
                final ScreenFactory factory = LocationSearchSuggestionScreen.Factory;
                this.scrollView.u(0, this.scrollView.getHeight(), false);
            }
        }
    }
}
