/*
 * Forwards a back press to the view model's state holder handler.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox

internal class BackButtonPress(private val viewModel: InboxViewModel) {
    suspend fun run() = viewModel.stateHolder.handleBackPress()
}
