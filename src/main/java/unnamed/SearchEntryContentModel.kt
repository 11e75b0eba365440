/*
 * Parcelable singleton page model for search entry content, with no state.
 */
package unnamed

import at.syrodor.search_entry.entry.state.SearchEntryPageModel
import kotlinx.parcelize.Parcelize

@Parcelize
object SearchEntryContentModel : SearchEntryPageModel()
