/*
 * Serializable record pairing one keyword with a timestamp and a vertical id.
 */
package at.syrodor.store

import java.io.Serializable

data class KeywordHistoryItem(val keyword: String, val timestamp: Long, val verticalId: Int) : Serializable {

    companion object {
        const val serialVersionUID = 1646797628048021112
    }
}
