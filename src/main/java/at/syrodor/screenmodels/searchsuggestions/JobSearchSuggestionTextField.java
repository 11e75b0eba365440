package at.syrodor.screenmodels.searchsuggestions;

/**
 * Which job search field the suggestions are for.
 */
public enum JobSearchSuggestionTextField {
    PROFESSION,
    LOCATION;

    JobSearchSuggestionTextField() {
    }

    /**
     * The field of a search result's autocomplete navigator: "keyword" is the profession,
     * "location" the location; null for any other id.
     */
    public static JobSearchSuggestionTextField fromNavigatorId(String navigatorId) {
        switch (navigatorId) {
            case "keyword":
                return PROFESSION;
            case "location":
                return LOCATION;
            default:
                return null;
        }
    }
}
