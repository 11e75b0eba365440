/*
 * Open Parcelable holder of one mutable search result; @Parcelize generates the parcel code from
 * the constructor property.
 */
package at.syrodor.model.filter

import android.os.Parcelable
import at.syrodor.search.entities.SearchResultEntity
import kotlinx.android.parcel.Parcelize

@Parcelize
open class SearchPaginationResult(
	open var searchResult: SearchResultEntity
) : Parcelable
