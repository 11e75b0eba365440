package at.syrodor.models.search.navigators

// Meta Tags are delivered with Navigator Items via MetaTag field.
// if MetaTag contains corresponding string, the frontend is able to know this type.
class MetaTags {
    /**
     * Values are compared against the strings in a navigator item's MetaTag field, so they must
     * match exactly.
     */
    companion object {

        // Includes primary location and text search.
        const val CATEGORY = "SEARCH_INTRO"

        // Default value for fields which have selectable values, that mean they are checkboxes or radio buttons.
        const val OTHER_VALUE = "OTHER_VALUE"

        // Primary text search.
        const val PRIMARY_TEXT_SEARCH = "RESULTLIST_QUICK_NAVIGATOR"
    }
}
