/*
 * Widget view model pairing a title with two non-null lists of UriAndDescription entries.
 */
package at.syrodor.models.addetail.viewmodel

data class CategoryModel(
    val title: String,
    val categories: List<UriAndDescription>,
    val categoryLinks: List<UriAndDescription>
) : WidgetVM()
