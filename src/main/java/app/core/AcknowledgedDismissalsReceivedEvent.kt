/*
 * Event that carries a list of acknowledged dismissals of unspecified element type, and prints
 * that list in toString.
 */
package app.core

data class AcknowledgedDismissalsReceivedEvent(val acknowledgedDismissals: List<*>) {
    override fun toString(): String {
        return "AcknowledgedDismissalsReceivedEvent(acknowledgedDismissals=" + acknowledgedDismissals + ')'
    }
}
