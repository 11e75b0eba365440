/*
 * Holds move-in date input as an unlimited flag, an optional date and an error flag.
 */
package unnamed

import java.time.LocalDate

data class MoveInDateState(
    val isUnlimited: Boolean,
    val date: LocalDate?,
    val isError: Boolean
)
