/*
 * Serializable wrapper around the item list that the store writes and reads as JSON through Gson.
 */
package at.syrodor.searchhistory.model

import app.base.searchhistory.model.SearchHistoryItem

import java.io.Serializable
import java.util.ArrayList

class SearchHistory(var items: ArrayList<SearchHistoryItem>) : Serializable {
    companion object {
        private const val serialVersionUID = 8991307361316749485L
    }
}
