/*
 * Routes ad-insertion deep links to a stack result, but only for an authenticated user.
 * Unauthenticated users get the original entry point back in a holder, with no repository lookup.
 * Create entries pick a modifier from their data type alone. Regular entries ask the ad insertion
 * repository for navigation data. That call then produces either a wrapped error or a Titled-based
 * modifier.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.AZACreateEntry
import at.syrodor.deeplink_entrypoints.AZAEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.AzaCreateModifier
import at.syrodor.deeplinking.stackmodifier.AzaModifier
import at.syrodor.models.aza.AzaData
import org.koin.core.component.inject
import unnamed.AdInsertionRepository as AdInsertionRepositoryBase
import unnamed.Titled
import unnamed.BaseNetworkSyncer
import unnamed.CredentialStore
import unnamed.ConnectSuccess
import unnamed.DeepLinkEntryHolder
import unnamed.ErrorResult
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import unnamed.FailureResult2

class AzaLoader : BaseNetworkSyncer() {

    private val store: Lazy<CredentialStore> = inject()
    private val azaRepository: Lazy<AdInsertionRepositoryBase> = inject()

    override suspend fun loadData(entryPoint: DeepLinkingEntryPoint, liveData: SendChannel<DeepLinkResult>) {
        val isUserLoggedIn =
            store.value.isUserAuthenticated()
        if (!isUserLoggedIn) {
            // The untouched entry point is handed back, and nothing else is sent for this call.
            liveData.send(DeepLinkEntryHolder(entryPoint))
            return
        }

        // Entry data that is neither AZACreateEntry nor AZAEntry matches no branch, so nothing is
        // sent.
        when (val entryData = entryPoint.entryData) {
            is AZACreateEntry -> {
                // Any data type other than the four motor types and REAL_ESTATE sends nothing at
                // all.
                when (entryData.azaDataType) {
                    AzaData.Type.MOTOR_CARAVAN, AzaData.Type.MOTOR_TRUCK, AzaData.Type.MOTOR_MC, AzaData.Type.MOTOR_CAR ->
                        liveData.send(
                            DeepLinkStackResult(
                                deepLinkModifier = AzaCreateModifier(3),
                                deepLinkingEntryPoint = null
                            )
                        )

                    AzaData.Type.REAL_ESTATE ->
                        liveData.send(
                            DeepLinkStackResult(
                                deepLinkModifier = AzaCreateModifier(2),
                                deepLinkingEntryPoint = null
                            )
                        )

                    else -> {
                        // ignore unsupported data types
                    }
                }
                return
            }
            is AZAEntry -> {
                val adTypeId = entryData.adTypeId
                val productId = entryData.productId
                val categoryPath = entryData.categoryPath
                // A null category path is passed to the repository as an empty string.
                val adInputDeepLinkNavigation =
                    azaRepository.value.getAdInputDeepLinkNavigation(adTypeId, productId, categoryPath.orEmpty())
                // A failure is resent as a new Exception that carries only the original
                // throwable's message, so its type and stack trace are lost. A success's value is
                // cast to Titled, which throws ClassCastException if it is anything else.
                when (adInputDeepLinkNavigation) {
                    is FailureResult2 -> liveData.send(ErrorResult(adInputDeepLinkNavigation.run { Exception(errorWrapper.throwable.message) }))
                    is ConnectSuccess<*> -> {
                        liveData.send(
                            DeepLinkStackResult(
                                deepLinkModifier = AzaModifier(adInputDeepLinkNavigation.value as Titled),
                                deepLinkingEntryPoint = null
                            )
                        )
                    }
                }
            }
        }
    }
}
