/*
 * Runs after a trigger delay. It logs the delay length, then has the action handler perform the
 * trigger event with the trigger manager's context and event messenger, along with the stored
 * trigger time.
 */
package app.core

import unnamed.LogUtil.log

internal class TriggeredActionDelayTask(
    private val triggerManager: TriggerManager,
    private val actionHandler: ActionHandler,
    private val triggerEvent: TriggerEvent,
    private val triggerTimeMillis: Long,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        triggerManager.log { triggerDelayMessage(delayMillis) }
        actionHandler.perform(triggerManager.context, triggerManager.eventMessenger, triggerEvent, triggerTimeMillis)
    }

    companion object {
        fun triggerDelayMessage(delayMillis: Long): String = "Performing triggered action after a delay of $delayMillis ms."
    }
}
