/*
 * Label-only navigator value, built without URL parameters, unselected and without a URL.
 */
package at.syrodor.models.search.navigators

class GroupedLabelNavigatorValue(val label: String) :
    NavigatorValue(emptyList(), false, null) {
    companion object {
        private const val serialVersionUID: Long = 3985177943442028717
    }
}
