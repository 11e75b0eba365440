/*
 * Callback that takes a boolean and opens one of two search screens on the stored screen navigator
 * with the PUT back-stack strategy. True with a non-null term opens SearchHostScreen with keyword
 * suggestions, provided the navigator's URL builder yields a URL. False, or a null term, opens
 * CommonSearchSuggestionScreen with the stored strings and vertical id in its arguments bundle.
 */
package unnamed;

import android.os.Bundle;

import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.search_list_new.SearchHostScreen;
import at.syrodor.search_suggestions.common.CommonSearchSuggestionScreen;

public final class SearchHostNavigator implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {

    public final String searchTerm;

    public final String filterParameterName;

    public final String hint;

    public final ScreenNavigator screenNavigator;

    public final String autoCompleteUrl;

    public final int verticalId;

    public final SearchNavigator navigator;

    /**
     * term feeds the keyword suggestions target, while searchTerm is only put in the suggestion
     * screen's bundle.
     */
    public final String term;

    public final String searchListBaseUrl;

    public SearchHostNavigator(String term, String searchListBaseUrl, int verticalId, SearchNavigator navigator, ScreenNavigator screenNavigator, String autoCompleteUrl, String searchTerm, String hint, String filterParameterName) {
        super();
        this.term = term;
        this.searchListBaseUrl = searchListBaseUrl;
        this.verticalId = verticalId;
        this.navigator = navigator;
        this.screenNavigator = screenNavigator;
        this.autoCompleteUrl = autoCompleteUrl;
        this.searchTerm = searchTerm;
        this.hint = hint;
        this.filterParameterName = filterParameterName;
    }

    @Override
    public final kotlin.Unit invoke(Boolean object) {
        // Unboxing throws NullPointerException when the argument is null.
        boolean z = object;
        String baseUrl = this.searchListBaseUrl;
        int vertical = this.verticalId;
        ScreenNavigator screenNavigator = this.screenNavigator;
        String currentTerm;
        if(z && (currentTerm = this.term) != null) {
            // Open the search list directly when a search URL can be built.
            String searchUrl = this.navigator.getSearchUrlBuilder().buildSearchUrl(vertical, baseUrl);
            // A null URL ends the call with no navigation, and the suggestion screen is not opened
            // in its place. For example, invoke(true) with term set and buildSearchUrl returning
            // null returns Unit without navigating.
            if(searchUrl != null) {
                VerticalSearchTarget.KeywordSuggestions keywordSuggestions = new VerticalSearchTarget.KeywordSuggestions(vertical, searchUrl, currentTerm);
                Bundle bundle = new Bundle();
                bundle.putParcelable("SEARCH_HOST_ARGUMENTS_KEY", keywordSuggestions);
                BaseScreen screen = new SearchHostScreen(screenNavigator);
                screen.applyArguments(bundle);
                screenNavigator.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false);
            }
        }
        else {
            BaseScreen screen = new CommonSearchSuggestionScreen(screenNavigator);
            Bundle bundle = new Bundle();
            bundle.putString("AUTOCOMPLETE_URL", this.autoCompleteUrl);
            bundle.putInt("VERTICAL_ID", vertical);
            bundle.putString("SEARCH_TERM", this.searchTerm);
            bundle.putString("HINT", this.hint);
            // The base URL is passed as stored here, while the other branch passes the URL built
            // from it.
            bundle.putString("SEARCH_LIST_BASE_URL", baseUrl);
            bundle.putString("FILTER_NAVIGATOR_PARAMETER_NAME", this.filterParameterName);
            screen.applyArguments(bundle);
            // The goToScreen arguments match the other branch, so both screens enter the back
            // stack the same way.
            screenNavigator.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false);
        }

        return kotlin.Unit.INSTANCE;
    }
}
