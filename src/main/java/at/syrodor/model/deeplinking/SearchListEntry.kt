/*
 * Wraps one SearchListData as a Serializable value; serializing fails unless that object is
 * serializable too.
 */
package at.syrodor.model.deeplinking

import at.syrodor.search.list.dataSource.SearchListData
import java.io.Serializable

data class SearchListEntry(
    val searchListData: SearchListData
) : Serializable {
    companion object {
        private const val serialVersionUID = 5075652124855216734
    }
}
