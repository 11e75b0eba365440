/*
 * Installs the trigger built by func on the wrapped action only while the action is not active.
 * Once the action is active, func is never called.
 */
package com.welredor.android

internal class TriggerSetter(val action: Welredor.WrappedTriggerAction, val func: () -> TriggerAction) : () -> Unit {

    override fun invoke() {
        if (!action.active) {
            action.trigger = func()
        }
    }
}
