/*
 * A field-less singleton SearchSuggestionsResult that Parcelize can write to and restore from a
 * Parcel.
 */
package unnamed

import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsResult
import kotlinx.parcelize.Parcelize

@Parcelize
object EmptyParcelableState : SearchSuggestionsResult()
