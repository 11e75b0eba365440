/*
 * Maps each ViewMode to a SearchListMode. The when has no else, so adding a constant breaks
 * compilation.
 */
@file:JvmName("MetaDataKt")

package at.syrodor.models.search

fun ViewMode.toSearchListMode(): SearchListMode = when (this) {
    ViewMode.LIST_VIEW -> SearchListMode.MODE_LIST
    ViewMode.GRID_VIEW -> SearchListMode.MODE_GRID
    ViewMode.SUPER_LIST -> SearchListMode.MODE_SUPER
}
