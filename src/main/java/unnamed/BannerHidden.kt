package unnamed

/**
 * The tenant profile's credit check banner when none shows (TenantProfileBannerMapper's default, and
 * what the tab's state holds once the user dismisses the banner).
 */
object BannerHidden : TenantProfileBanner
