/*
 * One click handler serves several controls of a FilterNavigatorScreen and picks its behavior from
 * the action code fixed at construction. Code 0 goes back. Code 1 first drops input focus when the
 * screen's filterBubbleProperty is true, then goes back. Code 2 reloads results from the navigator
 * model's reset link. Any other code records a tracking event and reloads results from the
 * screen's selected-filter URL.
 */
package unnamed;

import android.view.View;

import at.syrodor.filter.screens.subnavigators.FilterNavigatorScreen;
import at.syrodor.filter.um.FilterSearchResultUseCaseModel;
import at.syrodor.models.search.navigators.NavigatorValue;
import at.syrodor.tracking.piano.PianoTrackingService;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class FilterNavigatorClickListener implements View.OnClickListener {
    public final int action;
    public final FilterNavigatorScreen screen;

    public FilterNavigatorClickListener(FilterNavigatorScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                KProperty[] properties = FilterNavigatorScreen.delegatedProperties;
                this.screen.navigator.onBackPressed(null);
                break;
            }
            case 1: {
                KProperty[] properties = FilterNavigatorScreen.delegatedProperties;
                FilterNavigatorScreen navigatorScreen = this.screen;
                // filterBubbleProperty is read as a delegated property, with entry 1 of
                // delegatedProperties as its KProperty.
                if (((Boolean) navigatorScreen.filterBubbleProperty.getValue(navigatorScreen, FilterNavigatorScreen.delegatedProperties[1])).booleanValue()) {
                    // findFocus returns null when nothing inside the view has focus, hence the
                    // null check before clearing it.
                    View focused = navigatorScreen.getView().findFocus();
                    if (focused != null) focused.clearFocus();
                }
                navigatorScreen.navigator.onBackPressed(null);
                break;
            }
            case 2: {
                KProperty[] properties = FilterNavigatorScreen.delegatedProperties;
                FilterNavigatorScreen navigatorScreen = this.screen;
                String resetLink = navigatorScreen.getNavigatorModel().getResetLink();
                // With no reset link the click does nothing. Otherwise the link is passed on
                // unchanged, together with the same 14 the other search refreshes use.
                if (resetLink != null) FilterSearchResultUseCaseModel.refreshSearch$default(navigatorScreen.getFilterSearchUseCase(), resetLink, 14);
                break;
            }
            default: {
                Lazy tracker = this.screen.tracker;
                KProperty[] properties = FilterNavigatorScreen.delegatedProperties;
                FilterNavigatorScreen navigatorScreen = this.screen;
                Collection<NavigatorValue> selectedValues = navigatorScreen.getNavigatorModel().getSelectedNavigators().values();
                selectedValues.getClass();
                // An empty selection skips the loop and is tracked as cleared.
                if (!selectedValues.isEmpty()) {
                    Iterator<NavigatorValue> it = selectedValues.iterator();
                    while (it.hasNext()) {
                        // Values are checked in iteration order. The first match tracks a selected
                        // event, refreshes and returns, so at most one event is sent per click
                        // even when several values match.
                        NavigatorValue value = it.next();
                        // a selected value that is still an attribute and filtered counts as a selection
                        if (navigatorScreen.getNavigatorModel().getAttributeValues().contains(value) && value.isFiltered()) {
                            ((PianoTrackingService) ((TrackingService) tracker.getValue())).trackClick(PianoEvents.filterSelectedEvents);
                            FilterSearchResultUseCaseModel.refreshSearch$default(navigatorScreen.getFilterSearchUseCase(), navigatorScreen.buildSelectedUrl(), 14);
                            return;
                        }
                    }
                }
                ((PianoTrackingService) ((TrackingService) tracker.getValue())).trackClick(PianoEvents.filterClearedEvents);
                // Reached only when nothing matched. It refreshes with the same buildSelectedUrl
                // result as the matched path, so the two paths differ only in the event they
                // track.
                FilterSearchResultUseCaseModel.refreshSearch$default(navigatorScreen.getFilterSearchUseCase(), navigatorScreen.buildSelectedUrl(), 14);
                break;
            }
        }
    }
}
