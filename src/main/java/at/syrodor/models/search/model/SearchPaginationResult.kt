/*
 * Parcelable holder of one search result entity, open so subclasses can override it.
 */
package at.syrodor.models.search.model

import android.os.Parcelable
import at.syrodor.models.search.entities.SearchResultEntity
import kotlinx.parcelize.Parcelize

@Parcelize
open class SearchPaginationResult(
        open var searchResult: SearchResultEntity
) : Parcelable
