/*
 * Reports semantics changes of one layout node to every listener stored in pendingChanges.
 * applyAutofillChanges compares the earlier configuration supplied by the caller with the node's
 * current one, key by key. For text, toggle state and autofill value, a value that appears leads
 * to listener.a.p(view, id, true), one that disappears leads to p(view, id, false), and one that
 * changes in place leads to notifyValueChanged. Passing null as the earlier configuration makes
 * each present text, toggle or autofill value count as newly appeared.
 */
package unnamed

import android.view.autofill.AutofillValue

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.state.ToggleableState

class SemanticsAutofillApplier(
    val layoutNode: androidx.compose.ui.node.b,
    val semanticsOwner: g44,
    focusManager: nl8
) {

    val focusManager: xq6 = focusManager

    val pendingChanges: em8 = em8(2)

    /**
     * Builds a fresh o1c from the owner, the stored layout node and a new j1c, with a fixed false
     * flag.
     */
    fun createAutofillInfo(): o1c {
        return o1c(semanticsOwner, false, layoutNode, j1c())
    }

    /**
     * The node parameter shadows the property; the loop reads the parameter's current
     * configuration through w() and treats semanticsConfiguration as the earlier state.
     */
    fun applyAutofillChanges(layoutNode: androidx.compose.ui.node.b, semanticsConfiguration: j1c?) {
        val listeners = pendingChanges
        val content = listeners.a_6
        val length = listeners.b
        var i = 0
        // Only the first b entries of the backing array are visited, so slots past that count are
        // ignored.
        while (i < length) {
            val listener = content[i] as m50
            val newConfiguration = layoutNode.w()
            val serverAutofillId = layoutNode.b
            val autofillManager = listener.a
            val view: AndroidComposeView = listener.c
            val prevContentType = semanticsConfiguration?.let { configuration ->
                configuration.a.g(r1c.s) as b70?
            }
            val newContentType = newConfiguration?.let { configuration ->
                configuration.a.g(r1c.s) as b70?
            }
            val property1 = b16.i
            // Content type b16.i suppresses value reporting: entering it calls p with false,
            // leaving it calls p with true, and the text, toggle and autofill checks run only
            // outside it.
            if (newContentType == property1) {
                if (prevContentType != property1) {
                    autofillManager.p(view, serverAutofillId, false)
                }
            } else {
                if (prevContentType == property1 && newContentType != property1) {
                    autofillManager.p(view, serverAutofillId, true)
                }
                val prevTextEntry =
                    semanticsConfiguration?.let { configuration ->
                        configuration.a.g(r1c.G) as df0?
                    }
                val prevText = prevTextEntry?.b
                val newTextEntry =
                    newConfiguration?.let { configuration ->
                        configuration.a.g(r1c.G) as df0?
                    }
                val newText = newTextEntry?.b
                // Texts are compared by reference, so a new text object with the same content
                // still counts as changed; a new value is sent only when the content type is
                // b16.j.
                if (prevText !== newText) {
                    if (prevText == null) {
                        autofillManager.p(view, serverAutofillId, true)
                    } else if (newText == null) {
                        autofillManager.p(view, serverAutofillId, false)
                    } else if (newContentType == b16.j) {
                        autofillManager.m().notifyValueChanged(
                            view,
                            serverAutofillId,
                            AutofillValue.forText(gff.X(newText))
                        )
                    }
                }
                val toggleableState =
                    semanticsConfiguration?.let { configuration ->
                        configuration.a.g(r1c.M) as ToggleableState?
                    }
                val newToggleableState =
                    newConfiguration?.let { configuration ->
                        configuration.a.g(r1c.M) as ToggleableState?
                    }
                if (toggleableState != newToggleableState) {
                    if (toggleableState == null) {
                        autofillManager.p(view, serverAutofillId, true)
                    } else if (newToggleableState == null) {
                        autofillManager.p(view, serverAutofillId, false)
                    } else if (newContentType == b16.k) {
                        // Only On and Off map to a toggle value; Indeterminate leaves it null and
                        // nothing is sent.
                        val toggleValue: Boolean? = when (newToggleableState) {
                            ToggleableState.On -> true
                            ToggleableState.Off -> false
                            else -> null
                        }
                        if (toggleValue != null) {
                            autofillManager.m().notifyValueChanged(
                                view,
                                serverAutofillId,
                                AutofillValue.forToggle(toggleValue)
                            )
                        }
                    }
                }
                val prevAutofillValue =
                    semanticsConfiguration?.let { configuration ->
                        configuration.a.g(r1c.t) as w70?
                    }
                val newAutofillValue =
                    newConfiguration?.let { configuration ->
                        configuration.a.g(r1c.t) as w70?
                    }
                // Here the new value is passed through directly, with no content-type check.
                if (prevAutofillValue != newAutofillValue) {
                    if (prevAutofillValue == null) {
                        autofillManager.p(view, serverAutofillId, true)
                    } else if (newAutofillValue == null) {
                        autofillManager.p(view, serverAutofillId, false)
                    } else {
                        autofillManager.m().notifyValueChanged(
                            view,
                            serverAutofillId,
                            newAutofillValue.a
                        )
                    }
                }
            }
            // Focusability is checked for every listener, including under content type b16.i; a
            // change adds the id to h or removes it.
            val wasFocusable = semanticsConfiguration != null && semanticsConfiguration.a.b(r1c.r)
            val isFocusable = newConfiguration != null && newConfiguration.a.b(r1c.r)
            if (wasFocusable != isFocusable) {
                val pendingTextFocusChanges = listener.h
                if (isFocusable) {
                    pendingTextFocusChanges.a(serverAutofillId)
                } else {
                    pendingTextFocusChanges.f(serverAutofillId)
                }
            }
            i++
        }
    }
}
