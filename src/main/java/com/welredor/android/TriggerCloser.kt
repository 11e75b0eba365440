/*
 * Closes the wrapped action's trigger if one is set, then clears it and sets active. From then on,
 * TriggerSetter no longer installs new triggers on that action.
 */
package com.welredor.android

internal class TriggerCloser(val action: Welredor.WrappedTriggerAction) : () -> Unit {

    override fun invoke() {
        action.trigger?.close()

        action.apply {
            trigger = null
            active = true
        }
    }
}
