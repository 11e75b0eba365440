package unnamed

/**
 * The tenant profile with its credit check orders and checks and the credit check's links, as the
 * new tenant profile screen reads it (CreditCheckMapper builds it; TenantProfileTabViewModel and
 * TenantProfileBannerMapper read it).
 */
data class TenantProfileExpanded2(
    val tenantProfile: TenantProfileModel?,
    val tenantOrders: List<TenantOrderModel>?,
    val tenantCreditChecks: List<TenantCreditCheckModel>?,
    val creditCheckUrl: String?,
    val deleteCreditCheckUrl: String?,
)
