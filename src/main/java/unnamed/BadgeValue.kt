package unnamed

/** A badge's text, shown by AppUiUtils.populateChips as an outlined chip. */
class BadgeValue(private val badge: String) : ValueBase() {
    override fun getValue(): String = badge
}
