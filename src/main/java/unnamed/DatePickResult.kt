package unnamed

/** A date that the user picked in the date picker (month from 0, as the picker gives it). */
data class DatePickResult(val year: Int, val month: Int, val day: Int)
