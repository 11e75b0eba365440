/*
 * Search pagination result that is Parcelable through its parent and also Serializable.
 */
package at.syrodor.model.filter

import at.syrodor.search.entities.SearchResultEntity
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * The overriding searchResult is also passed to the parent constructor, so both hold the same
 * value.
 */
@Parcelize
class SearchResultRequestResultData(
	override var searchResult: SearchResultEntity
) : SearchPaginationResult(searchResult), Serializable
