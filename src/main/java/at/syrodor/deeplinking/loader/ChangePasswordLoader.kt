/*
 * Turns a change-password deep link into a navigation-stack result. loadData runs super.loadData
 * before it reads store, then checks the entry type and looks up the validity-check URL. It runs
 * the expired check through withIORequest and sends one DeepLinkStackResult carrying the check
 * result and the login state.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.ChangePasswordEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.ChangePasswordModifier
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import app.core.network.user.ExpiredCheckData
import app.core.network.user.ExpiredCheckUseCase
import at.syrodor.data.repositories.user.UserCredentialRepository as TrackingSettings
import unnamed.AdDetailConfigData
import org.koin.core.component.inject
import kotlinx.coroutines.channels.SendChannel

class ChangePasswordLoader : ApplicationDataLoader() {

    private val userInfo by inject<TrackingSettings>()
    private val passwordService by inject<ExpiredCheckUseCase>()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
        super.loadData(point, channel)
        val entry = point.entryData

        // Any other entry type ends the load with an exception before any request or send.
        if (entry !is ChangePasswordEntry) throw IllegalArgumentException("wrong entry data type $entry for ${javaClass.simpleName}")

        // The cast throws ClassCastException if store is another type. A null urls map or a
        // missing key yields null, which is passed on unchanged to ExpiredCheckData.
        val validityURL = (store as AdDetailConfigData).urls?.get("PasswordChangeValidityCheck")

        val userData = ExpiredCheckData(validityURL, entry)
        val validityResult = withIORequest { passwordService.check(userData) }

        // Login state is read only after the check has finished.
        channel.send(DeepLinkStackResult(ChangePasswordModifier(validityResult, userInfo.isUserLoggedIn())))
    }
}
