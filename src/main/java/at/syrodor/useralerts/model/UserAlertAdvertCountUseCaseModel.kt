/*
 * Requests the number of adverts matching one alert on a coroutine and hands the outcome to a
 * single receiver through a rendezvous channel. A successful response arrives wrapped in a
 * DelegateHolder. A failed count arrives as a LongValueWrapper that holds the alert id. Other
 * exceptions send nothing, so the receiver must check the type of each item.
 */
package at.syrodor.useralerts.model

import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecases.useralert.AlertCountNotFetchedException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import at.syrodor.network_usecases.useralert.UserAlertAdvertCountUseCase
import org.koin.core.component.get
import unnamed.DelegateHolder
import unnamed.LongValueWrapper
import unnamed.UserAlertAdvertCountRequestData
import at.syrodor.whlog.safe

class UserAlertAdvertCountUseCaseModel : BaseUseCaseModel() {

    /**
     * Resolved from Koin on first access; the synchronized lazy keeps concurrent first callers on
     * one instance.
     */
    val alertCountApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserAlertAdvertCountUseCase>() }

    /**
     * Each send suspends until the receiver takes the item, so a fetch without a listener stays
     * suspended.
     */
    val resultChannel = Channel<Any>(Channel.RENDEZVOUS)

    fun fetchAdvertCountForAlert(alertId: Long, uri: String) {
        launch {
            // Without a network no request is made, and the row keeps its count unknown.
            if (isNetworkAvailable())
                loadResult(uri, alertId)
        }
    }

    suspend fun loadResult(alertCountUri: String, alertId: Long) {
        safe {
            try {
                NetworkRequestSyncer.doIORequest(this) {
                    alertCountApi.request(UserAlertAdvertCountRequestData(alertCountUri, alertId)).run {
                        // The response is wrapped so the receiver can tell success apart from the
                        // Long-based failure item.
                        resultChannel.send(DelegateHolder(this))
                    }
                }
            } catch (e: Exception) {
                // Only a failed count for a known alert is reported to the receiver
                if (e is AlertCountNotFetchedException) {
                    resultChannel.send(LongValueWrapper(e.alertId))
                }
            }
        }
    }

}
