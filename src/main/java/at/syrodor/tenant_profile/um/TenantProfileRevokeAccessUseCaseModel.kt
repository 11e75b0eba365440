/*
 * Revokes a tenant-profile access grant for one exchange by sending a DELETE to a URL taken from
 * the user's context links. The exchange id comes from the init bundle or from
 * revokeTenantProfileAccess, and saveState writes it back. load reports Waiting, builds the URL,
 * sends the request and then reports AccessRevoked. handleError forwards failures as an
 * ErrorMessageEvent.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.network_new.services.TenantProfileService
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import unnamed.ErrorMessageEvent
import unnamed.TenantProfileRevokeAccessState
import unnamed.TenantProfileRevokeAccessStatus.AccessRevoked
import unnamed.TenantProfileRevokeAccessStatus.Waiting

class TenantProfileRevokeAccessUseCaseModel(
    networkUseCaseInitData: Bundle,
) : SimpleNetworkUseCaseModel<TenantProfileRevokeAccessState>(0, networkUseCaseInitData) {

    private val networkClient: TenantProfileService by inject()

    /**
     * Mutable so that revokeTenantProfileAccess can replace the id that was restored from the init
     * bundle.
     */
    private var exchangeId = networkUseCaseInitData.getString(BUNDLE_EXCHANGE_ID)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_EXCHANGE_ID, exchangeId)
    }

    override suspend fun load() {
        send(Waiting)
        NetworkRequestSyncer.doIORequest(this) {
            // The access link is parsed and its placeholder segment is swapped for the exchange
            // id. The link must be non-null for the request to run.
            val url = (store as UserCredentialStoreImpl)
                .userContextLinks
                ?.getTenantProfileAccessLink()!!
                .toHttpUrlOrNull()
                ?.let { url -> fillExchangeIdPlaceholder(url) }
                ?.toString()
            // The DELETE has no response body to read.
            networkClient.revokeTenantProfileLessorAccess(url!!)
            // Sent only after the request returns without throwing.
            send(AccessRevoked)
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(ErrorMessageEvent(message))
    }

    fun revokeTenantProfileAccess(exchangeId: String) {
        // The id is set before launching so that the URL built in load uses it.
        this.exchangeId = exchangeId
        launchFlow { load() }
    }

    private fun fillExchangeIdPlaceholder(url: HttpUrl): HttpUrl {
        // For a path of tenants/:exchangeUuid/access, index is 1 and that segment becomes the
        // exchange id. No match gives -1, and error() then throws IllegalStateException.
        val index = url.pathSegments.indexOf(":exchangeUuid")
        if (index <= -1) {
            error("Exchange Id placeholder not found")
        }
        return url.newBuilder().setPathSegment(index, this.exchangeId!!).build()
    }

    private companion object {
        private const val BUNDLE_EXCHANGE_ID = "BUNDLE_EXCHANGE_ID"
    }

}
