/*
 * UI callbacks for the legacy search list screen, chosen by caseIndex. They show or hide a view
 * together with the navigation shadow, react to load states, start a search by type, and track a
 * filter toggle click. Each case casts its argument to the type it expects and returns Unit.
 */
package unnamed;

import android.view.View;

import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.search_list.LegacySearchListScreen;
import at.syrodor.search_list.SearchListScreenUtils;
import at.syrodor.search_views.SearchListView;
import at.syrodor.tracking.piano.WhPianoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchListScreenAction implements Function1 {

    public final int caseIndex;
    public final LegacySearchListScreen screen;

    public SearchListScreenAction(LegacySearchListScreen legacySearchListScreen, int i) {
        this.caseIndex = i;
        this.screen = legacySearchListScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                View view = (View) obj;
                ViewVisibility.showView(this.screen.getSearchNavigationView().getNavigationShadow());
                // 0 is View.VISIBLE; the shadow is shown before the view appears.
                view.setVisibility(0);
                return unit;
            case 1:
                SearchListState searchListState = (SearchListState) obj;
                LoadState loadState = searchListState.loadState;
                // A loaded state acts only when the source changed, and a loading state switches
                // to the loading UI. Any other state leaves the UI untouched.
                if (loadState instanceof LoadedState) {
                    boolean changed = searchListState.source.changed;
                    LegacySearchListScreen legacySearchListScreen = this.screen;
                    if (changed) {
                        SearchListView searchListView = legacySearchListScreen.getSearchListView();
                        // The k0 call with 0 runs once per saved state, because clearing
                        // hasSavedState keeps later changes from repeating it.
                        if (searchListView.hasSavedState) {
                            searchListView.getScreenSearchList().k0(0);
                            searchListView.hasSavedState = false;
                        }
                        SearchListScreenUtils.setUiAccordingToUmState(legacySearchListScreen, ContentUiState.INSTANCE);
                    }
                } else if (loadState instanceof LoadingState4) {
                    SearchListScreenUtils.setUiAccordingToUmState(this.screen, LoadingUiState.INSTANCE);
                }
                return unit;
            case 2:
                View view2 = (View) obj;
                // 8 is View.GONE; this reverses index 0, hiding the view first and then the
                // shadow.
                view2.setVisibility(8);
                ViewVisibility.goneView(this.screen.getSearchNavigationView().getNavigationShadow());
                return unit;
            case 3:
                String searchType = (String) obj;
                // Indexes 3 and 4 behave the same: both start a search for the given type with the
                // screen's current search data and a true flag.
                this.screen.getSearchListUseCaseModel().startSearch(searchType, SearchListScreenUtils.getSearchListData(this.screen), true);
                return unit;
            case 4:
                String searchType2 = (String) obj;
                this.screen.getSearchListUseCaseModel().startSearch(searchType2, SearchListScreenUtils.getSearchListData(this.screen), true);
                return unit;
            default:
                TrackingHolder2 trackingHolder2 = this.screen.getTrackingManager().pianoTracker;
                // The boolean becomes On or Off. All other tracked properties are fixed literals,
                // so only this value varies between clicks.
                String clickValue = ((Boolean) obj).booleanValue() ? "On" : "Off";
                ((WhPianoImpl) trackingHolder2).trackClick(com.uber.rxdogtag.r.N(new WhPianoProperty[]{new WhPianoProperty("click", clickValue), new WhPianoProperty("click_chapter1", "SearchResult"), new WhPianoProperty("click_chapter2", "Filter"), new WhPianoProperty("click_chapter3", "PayLiveryToggle"), new WhPianoProperty("site_level2", "Marktplatz")}));
                return unit;
        }
    }
}
