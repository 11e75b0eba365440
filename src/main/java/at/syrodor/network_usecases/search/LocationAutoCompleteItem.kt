/*
 * Serializable value holding nullable area id, province area id and label.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class LocationAutoCompleteItem(
    val areaId: Int?,
    val provinceAreaId: String?,
    val label: String?)
    : Serializable
