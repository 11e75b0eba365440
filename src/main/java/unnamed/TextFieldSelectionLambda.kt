/*
 * A single callback class whose type field picks one of nine behaviors on a SelectionManager, with
 * p1 cast to what that behavior expects. Types 1, 2 and the default take a selectable id as Long.
 * Types 3 and 4 take coordinates, 5 a focus state, 6 a Boolean and 7 a SelectionRange or null.
 * Type 0 ignores p1 and returns a DisposeHandler. A p1 of the wrong type makes the cast throw.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager

class TextFieldSelectionLambda(
    val selectionManager: SelectionManager,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val selectionManager = this.selectionManager
        var offset: Offset2? = null
        var anchorHandleTransformation: Any? = null
        when (type) {
            0 -> return DisposeHandler(selectionManager, 14)
            1 -> {
                val longValue = p1 as Long
                // Acts only when the id is one of the current subselections; other ids are
                // ignored.
                if (selectionManager.a_6.subselections().contains(longValue)) {
                    selectionManager.m()
                    selectionManager.p(null)
                }
                return Unit
            }
            2 -> {
                val longValue = p1 as Long
                val selection = selectionManager.j()
                if (selection != null) {
                    val anchor = selection.start
                    // The id is checked against both the start and end selectableId, and each
                    // match clears its own state independently.
                    if (anchor != null && longValue == anchor.selectableId) {
                        selectionManager.n.value = null
                    }
                }
                val selection2 = selectionManager.j()
                if (selection2 != null) {
                    val focus = selection2.end
                    if (focus != null && longValue == focus.selectableId) {
                        selectionManager.o.value = null
                    }
                }
                if (selectionManager.a_6.subselections().contains(longValue)) {
                    selectionManager.u()
                }
                // The handle stored for this id is released when one exists.
                val handle = selectionManager.v_2.get(longValue) as ReleaseHandle?
                handle?.release()
                return Unit
            }
            3 -> {
                val coordinates = p1 as Coordinates
                val value = selectionManager.j.value as SelectionLayoutInfo?
                if (value != null) {
                    val containerCoordinates = selectionManager.l
                    if (containerCoordinates != null) {
                        anchorHandleTransformation = BlockingRunner.resolveTransform(value, containerCoordinates, coordinates)
                    } else {
                        NullChecks.fail("Required value was null.")
                        Failures.unreachable()
                    }
                }
                return anchorHandleTransformation
            }
            4 -> {
                val coordinates = p1 as Coordinates?
                val registrar = selectionManager.a_6
                // The coordinates are stored before any check, so l is replaced even when the new
                // value is null or detached.
                selectionManager.l = coordinates
                if (coordinates != null && coordinates.isAttached()) {
                    val selection3 = selectionManager.j()
                    // Layout is rebuilt only while there are no subselections. Haptic feedback
                    // still runs whenever a selection exists, even when the sorted list was empty
                    // and no layout was written.
                    if (selection3 != null && registrar.subselections().size == 0) {
                        val rangesList = registrar.sortedSelectables(selectionManager.n())
                        if (!rangesList.isEmpty()) {
                            val joinedRange = SelectionLayoutBuilder.build(
                                selection3,
                                rangesList,
                                LayoutLambda(22),
                                SelectableLambda(28),
                                SelectionLambda(selection3, 1)
                            )
                            registrar.layoutState.value = joinedRange
                        }
                        val hapticFeedBack = selectionManager.h
                        Haptics.performFeedback(hapticFeedBack)
                    }
                }
                if (selectionManager.i_2.value as Boolean && selectionManager.j() != null) {
                    if (coordinates != null) {
                        val position = coordinates.localToWindow(0L)
                        offset = Offset2(position)
                        anchorHandleTransformation = offset
                    } else {
                        anchorHandleTransformation = null
                    }
                    // When coordinates are null the candidate is null, so k is cleared only if it
                    // held an offset; s() and u() run only when the value actually changes.
                    if (selectionManager.k != anchorHandleTransformation) {
                        selectionManager.k = offset
                        selectionManager.s()
                        selectionManager.u()
                    }
                }
                return Unit
            }
            5 -> {
                val hasFocusState = selectionManager.i_2
                val focusState = p1 as FocusInfo
                // m() runs only when focus goes from true to false, not from false to false; the
                // new focus state is stored either way.
                if (!focusState.hasFocus) {
                    if (hasFocusState.value as Boolean) {
                        selectionManager.m()
                    }
                }
                hasFocusState.value = focusState.hasFocus
                return Unit
            }
            6 -> {
                selectionManager.o(p1 as Boolean)
                return Unit
            }
            7 -> {
                selectionManager.p(p1 as SelectionRange?)
                return Unit
            }
            else -> {
                // Any type outside 0 to 7 lands here and, like branch 1, acts only for an id among
                // the current subselections.
                val longValue = p1 as Long
                if (selectionManager.a_6.subselections().contains(longValue)) {
                    selectionManager.m.value = Unit
                    selectionManager.s()
                    selectionManager.u()
                }
                return Unit
            }
        }
    }
}
