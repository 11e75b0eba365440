package at.syrodor.screenmodels.searchsuggestions;

/**
 * Which job search field the suggestions are for.
 */
public enum JobSearchSuggestionTextField {
    PROFESSION,
    LOCATION;

    JobSearchSuggestionTextField() {
    }
}
