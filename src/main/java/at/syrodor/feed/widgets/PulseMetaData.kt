/*
 * Serializable holder of list name, timestamp and transaction ID.
 */
package at.syrodor.feed.widgets

import java.io.Serializable

data class PulseMetaData(
    val listName: String?,
    val timestamp: String?,
    val transactionId: String?
) : Serializable
