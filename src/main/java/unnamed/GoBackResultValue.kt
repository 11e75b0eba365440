package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The searchable multi-select filter's result: the filter with the options the user picked, handed
 * back to the screen that opened it.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterResult")
data class GoBackResultValue(val filter: SearchableMultiSelectFilterState)
