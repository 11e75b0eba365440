/*
 * Serializable response carrying a note's text and the UUIDs of the note and its exchange.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ExchangeNoteResponseDto(
	val note: String,
	val noteUuid: String,
	val exchangeUuid: String,
)
