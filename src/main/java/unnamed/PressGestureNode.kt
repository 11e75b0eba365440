/*
 * Tracks one press at a time on top of a, separately for direct pointer events in H and indirect
 * changes in g0. On the Main pass an accepted down is consumed and kept as pressCandidate or
 * dragCandidate. A later event cancels it when a pointer is consumed, leaves the bounds or moves
 * past the touch slop, and finishes it when every pointer is released. On the Final pass a
 * consumed pointer other than the candidate cancels it. When v_2 is set, A goes from idle to
 * waiting to recognized, and back to idle at the Final pass.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.a
import androidx.compose.foundation.gestures.x
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.util.fastForEach

open class PressGestureNode(
    clickInteractionSource: ClickInteractionSource?,
    indication: IndicationFactory?,
    useIndication: Boolean,
    enabled: Boolean,
    onLongClickLabel: String?,
    role: ClickableRole?,
    onLongClick: Function0<Unit>?,
) : a(
    clickInteractionSource,
    indication,
    useIndication,
    enabled,
    onLongClickLabel,
    role,
    onLongClick
) {
    /**
     * Change that started the pending direct press; null when none is pending.
     */
    var pressCandidate: PointerChange? = null
    /**
     * Indirect counterpart of pressCandidate.
     */
    var dragCandidate: IndirectPointerChange? = null

    override fun H(pointerEvent: PointerEventInfo, pass: PointerEventPass, bounds: Long) {
        super.H(pointerEvent, pass, bounds)

        if (pass == PointerEventPass.Main) {
            if (pressCandidate != null) {
                // While a pointer is still down, cancel only if it was consumed or left the bounds
                if (!pointerEvent.pointers.all { event -> ChannelFactory.changedToUp(event) }) {
                    val longPressTimeout = o1(bounds)
                    pointerEvent.pointers.fastForEach { event ->
                        if (event.isConsumed || ChannelFactory.isOutOfBounds(
                                event,
                                bounds,
                                longPressTimeout
                            )
                        ) {
                            resetPressState(false)
                            return
                        }
                    }
                    // Nothing cancelled the press, so the candidate stays until release.
                    return
                } else {
                    // Every pointer is up, so the first one is consumed as the release.
                    pointerEvent.pointers[0].consume()
                }

                // q1 and x1 run only when v_2 is set; the candidate is cleared either way.
                if (v_2) {
                    A = "recognized"
                    q1(pressCandidate!!.position, false)
                    x1()
                }
                pressCandidate = null
                return
            }

            if (x.g(pointerEvent, true, false)) {
                val change = pointerEvent.pointers[0]
                change.consume()
                pressCandidate = change
                if (v_2) {
                    A = "waiting"
                    s1(change)
                }
            }
        } else if (pass == PointerEventPass.Final) {
            if (pressCandidate != null) {
                for (event in pointerEvent.pointers) {
                    // The identity check skips the candidate, which this node consumed itself, so
                    // only another consumed pointer cancels.
                    if (event.isConsumed && event !== pressCandidate) {
                        resetPressState(false)
                        break
                    }
                }
            }

            // recognized lasts from the Main pass to the Final pass of the releasing event.
            if (A == "recognized")
                A = "idle"
        }
    }

    /**
     * When q and D are both set, a FinishInteraction for D is sent through q; D is then cleared
     * and only the direct press is reset.
     */
    override fun P() {
        val source = q
        if (source != null) {
            val interaction = D
            if (interaction != null) {
                val finish = FinishInteraction(interaction)
                (source as ClickInteractionSourceImpl).tryEmit(finish)
            }
        }
        D = null
        resetPressState(false)
    }

    override fun g0(pointerEvent: IndirectPointerEvent, pass: PointerEventPass) {
        val pointerChanges = pointerEvent.changes
        t1()

        // Creates the ClickableDelegateNode once, kept in z, and only while v_2 is true.
        if (v_2 && z == null) {
            val delegateNode = ClickableDelegateNode(this)
            i1(delegateNode)
            z = delegateNode
        }

        if (pass == PointerEventPass.Main) {
            if (dragCandidate == null) {
                // Any down starts the press, but the consumed and stored change is the first in
                // the list.
                pointerChanges.fastForEach { change ->
                    if (IndirectPointerChecks.changedToDown(change)) {
                        pointerChanges[0].isConsumed = true
                        dragCandidate = pointerChanges[0]
                        if (v_2) {
                            A = "waiting"
                            r1(dragCandidate!!)
                        }
                        return
                    }
                }
            } else {
                // Release means every change is unconsumed and went from pressed to not pressed.
                val allChangedToUp = pointerChanges.all { !it.isConsumed && it.previousPressed && !it.pressed }
                if (!allChangedToUp) {
                    val viewConfiguration = NodeLocals.currentValueOf(this, AndroidComposeLocals.ViewConfigurationLocal)
                    val touchSlop = viewConfiguration.touchSlop

                    // Cancel once a change is consumed or has moved further than the touch slop
                    pointerChanges.fastForEach { change ->
                        val offset = Offset2.subtract(change.position, dragCandidate!!.position)
                        val distance = Offset2.distance(offset)

                        // Distance is taken from dragCandidate's position: a distance of 10
                        // against a touchSlop of 8 cancels, while 5 keeps waiting.
                        if (change.isConsumed || Math.abs(distance) > touchSlop) {
                            resetPressState(true)
                            return
                        }
                    }
                    return
                }

                pointerChanges[0].isConsumed = true
                if (v_2) {
                    A = "recognized"
                    q1(dragCandidate!!.position, true)
                    x1()
                }
                dragCandidate = null
            }
        } else if (pass == PointerEventPass.Final) {
            if (dragCandidate != null) {
                for (event in pointerChanges) {
                    if (event.isConsumed && event !== dragCandidate) {
                        resetPressState(true)
                        break
                    }
                }
            }

            if (A == "recognized")
                A = "idle"
        }
    }

    /**
     * Drops only the indirect candidate.
     */
    override fun s0() {
        resetPressState(true)
    }

    /**
     * No key event is claimed here; w1 calls x1 for any key event.
     */
    override fun v1(event: KeyEvent): Boolean {
        return false
    }

    override fun w1(event: KeyEvent) {
        x1()
    }

    /**
     * Clears only the candidate of the given kind, passes the flag to p1 and sets A to idle.
     */
    fun resetPressState(isIndirect: Boolean) {
        if (isIndirect) dragCandidate = null
        else pressCandidate = null
        p1(isIndirect)
        A = "idle"
    }
}
