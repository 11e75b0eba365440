/*
 * Keeps the Android input method in step with a text field's selection and composition. Each value
 * change either restarts input on the session's view, when notifyImeOfChanges is set, or sends the
 * new ranges to the InputMethodManager, when the selection or composition has changed.
 */
package unnamed

import android.view.View

class ImeSelectionListener(val session: PlatformInputSession) : TextFieldStateObserver {
    override fun onValueChanged(
        oldSel: TextFieldValue,
        value: TextFieldValue,
        notifyImeOfChanges: Boolean,
    ) {
        val oldSelection = oldSel.selection
        val oldComposition = oldSel.composition
        val newSelection = value.selection
        val newComposition = value.composition
        val session = session
        // A requested notification restarts input fully and skips the finer selection update
        // below.
        if (notifyImeOfChanges) {
            val session = session as AndroidInputSession
            session.inputMethodManager().restartInput(session.view as View)
            return
        }
        // Nothing is sent when neither the selection nor the composition has moved.
        if (oldSelection == newSelection && oldComposition == newComposition) {
            return
        }
        val min = newSelection.min
        val max = newSelection.max
        // With no composition, both of its ends are sent as -1, so selection 3..5 without a
        // composition sends (3, 5, -1, -1).
        val compositionStart = if (newComposition != null) newComposition.min else -1
        val compositionEnd = if (newComposition != null) newComposition.max else -1
        val session2 = session as AndroidInputSession
        session2.inputMethodManager().updateSelection(session2.view as View, min, max, compositionStart, compositionEnd)
    }
}
