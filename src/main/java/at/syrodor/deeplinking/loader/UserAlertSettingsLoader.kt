/*
 * Resolves a user alert settings deep link after checking that the entry is a
 * UserAlertSettingsEntry. When the injected TrackingSettings is not enabled, it sends a consent
 * request instead of loading anything. Otherwise it fetches the alert by id through
 * UserAlertRepository. It then sends a stack result whose modifier receives the response, the
 * not-found message and the entry.
 */
package at.syrodor.deeplinking.loader

import androidx.annotation.Keep
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.UserAlertSettingsEntry
import at.syrodor.deeplinking.stackmodifier.UserAlertSettingsModifier
import at.syrodor.models.common.ErrorMessage
import org.koin.core.component.inject
import kotlinx.coroutines.channels.SendChannel
import shared.core.config.TrackingSettings
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import shared.core.network.useralert.UserAlertRepository

/**
 * [UserAlertSettingsLoader] loads the user alert of the deep link entry and hands it to
 * [UserAlertSettingsModifier]. Sends [DeepLinkingState.ConsentRequired] instead when the settings are not enabled.
 */
@Keep
class UserAlertSettingsLoader(private val notFoundErrorMessage: ErrorMessage) : BaseNetworkSyncer() {

    private val service: TrackingSettings by inject()
    private val client: UserAlertRepository by inject()

    @Suppress("NestedBlockDepth")
    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
        if (point.entryData !is UserAlertSettingsEntry) {
            throw IllegalArgumentException("wrong entry data type ${point.entryData} for ${UserAlertSettingsLoader::class.java.simpleName}")
        }
        val entryData = point.entryData as UserAlertSettingsEntry

        // Consent is checked before any request, so a disabled setting never reaches the
        // repository; the point travels with the state.
        if (!service.isEnabled) {
            channel.send(DeepLinkingState.ConsentRequired(point))
        } else {
            val result = withIORequest {
                client.fetchUserAlert(entryData.userAlertId)
            }
            // The unwrapped response goes to the modifier, along with notFoundErrorMessage and the
            // entry, and the point is attached to the result.
            channel.send(DeepLinkStackResult(UserAlertSettingsModifier(result.response(), notFoundErrorMessage, entryData), point))
        }
    }
}
