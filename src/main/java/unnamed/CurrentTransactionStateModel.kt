/*
 * Describes the current transaction state as a description plus a type string.
 */
package unnamed

data class CurrentTransactionStateModel(val description: String, val type: String)
