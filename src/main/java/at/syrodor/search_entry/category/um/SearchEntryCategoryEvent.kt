/*
 * Defines the parcelable events for a search entry category: the navigator level, a loaded search
 * result, or an error.
 */
package at.syrodor.search_entry.category.um

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchResultEntity
import kotlinx.parcelize.Parcelize

/**
 * Abstract rather than sealed, so other subclasses can exist outside this file.
 */
abstract class SearchEntryCategoryEvent : Parcelable {

    @Parcelize
    class LevelEvent(val level: Int) : SearchEntryCategoryEvent()

    @Parcelize
    class SearchResultEvent(val searchResult: SearchResultEntity) : SearchEntryCategoryEvent()

    @Parcelize
    class ErrorEvent(val errorMessage: ErrorMessage) : SearchEntryCategoryEvent()
}
