package unnamed

/**
 * The tenant profile tab's credit check banner (TenantProfileTabState.banner): a Banner of a type with
 * its link, or what TenantProfileBannerMapper gives otherwise.
 */
interface TenantProfileBanner
