/*
 * Seller opening-hours widget that picks today's entry, then tests its time ranges against the
 * current time.
 */
package at.syrodor.addetail.viewmodel

data class OpeningHoursModel(
    val sellerName: String,
    val address: String,
    val openingHoursForDays: List<OpeningHoursForDay>
) : WidgetVM() {

    fun getOpeningHoursForToday(): List<TimeRange>? = openingHoursForDays.firstOrNull { it.isToday() }?.timeRanges

    /**
     * Gives false when no entry matches today or that entry's ranges are null.
     */
    fun isCurrentlyOpen(): Boolean = getOpeningHoursForToday()?.any { it.containsCurrentTime() } ?: false
}
