/*
 * Serializable holder for a mutable list of keyword history items, compared by list contents.
 */
package at.syrodor.stores

import java.io.Serializable
import java.util.ArrayList

data class KeywordHistory(val items: ArrayList<KeywordHistoryItem>) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 4586231866749439565L
    }
}
