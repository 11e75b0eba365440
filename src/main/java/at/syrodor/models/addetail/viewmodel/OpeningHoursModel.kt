/*
 * Seller opening-hours widget view model; the day list defaults to null.
 */
package at.syrodor.models.addetail.viewmodel

data class OpeningHoursModel(
    val sellerName: String,
    val address: String,
    val openingHoursForDays: List<OpeningHoursForDay>? = null,
    val website: UriAndDescription?
) : WidgetVM() {

    /**
     * Takes the ranges of the first isToday day; null if none is found.
     */
    fun getOpeningHoursForToday() = openingHoursForDays?.firstOrNull {it.isToday}?.timeRanges
    /**
     * No ranges for today yields false.
     */
    fun isCurrentlyOpen(): Boolean = getOpeningHoursForToday()?.any { it.containsCurrentTime() } ?: false
    fun isOpeningHoursForDaysPresent(): Boolean = !openingHoursForDays.isNullOrEmpty()
}
