/*
 * Each survey constant holds two strings: a preference key from getPrefKey and a survey tag from
 * getSurveyTag. The keys follow no single naming pattern, so callers must take both values from
 * the getters rather than build them from the constant name.
 */
package at.syrodor.tracking.zalviria;

public enum ZalviriaSurvey {
    WINDOWSHOPPER_SURVEY("uzWindowshopperSurvey", "QzU1OEEyMUQx"),
    SEARCH_RESULT_SURVEY_MARKTPLATZ("uzSearchResultSurvey", "QzU1OEExNEQx"),
    SEARCH_RESULT_SURVEY_AUTO("cm_result_list_tag", "QzU1OEEyNUQx"),
    SEARCH_RESULT_SURVEY_IMMOBILIEN("re_result_list_tag", "QzU1OEEyNkQx"),
    TEST_SURVEY("uzTestSurvey", "QzU1OEEyMEQx");

    private final String prefKey;
    private final String surveyTag;

    ZalviriaSurvey(String prefKey, String surveyTag) {
        this.prefKey = prefKey;
        this.surveyTag = surveyTag;
    }

    public final String getPrefKey() {
        return this.prefKey;
    }

    public final String getSurveyTag() {
        return this.surveyTag;
    }
}
