/*
 * Starts the messaging initializer, passing false as its only argument.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox

internal class InitMessaging(private val viewModel: InboxViewModel) {
    suspend fun run() {
        viewModel.initializer.start(false)
    }
}
