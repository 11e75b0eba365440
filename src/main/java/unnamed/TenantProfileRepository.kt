package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The tenant profile data that the tenant profile screens read and change. Each request answers a
 * [ConnectSuccess] with its value, or a [FailureResult2].
 */
interface TenantProfileRepository {
    /** The number of exchanges of the user's tenant profile; null while not known. */
    val exchangesCount: StateFlow<Int?>

    /** Fetches the exchanges count again into [exchangesCount]. */
    fun refreshTenantProfileExchangesCount()

    fun getTenantProfilePremiumShadowMapUrl(): String?

    fun getTenantProfileExchangeListUrl(): String

    suspend fun getTenantProfileExchangeListPage(url: String): ConnectResult2

    suspend fun getTenantProfile(): ConnectResult2

    suspend fun getTenantProfileExpanded(): ConnectResult2

    suspend fun upsertTenantProfile(tenantProfile: TenantProfileModel, exchangeUuid: String?): ConnectResult2

    suspend fun deleteTenantProfile(profileUuid: String): ConnectResult2

    suspend fun deleteCreditCheck(url: String): ConnectResult2

    suspend fun grantTenantProfileLessorAccess(url: String): ConnectResult2

    suspend fun revokeTenantProfileLessorAccess(exchangeUuid: String): ConnectResult2
}
