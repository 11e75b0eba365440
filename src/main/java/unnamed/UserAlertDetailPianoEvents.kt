package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty

/**
 * The user alert detail screen's Piano properties: its page view and the click on save.
 */
object UserAlertDetailPianoEvents {

    @JvmField
    val pageViewEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("page", "UserAlertDetail"),
        WhPianoProperty("page_chapter1", "UserAlert"),
    )

    @JvmField
    val saveClickEvents: List<WhPianoProperty> = listOf(
        WhPianoProperty("click", "UserAlertDetail"),
        WhPianoProperty("click_chapter1", "Save"),
    )
}
