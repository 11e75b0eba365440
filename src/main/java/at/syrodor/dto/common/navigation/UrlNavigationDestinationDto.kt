package at.syrodor.dto.common.navigation

import kotlinx.serialization.Serializable

/**
 * Where a URL navigation action opens its URL: a web view, the ad insertion's bundle info or jobs page, a deep link, or an ad detail.
 */
@Serializable
enum class UrlNavigationDestinationDto {
    WEBVIEW,
    ADIN_BUNDLE_INFO,
    ADIN_JOBS,
    DEEPLINK,
    AD_DETAIL_JOBS,
    AD_DETAIL,
}
