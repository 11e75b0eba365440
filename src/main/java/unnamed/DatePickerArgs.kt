package unnamed

/**
 * Arguments of the date picker dialog: the date it opens on and the earliest date it allows
 * (epoch millis, 0 for none).
 */
class DatePickerArgs : BaseViewModel2() {
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    var minDate: Long = 0
}
