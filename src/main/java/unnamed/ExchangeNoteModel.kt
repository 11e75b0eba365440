/*
 * Immutable note text tied to its own UUID and to an exchange UUID.
 */
package unnamed

data class ExchangeNoteModel(val note: String, val noteUuid: String, val exchangeUuid: String)
