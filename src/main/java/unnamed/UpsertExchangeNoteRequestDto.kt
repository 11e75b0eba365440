/*
 * Serializable request body holding a single note string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class UpsertExchangeNoteRequestDto(val note: String)
