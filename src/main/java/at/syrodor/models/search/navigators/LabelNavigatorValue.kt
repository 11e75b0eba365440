package at.syrodor.models.search.navigators

/**
 * Used for displaying a simple label
 * @property [label] the label to be displayed
 */
class LabelNavigatorValue(val label: String, url: String? = null) : NavigatorValue(emptyList(), false, url) {

    /**
     * Fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    companion object {
        private const val serialVersionUID = 3985177943442028717L
    }

}
