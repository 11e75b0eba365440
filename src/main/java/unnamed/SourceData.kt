package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The current state of a transaction as the server sends it: a description to show and the state's
 * type.
 */
@Serializable
@SerialName("at.syrodor.dto.mytransactions.CurrentTransactionStateDto")
data class SourceData(
    val description: String,
    val type: String,
)
