/*
 * Filter event carrying a SingleSelectFilterState; equality compares that result.
 */
package unnamed

data class SingleSelectFilterResultReceived(
    val result: SingleSelectFilterState,
) : FilterEvent
