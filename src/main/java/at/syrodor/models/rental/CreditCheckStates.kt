/*
 * Lists the possible states of a credit check process.
 */
package at.syrodor.models.rental

enum class CreditCheckStates {
    PENDING,
    PROCESSING,
    COMPLETED,
    SUCCESS,
    FAILURE,
    CANCELLED,
    MANUAL_CANCEL,
    INACTIVE
}
