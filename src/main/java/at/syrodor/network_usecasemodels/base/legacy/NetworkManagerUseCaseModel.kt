/*
 * Runs a network use case in a coroutine launched on this model and reports each stage as a state
 * object through one shared channel. A call emits either a single offline Failure, or Loading
 * followed by Success or Failure.
 */
package at.syrodor.network_usecasemodels.base.legacy

import at.syrodor.convenience_network.exceptions.OfflineException
import at.syrodor.network_syncers.performNetworkCall
import at.syrodor.network_usecases.NetworkUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.BaseUseCaseModel
import unnamed.Failure
import unnamed.Loading
import unnamed.Success
import unnamed.UseCaseModelContract
import unnamed.UseCaseModelMarker

@UseCaseModelMarker
open class NetworkManagerUseCaseModel : BaseUseCaseModel(), UseCaseModelContract {

    /**
     * An unbuffered (rendezvous) channel, so each send suspends until a collector receives;
     * without a receiver, launched calls stay suspended.
     */
    val channel = Channel<Any>()

    /**
     * performs network requests and sends their states to the channel, only performs the request if the device is not in offline mode
     */

    fun callNetworkUseCase(networkUseCase: NetworkUseCase, requestData: Any?) {
        launch {
            try {
                // Checked before Loading is sent, so an offline call never shows a loading state.
                if (isOffline()) {
                    channel.send(Failure(OfflineException()))
                    return@launch
                }

                channel.send(Loading)
                val result = this@NetworkManagerUseCaseModel.performNetworkCall {
                    networkUseCase.execute(requestData)
                }

                channel.send(Success(result))

            } catch (error: Exception) {
                // Errors from the use case or the network wrapper arrive here as a Failure
                // carrying the exception.
                channel.send(Failure(error))
            }
        }
    }
}
