/*
 * Names the five states a Dac7 notification attempt can take, in declared order.
 */
package at.syrodor.models.common

enum class Dac7NotificationAttemptState {
    FIRST_REQUEST,
    FIRST_REMINDER,
    SECOND_REMINDER,
    PAYLIVERY_BLOCKED,
    COMPLETED;
}
