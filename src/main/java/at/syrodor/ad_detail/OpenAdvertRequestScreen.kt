package at.syrodor.ad_detail

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper

internal suspend fun AdvertDetailScreen.openAdvertRequestScreen(adDetail: AdDetailWidgetsWrapper) {
    // Only a result of exactly true passes the link on. False or null sends null to the request
    // screen.
    val editTenantProfileLink = if (conversationUseCaseModel.isConversationAllowed(adDetail) == true) {
        conversationUseCaseModel.userCredentialStore.cachedUserContextLinks?.editTenantProfileLink
    } else {
        null
    }
    AdvertRequestScreen.show(
        screenNavigator = host,
        adDetail = adDetail,
        isUserAuthenticated = favoriteModelLazy.value.isUserAuthenticated(),
        editTenantProfileLink = editTenantProfileLink,
    )
}
