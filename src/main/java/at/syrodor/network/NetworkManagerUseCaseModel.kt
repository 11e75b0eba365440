/*
 * Runs a network use case in a coroutine and reports its progress as SellerProfileEvent values on
 * resultChannel: Error when offline, otherwise Cancel before execution, then Success with the
 * result or Error with any thrown exception.
 */
package at.syrodor.network

import app.common.CoroutineExecutor
import app.common.connectivity.ConnectivityChecker
import app.common.network.SellerProfileEvent
import app.common.network.usecase.NetworkUseCase
import app.common.usecase.model.UseCaseModel
import at.syrodor.network.error.OfflineException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class NetworkManagerUseCaseModel : CoroutineExecutor(), UseCaseModel {
    /**
     * Rendezvous channel: each send suspends until a consumer receives, so a consumer must keep
     * reading and events arrive in send order.
     */
    val resultChannel = Channel<SellerProfileEvent>()
    fun callNetworkUseCase(networkUseCase: NetworkUseCase<out Any>) {
        launch {
            try {
                if (ConnectivityChecker.isOffline()) {
                    resultChannel.send(
                        SellerProfileEvent.Error(
                            OfflineException()
                        )
                    )
                    return@launch
                }
                resultChannel.send(SellerProfileEvent.Cancel(networkUseCase))
                // Awaits the network operation first, then executes the use case on the t0.b()
                // dispatcher.
                val result = withNetworkContext {
                    networkUseCase.execute()
                }
                resultChannel.send(SellerProfileEvent.Success(result))
            } catch (e: Exception) {
                resultChannel.send(SellerProfileEvent.Error(e))
            }
        }
    }
}
