/*
 * Maps the lowercase tokens list, superlist and grid to SearchListMode values; any other string
 * yields null.
 */
@file:JvmName("SearchListModeKt")

package at.syrodor.models.search

fun String.toSearchListMode(): SearchListMode? {
    return when(this) {
        "list" -> SearchListMode.MODE_LIST
        "superlist" -> SearchListMode.MODE_SUPER
        "grid" -> SearchListMode.MODE_GRID
        else -> null
    }
}
