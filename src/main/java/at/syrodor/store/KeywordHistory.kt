/*
 * Serializable wrapper holding a mutable list of keyword history entries.
 */
package at.syrodor.store

import java.io.Serializable

data class KeywordHistory(val items: ArrayList<KeywordHistoryItem>) : Serializable {

    companion object {
        const val serialVersionUID = 4586231866749439565
    }
}
