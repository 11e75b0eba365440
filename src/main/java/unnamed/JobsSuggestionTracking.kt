package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty

/**
 * The Piano click properties of the jobs search suggestion screen: a picked profession or location
 * suggestion, and a picked entry of the last searches, in the jobs section.
 */
object JobsSuggestionTracking {

    @JvmField
    val PROFESSION_SUGGESTION: List<WhPianoProperty> = click("ProfessionSuggestion")

    @JvmField
    val PROFESSION_LAST_SEARCH: List<WhPianoProperty> = click("ProfessionLastSearch")

    @JvmField
    val LOCATION_SUGGESTION: List<WhPianoProperty> = click("LocationSuggestion")

    @JvmField
    val LOCATION_LAST_SEARCH: List<WhPianoProperty> = click("LocationLastSearch")

    private fun click(name: String) = listOf(
        WhPianoProperty("click", name),
        WhPianoProperty("click_chapter1", "JobsSearchSuggestion"),
        WhPianoProperty("site_level2", "Job&Karriere"),
    )
}
