/*
 * Fetches the tenant profile exchange count from the user's tenant exchange stats link and sends
 * it wrapped in a KindHolder. No uuid or saved state is involved.
 * fetchTenantProfileExchangeCounter starts a new load each time it is called.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import org.koin.core.component.inject
import unnamed.KindHolder
import unnamed.TenantProfileExchangeApi

class LoadTenantProfileExchangeCounterUseCaseModel(args: Bundle) : SimpleNetworkUseCaseModel<KindHolder?>(0, args) {

    private val exchangeApi: TenantProfileExchangeApi by inject()

    override suspend fun handleError(message: ErrorMessage) = Unit

    override suspend fun load() {
        NetworkRequestSyncer.doIORequest(this) {
            // Throws if the store is not a UserCredentialStoreImpl or the stats link is missing.
            val tenantProfileExchangeCountApiUrl = (store as UserCredentialStoreImpl).userContextLinks?.getTenantExchangeStatsLink()!!

            // Only the count field of the response is kept.
            val menu = exchangeApi.fetch(tenantProfileExchangeCountApiUrl).count
            send(KindHolder(menu))
        }
    }

    fun fetchTenantProfileExchangeCounter() {
        launchFlow { load() }
    }
}
