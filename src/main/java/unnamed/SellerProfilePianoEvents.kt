package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty

/**
 * The seller profile's Piano properties: the clicks on its search, follow, unfollow and report
 * actions and on an ad's favourite, and the page views of the profile with and without results.
 */
object SellerProfilePianoEvents {

    @JvmField
    val SEARCH_CLICK: List<WhPianoProperty> = click("Search")

    @JvmField
    val FLAGGED_SEARCH_CLICK: List<WhPianoProperty> = click("FlaggedSearch")

    @JvmField
    val FOLLOW_BUTTON_CLICK: List<WhPianoProperty> = click("FollowButton")

    @JvmField
    val FOLLOW: List<WhPianoProperty> = click("Follow")

    @JvmField
    val UNFOLLOW_CONFIRMED: List<WhPianoProperty> = click("UnfollowConfirmed")

    @JvmField
    val FAVORITE_CLICK: List<WhPianoProperty> = click("Favorite")

    @JvmField
    val REPORT_USER_CLICK: List<WhPianoProperty> = click("ReportUser")

    @JvmField
    val resultsLoaded: List<WhPianoProperty> = page("SellerProfile")

    @JvmField
    val noResults: List<WhPianoProperty> = page("SellerProfile_NoResults")

    /** The profile page with its results (the private profile's name for [resultsLoaded]). */
    @JvmField
    val sellerProfilePage: List<WhPianoProperty> = resultsLoaded

    /** The profile page without results (the private profile's name for [noResults]). */
    @JvmField
    val noResultsPage: List<WhPianoProperty> = noResults

    private fun click(action: String) = listOf(
        WhPianoProperty("click", "SellerProfile"),
        WhPianoProperty("click_chapter1", action),
    )

    private fun page(name: String) = listOf(
        WhPianoProperty("page", name),
        WhPianoProperty("page_chapter1", "SellerProfile"),
    )
}
