package at.syrodor.models.search.navigators

/**
 * A nested navigator helps to group navigators and can be used for parameter navigators (e.g. price range: min and max price).
 * It consists out of multiple sub-navigators of different types
 */
class NestedNavigator : StandardNavigator() {

    /**
     * Fixed version ID, separate from the one of StandardNavigator.
     */
    companion object {
        private const val serialVersionUID = 4266023736754905604L
    }
}
