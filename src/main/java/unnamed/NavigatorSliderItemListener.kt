package unnamed

/** Told the search link of the value that the user chose on a filter's slider row. */
interface NavigatorSliderItemListener {
    fun onSliderValueSelected(navigatorLabel: String?, searchUri: String, value: Float)
}
