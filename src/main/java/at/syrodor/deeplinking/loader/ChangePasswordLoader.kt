package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.ChangePasswordEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.ChangePasswordModifier
import app.core.deeplink.LoaderResult
import app.core.network.user.ExpiredCheckData
import app.core.network.user.ExpiredCheckUseCase
import app.core.settings.TrackingSettings
import org.koin.core.component.inject
import p.a.b3.h_2

class ChangePasswordLoader : ApplicationDataLoader() {

    private val userInfo by inject<TrackingSettings>()
    private val passwordService by inject<ExpiredCheckUseCase>()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: h_2<LoaderResult>) {
        super.loadData(point, channel)
        val entry = point.entryData

        // Only ChangePasswordEntry is accepted; any other entry data, null included, throws before
        // the validity request is made.
        if (entry !is ChangePasswordEntry) throw IllegalArgumentException("wrong entry data type $entry for ${javaClass.simpleName}")

        // Null when service links are absent or lack "PasswordChangeValidityCheck"; the null is
        // passed into ExpiredCheckData unchanged.
        val validityURL = getApplicationData().getServiceLinks()?.get("PasswordChangeValidityCheck")

        val userData = ExpiredCheckData(validityURL, entry)
        val validityResult = executeRequest { passwordService.check(userData) }

        channel.p(LoaderResult.Success(ChangePasswordModifier(validityResult, userInfo.isUserLoggedIn())))
    }
}
