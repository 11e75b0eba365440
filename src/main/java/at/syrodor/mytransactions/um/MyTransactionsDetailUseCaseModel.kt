/*
 * Loads one transaction's details from a link, maps the response into a display model and
 * publishes it as a loading, loaded or error state. The link comes from the constructor bundle or
 * from fetchData, and saveState writes it back under the same key so a recreated instance can
 * reload it. Fetching is done by load, which first publishes the loading state and then, inside
 * executeNetworkCall, reports missing fields and builds the loaded state. handleError turns an
 * ErrorMessage into the error state.
 */
package at.syrodor.mytransactions.um

import android.os.Bundle
import at.syrodor.models.common.ContextLink
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.common.findContextLink
import at.syrodor.network_syncers.executeNetworkCall
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import unnamed.ConnectedAdUiModel
import unnamed.Failsafe
import unnamed.MessageUiModel
import unnamed.MyTransactionDetailUiModel
import unnamed.MyTransactionsDetailErrorState
import unnamed.MyTransactionsDetailLoadedState
import unnamed.MyTransactionsDetailLoadingState
import unnamed.MyTransactionsDetailState
import unnamed.MyTransactionsService
import unnamed.ShippingCarrierUiModel
import unnamed.ShippingStatusUiModel
import unnamed.isNotNullOrEmpty
import unnamed.putNullable

class MyTransactionsDetailUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<MyTransactionsDetailState>(bundle) {

    /**
     * Null when the bundle has no entry under this key. It must be set, here or by fetchData,
     * before load runs.
     */
    private var detailsLink: String? = bundle.getString("BUNDLE_DETAILS_LINK")

    /**
     * Resolved from globalScope on first use. SYNCHRONIZED means a concurrent first access gets a
     * single instance.
     */
    private val transactionsService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        globalScope.get<MyTransactionsService>()
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        // Uses the same key the constructor reads, so the link survives a save and restore of this
        // bundle.
        outState.putNullable("BUNDLE_DETAILS_LINK", detailsLink)
    }

    /**
     * Precondition: detailsLink is non-null, otherwise the !! below throws a NullPointerException
     * once the request block runs.
     */
    public override suspend fun load() {
        setState(MyTransactionsDetailLoadingState)
        executeNetworkCall(this) {
            // run makes the response's fields (adInformation, currentState, shippingInformation,
            // contextLinks, chatInformation) reachable without a qualifier.
            transactionsService.transactionDetails(detailsLink!!).run {
                // Missing fields are reported but do not stop the details from being shown
                if (adInformation?.adTitle.isNullOrEmpty()) {
                    // Each check only reports. The matching display field later falls back to an
                    // empty string through orEmpty.
                    Failsafe.report(IllegalStateException("adTitle is null or empty (adUuid: ${adInformation?.adUuid})"))
                }

                if (adInformation?.price.isNullOrEmpty()) {
                    Failsafe.report(IllegalStateException("adPrice is null or empty (adUuid: ${adInformation?.adUuid})"))
                }

                if (currentState?.type.isNullOrEmpty()) {
                    Failsafe.report(IllegalStateException("currentState type is null or empty (adUuid: ${adInformation?.adUuid})"))
                }

                if (currentState?.description.isNullOrEmpty()) {
                    Failsafe.report(IllegalStateException("currentState description is null or empty (adUuid: ${adInformation?.adUuid})"))
                }

                // Each optional sub-model needs both of its inputs to be non-null and non-empty.
                // For example, a carrier "X" with an empty carrierLogoUrl gives a null
                // shippingCarrierUiModel. A heading with no partnerName gives a null
                // messageUiModel. An adUuid with no partnerUuid gives a null connectedAdUiModel.
                // The invoice and label links are looked up by key in contextLinks, and they stay
                // null when the list is null or has no matching key.
                setState(
                    MyTransactionsDetailLoadedState(
                        MyTransactionDetailUiModel(
                            adImage = adInformation?.adImageUrl,
                            adHeading = adInformation?.adTitle.orEmpty(),
                            adPrice = adInformation?.price.orEmpty(),
                            adId = adInformation?.adId,
                            adAdditionalInformation = adInformation?.subHeadingText,
                            shippingStatusUIModel = ShippingStatusUiModel(
                                currentState?.type.orEmpty(),
                                currentState?.description.orEmpty()
                            ),
                            shippingCarrierUiModel = shippingInformation?.carrier
                                ?.takeIf { it.isNotNullOrEmpty() }
                                ?.let { carrier ->
                                    shippingInformation?.carrierLogoUrl
                                        ?.takeIf { it.isNotNullOrEmpty() }
                                        ?.let { carrierLogoUrl ->
                                            ShippingCarrierUiModel(
                                                text = carrier,
                                                imageUrl = carrierLogoUrl
                                            )
                                        }
                                },
                            externalTrackingLink = shippingInformation?.externalTrackingPage,
                            invoiceDownloadLink = contextLinks?.let { findContextLink("invoiceDownloadLink", it) }?.uri,
                            labelDownloadLink = contextLinks?.let { findContextLink("printLabelLink", it) }?.uri,
                            messageUiModel = chatInformation?.heading
                                ?.takeIf { it.isNotNullOrEmpty() }
                                ?.let { heading ->
                                    chatInformation?.partnerName
                                        ?.takeIf { it.isNotNullOrEmpty() }
                                        ?.let { partnerName ->
                                            MessageUiModel(
                                                heading = heading,
                                                partnerName = partnerName
                                            )
                                        }
                                },
                            connectedAdUiModel = adInformation?.adUuid?.takeIf { it.isNotNullOrEmpty() }?.let { adUuid ->
                                chatInformation?.partnerUuid?.takeIf { it.isNotNullOrEmpty() }?.let { partnerUuid ->
                                    ConnectedAdUiModel(
                                        ownAdUuid = adUuid,
                                        partnerUuid = partnerUuid
                                    )
                                }
                            },
                        )
                    )
                )
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // The error state carries the received message unchanged.
        setState(MyTransactionsDetailErrorState(errorMessage))
    }

    fun fetchData(detailsContextLink: ContextLink) {
        // The link must be assigned before the request is launched, because load reads detailsLink
        // when it runs.
        detailsLink = detailsContextLink.uri
        launchRequest { load() }
    }
}
