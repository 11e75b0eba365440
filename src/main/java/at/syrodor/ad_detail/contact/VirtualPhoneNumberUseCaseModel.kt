/*
 * Fetches a virtual phone number and reports the outcome as PhoneAction values, racing the request
 * against a two-step timer. fetchVirtualPhoneNumber stores the request and starts load, which
 * launches a timeout job and a network job and waits for both. Whichever side finishes first
 * cancels the other: a request still running at the deadline yields the original number through
 * handleError, while a timely one yields the fetched number. The request data survives recreation
 * through saveState and the constructor bundle.
 */
package at.syrodor.ad_detail.contact

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.ad.VirtualPhoneNumberData
import at.syrodor.network_usecases.ad.VirtualPhoneNumberResponse
import at.syrodor.network_usecases.ad.VirtualPhoneNumberUseCase
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.getSerializableCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll

class VirtualPhoneNumberUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<PhoneAction>(0, bundle) {

    private val useCase: VirtualPhoneNumberUseCase by inject()

    var networkJob: Job? = null
    var timeoutJob: Job? = null

    /**
     * Restored from the saved bundle; load dereferences it with !!, so it must be set here or by
     * fetchVirtualPhoneNumber before load runs.
     */
    private var requestData: VirtualPhoneNumberData? = bundle.getSerializableCompat(VIRTUAL_PHONE_REQUEST_DATA, VirtualPhoneNumberData::class.java)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putSerializable(VIRTUAL_PHONE_REQUEST_DATA, requestData)
    }

    fun fetchVirtualPhoneNumber(data: VirtualPhoneNumberData) {
        requestData = data
        launchFlow { load() }
    }

    public override suspend fun load() {
        // Example timeline: at 750 ms the number is shown as hidden, and at 2000 ms in total a
        // still-running request is cancelled and the original number is sent instead.
        timeoutJob = launch {
            delay(750L)
            send(PhoneAction.PhoneHidden())
            delay(1250L)
            if (networkJob?.isActive == true) {
                networkJob?.cancel()
                handleError(ErrorMessage("Virtual Phone Number: Network Timeout"))
            }
        }
        networkJob = launch {
            NetworkRequestSyncer.doIORequest(this@VirtualPhoneNumberUseCaseModel) {
                val startTime = System.currentTimeMillis()
                var result: VirtualPhoneNumberResponse? = null
                try {
                    result = useCase.fetch(requestData!!)
                } catch (e: Exception) {
                    // A failed fetch sends the original number; result stays null, so the finally
                    // block only stops the timer.
                    handleError(ErrorMessage("Virtual Phone Number: Exception"))
                } finally {
                    // A result is only delivered while the timeout has not fired yet
                    if (timeoutJob?.isActive == true) {
                        timeoutJob?.cancel()
                        result?.let { response ->
                            WhLogger.info(
                                LogCategory.NETWORK,
                                this@VirtualPhoneNumberUseCaseModel,
                                "Virtual Phone Number Network Call Duration: ${System.currentTimeMillis() - startTime} ms"
                            )
                            // Falls back to the original number when the response carries none.
                            send(
                                PhoneAction.PhoneNumber(
                                    number = response.number ?: requestData?.originalPhoneNumber
                                )
                            )
                        }
                    }
                }
            }
        }

        // Suspends until both jobs end, so load returns only after a result or the timeout has
        // been handled.
        listOfNotNull(networkJob, timeoutJob).joinAll()
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        WhLogger.error(LogCategory.NETWORK, this, errorMessage.errorMessage ?: "")
        send(
            PhoneAction.OriginalPhone(requestData?.originalPhoneNumber)
        )
    }

    companion object {
        private const val VIRTUAL_PHONE_REQUEST_DATA = "VIRTUAL_PHONE_REQUEST_DATA"
    }
}
