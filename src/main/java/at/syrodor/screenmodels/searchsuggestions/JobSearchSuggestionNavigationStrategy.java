/*
 * Two targets after a job suggestion: search list screen or back navigation.
 */
package at.syrodor.screenmodels.searchsuggestions;

public enum JobSearchSuggestionNavigationStrategy {
    SEARCH_LIST_SCREEN,
    BACK_NAVIGATION;

    JobSearchSuggestionNavigationStrategy() {
    }
}
