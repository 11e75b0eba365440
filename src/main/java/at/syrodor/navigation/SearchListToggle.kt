package at.syrodor.navigation

class SearchListToggle {
    /**
     * Passes the current state of the search list toggle to [block]
     */
    suspend fun onSearchListToggleState(block: (isCheckedToBeExpanded: Boolean) -> Unit, verticalId: Int) {
        // The state is always reported as not expanded; verticalId does not affect it.
        val isChecked = false
        block(isChecked)
    }
}
