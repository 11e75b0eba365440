/*
 * Lists the states a rental order can take, with unused warnings suppressed.
 */
package at.syrodor.models.rental

@Suppress("unused")
enum class RentalOrderStates {
    OPEN,

    AWAITING_PAYMENT,

    PAID,

    CONFIRMED,

    CONSUMED,

    REFUND,

    CHECK_REFUND,

    PARTIAL_REFUND
}
