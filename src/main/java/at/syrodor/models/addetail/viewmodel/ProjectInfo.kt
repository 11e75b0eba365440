/*
 * Data class extending WidgetVM whose seven read-only fields all accept null.
 */
package at.syrodor.models.addetail.viewmodel

data class ProjectInfo(
    val title: String?,
    val name: String?,
    val linkTitle: String?,
    val linkUrl: String?,
    val imageUrl: String?,
    val price: String?,
    val attributes: List<Pair<String, String>>?
): WidgetVM()
