/*
 * A TriggerEventMatcher that keeps the source event type but never triggers.
 */
package unnamed

data class NoMatchingTriggerEvent(
    val sourceEventType: String
): TriggerEventMatcher {
    override val isTriggered: Boolean
        get() = false
}
