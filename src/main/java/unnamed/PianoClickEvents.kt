package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty

/**
 * Piano click properties of the jobs filter: opening the sub values of an operation area or of a
 * region in the nested navigator.
 */
object PianoClickEvents {
    @JvmField
    val OPERATION_AREA: List<WhPianoProperty> = filterClick("OperationArea")

    @JvmField
    val REGION: List<WhPianoProperty> = filterClick("Region")

    private fun filterClick(click: String): List<WhPianoProperty> =
        listOf(
            WhPianoProperty("click", click),
            WhPianoProperty("click_chapter1", "Filter"),
            WhPianoProperty("site_level2", "Job&Karriere")
        )
}
