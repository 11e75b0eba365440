/*
 * Returns the form state flow; once it is collected, a fresh InboxFormStateCollector handles each
 * emitted state.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox

import kotlinx.coroutines.flow.onEach

internal class SubscribeFormChanges(private val viewModel: InboxViewModel) {
    fun subscribe() = viewModel.stateHolder.formState.onEach { InboxFormStateCollector(viewModel).invoke(it) }
}
