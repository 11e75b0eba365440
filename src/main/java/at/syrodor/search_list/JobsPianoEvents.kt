package at.syrodor.search_list

import at.syrodor.models.tracking.piano.WhPianoProperty

/**
 * The jobs search list's Piano clicks: a search request, a change of the filters and an update of
 * the navigators, each in the jobs result list (the Xiti constants' "Resultlist").
 */
object JobsPianoEvents {

    @JvmField
    val searchRequest: List<WhPianoProperty> = click("SearchRequest")

    @JvmField
    val filtersChanged: List<WhPianoProperty> = click("FiltersChanged")

    @JvmField
    val navigatorClick: List<WhPianoProperty> = click("NavigatorClick")

    private fun click(action: String) = listOf(
        WhPianoProperty("click", action),
        WhPianoProperty("click_chapter1", "Resultlist"),
    )
}
