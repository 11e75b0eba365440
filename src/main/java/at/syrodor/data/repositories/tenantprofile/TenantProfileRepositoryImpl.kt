/*
 * Serves the tenant profile screens by running each call to the same-named package-level function
 * inside the executor, with the service, the needed link or URL and the mappers. The context links
 * are read again on every access, so a change of user applies from the next call on. The only
 * state kept here is the exchanges count, which a refresh writes into the flow.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.network_new.services.TenantProfileService
import at.syrodor.stores.impl.UserCredentialStoreImpl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AppCoroutineScope
import unnamed.ConnectResult2
import unnamed.NetworkCallExecutor
import unnamed.TenantProfileExchangeListPageMapper
import unnamed.TenantProfileExpandedMapper
import unnamed.TenantProfileMapper
import unnamed.TenantProfileModel
import unnamed.TenantProfileRepository
import unnamed.RentalRequestMapper

/**
 * The tenant profile screens' repository: the links come from the user's context links, and each
 * request (the bodies in this package) runs through the network call executor, which gives its
 * value as a ConnectSuccess or its error as a FailureResult2.
 */
internal class TenantProfileRepositoryImpl(
    val tenantProfileService: TenantProfileService,
    val networkCallExecutor: NetworkCallExecutor,
    val userCredentialStore: UserCredentialStoreImpl,
    val appCoroutineScope: AppCoroutineScope,
    val profileMapper: TenantProfileMapper,
    val requestMapper: RentalRequestMapper,
    val expandedMapper: TenantProfileExpandedMapper,
    val exchangeListPageMapper: TenantProfileExchangeListPageMapper,
) : TenantProfileRepository {
    /**
     * Null until a refresh sets it. In this class it is only handed to the refresh below, and
     * callers see it read-only through exchangesCount.
     */
    private val exchangesCountState = MutableStateFlow<Int?>(null)
    override val exchangesCount: StateFlow<Int?> = exchangesCountState

    /**
     * A getter, so each use reads userContextLinks anew. It may be null, which every caller
     * handles with a safe call.
     */
    private val contextLinks get() = userCredentialStore.userContextLinks

    override fun refreshTenantProfileExchangesCount() {
        appCoroutineScope.launch {
            // With four arguments this resolves to the package-level function, not to this
            // no-argument member, so it does not recurse. The caller gets no result and sees the
            // count only through the flow.
            refreshTenantProfileExchangesCount(networkCallExecutor, tenantProfileService, contextLinks, exchangesCountState)
        }
    }

    override fun getTenantProfilePremiumShadowMapUrl(): String? = contextLinks?.getTenantProfilePremiumShadowMapLink()

    // A missing link gives an empty url, whose page request then fails.
    override fun getTenantProfileExchangeListUrl(): String = contextLinks?.getTenantExchangeListLink().orEmpty()

    override suspend fun getTenantProfileExchangeListPage(url: String): ConnectResult2 =
        networkCallExecutor.makeApiCall {
            // The check runs inside the executor block, so an empty URL from
            // getTenantProfileExchangeListUrl comes back as this call's result.
            requireNotBlank(url, "Tenant profile exchange list url")
            getTenantProfileExchangeListPage(tenantProfileService, url, exchangeListPageMapper)
        }

    override suspend fun getTenantProfile(): ConnectResult2 =
        networkCallExecutor.makeApiCall { getTenantProfile(tenantProfileService, tenantProfileUrl(), profileMapper) }

    override suspend fun getTenantProfileExpanded(): ConnectResult2 =
        networkCallExecutor.makeApiCall { getTenantProfileExpanded(tenantProfileService, contextLinks, expandedMapper) }

    override suspend fun upsertTenantProfile(tenantProfile: TenantProfileModel, exchangeUuid: String?): ConnectResult2 =
        networkCallExecutor.makeApiCall {
            // The user's UUID is passed as a function reference, so it is read when the upsert
            // calls it rather than when this block starts.
            upsertTenantProfile(
                tenantProfileService, tenantProfileUrl(), tenantProfile, exchangeUuid, contextLinks, requestMapper,
                profileMapper, userCredentialStore::getCurrentUserUuid,
            )
        }

    override suspend fun deleteTenantProfile(profileUuid: String): ConnectResult2 =
        networkCallExecutor.makeApiCall { deleteTenantProfile(tenantProfileService, tenantProfileUrl(), profileUuid) }

    /**
     * Unlike the exchange list page, the caller's URL reaches the service without a blank check.
     */
    override suspend fun deleteCreditCheck(url: String): ConnectResult2 =
        networkCallExecutor.makeApiCall { deleteCreditCheck(tenantProfileService, url) }

    override suspend fun grantTenantProfileLessorAccess(url: String): ConnectResult2 =
        networkCallExecutor.makeApiCall { grantTenantProfileLessorAccess(tenantProfileService, url) }

    override suspend fun revokeTenantProfileLessorAccess(exchangeUuid: String): ConnectResult2 =
        networkCallExecutor.makeApiCall { revokeTenantProfileLessorAccess(tenantProfileService, exchangeUuid, contextLinks) }

    private fun tenantProfileUrl(): String {
        val url = contextLinks?.editTenantProfileLink
        // The contract in requireNotBlank smart-casts url to String after this line, so it can be
        // returned as non-null.
        requireNotBlank(url, "Tenant profile url")
        return url
    }

    companion object {
        /** Fails the request (before it is sent) when the link that it needs is missing or blank. */
        @OptIn(ExperimentalContracts::class)
        fun requireNotBlank(value: String?, name: String) {
            contract { returns() implies (value != null) }
            // For example, an editTenantProfileLink of "  " throws IllegalStateException with
            // "Tenant profile url shouldn't be null or blank".
            check(!value.isNullOrBlank()) { "$name shouldn't be null or blank" }
        }
    }
}
