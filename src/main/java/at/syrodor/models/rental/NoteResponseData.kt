/*
 * Ties a required note text to its note UUID and exchange UUID strings.
 */
package at.syrodor.models.rental

data class NoteResponseData(
    private val note: String,
    val noteUuid: String,
    val exchangeUuid: String
)
