/*
 * Holds a header's title, optional progress, back-navigation flag, cancel action and items.
 */
package unnamed

data class AdInsertionHeaderModel(val title: String, val progress: Float?, val disableBackNavigation: Boolean?, val cancelAction: AdInsertionCancelActionModel?, val items: List<*>?)
