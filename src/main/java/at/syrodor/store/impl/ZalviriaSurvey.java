/*
 * Two survey constants, each pairing a preference key with a survey tag; both strings are fixed
 * per constant and exposed as public final fields and through getters.
 */
package at.syrodor.store.impl;

public enum ZalviriaSurvey {
    WINDOWSHOPPER_SURVEY("uzWindowshopperSurvey", "QzU1OEEyMUQx"),
    TEST_SURVEY("uzTestSurvey", "QzU1OEEyMEQx");

    public final String prefKey;
    public final String surveyTag;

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
