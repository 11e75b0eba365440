/*
 * One click listener serves several controls of a FilterRangeNavigatorScreen, with kind choosing
 * the action. Kind 0 reruns the search with the navigator's reset link, 1 checks the second option
 * and 2 leaves the screen. Any other value checks the first option.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import at.syrodor.filter.screens.subnavigators.FilterRangeNavigatorScreen;
import at.syrodor.filter.um.FilterSearchResultUseCaseModel;

public final class FilterRangeClickListener implements View.OnClickListener {
    public final FilterRangeNavigatorScreen screen;
    /**
     * Selects the branch in onClick; 0, 1 and 2 are named cases, and every other value falls to
     * default.
     */
    public final int kind;

    public FilterRangeClickListener(FilterRangeNavigatorScreen filterRangeNavigatorScreen, int i) {
        this.kind = i;
        this.screen = filterRangeNavigatorScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        String noLink = null;
        FilterRangeNavigatorScreen screen = this.screen;
        switch (i) {
            case 0: {
                kotlin.reflect.KProperty[] delegatedProperties = FilterRangeNavigatorScreen.properties;
                ResetLinkProvider navigator = screen.getNavigator();
                // Without a navigator the link stays null, and the search still runs with that
                // null link.
                String resetLink = navigator != null ? navigator.getResetLink() : noLink;
                FilterSearchResultUseCaseModel.search(screen.getSearchUseCaseModel(), resetLink, 14);
                return;
            }
            case 1: {
                kotlin.reflect.KProperty[] delegatedProperties = FilterRangeNavigatorScreen.properties;
                // getClass() null-checks the view before it is cast to CheckedTextView.
                view.getClass();
                // Only an unchecked view triggers checkSecondOption(true), so clicking the option
                // that is already checked does nothing.
                if (!((CheckedTextView) view).isChecked()) {
                    screen.checkSecondOption(true);
                }
                return;
            }
            case 2: {
                kotlin.reflect.KProperty[] delegatedProperties = FilterRangeNavigatorScreen.properties;
                // The delegated property at index 1 is read as a Boolean. When it is true,
                // whichever view inside the content holds focus loses it before the screen
                // navigates back.
                if ((Boolean) screen.editingDelegate.getValue(screen, FilterRangeNavigatorScreen.properties[1])) {
                    View focused = screen.getContentView().findFocus();
                    if (focused != null) {
                        focused.clearFocus();
                    }
                }
                // Back is called with null whether or not focus was cleared.
                screen.screenNavigator.back(null);
                return;
            }
            default: {
                kotlin.reflect.KProperty[] delegatedProperties = FilterRangeNavigatorScreen.properties;
                view.getClass();
                if (!((CheckedTextView) view).isChecked()) {
                    screen.checkFirstOption(true);
                }
                return;
            }
        }
    }
}
