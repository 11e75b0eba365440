/*
 * Turns a stream of interaction events into three running counters and mirrors on the target
 * whether each count is positive. The counters live in shared IntRefs, so their state carries over
 * from one emit to the next and stays visible to whoever holds those refs.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Counts press, focus and drag interactions and updates the target node's flags accordingly,
 * refreshing it via [FocusUpdater.update] when any flag changed.
 */
class InteractionStateCollector(
    val pressCount: Ref.IntRef,
    val focusCount: Ref.IntRef,
    val dragCount: Ref.IntRef,
    val target: androidx.compose.foundation.e,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an InteractionEvent throws here; an InteractionEvent of any other
        // subtype changes no counter but still goes through the comparison below.
        val interaction = value as InteractionEvent
        if (interaction is PressStart) {
            pressCount.element++
        } else if (interaction is PressRelease) {
            pressCount.element--
        } else if (interaction is PressCancel) {
            pressCount.element--
        } else if (interaction is FocusGained) {
            focusCount.element++
        } else if (interaction is FocusLost) {
            focusCount.element--
        } else if (interaction is DragStarted) {
            dragCount.element++
        } else if (interaction is DragStopped) {
            dragCount.element--
        }

        // A count above zero means active: two PressStart events followed by one PressRelease
        // leave 1, so pressed stays true. An unmatched release can push a count below zero, which
        // also reads as inactive.
        val pressed = pressCount.element > 0
        val focused = focusCount.element > 0
        val dragged = dragCount.element > 0

        var changed = false
        if (target.p != pressed) {
            target.p = pressed
            changed = true
        }
        if (target.q != focused) {
            target.q = focused
            changed = true
        }
        if (target.r != dragged) {
            target.r = dragged
            changed = true
        }

        // FocusUpdater.update runs at most once per event, and only when at least one of the three
        // values actually changed.
        if (changed) {
            FocusUpdater.update(target)
        }
    }
}
