/*
 * Opens the advert request screen for an ad, passing the user's login state and, when conversation
 * is allowed, a profile-edit link.
 */
package at.syrodor.ad_detail

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.CredentialStore

internal suspend fun AdvertDetailScreen.openAdvertRequestScreen(adDetail: AdDetailWidgetsWrapper) {
    // Only an explicit true counts, so false or null leaves the link null.
    val editTenantProfileLink = if (conversationUseCaseModel.isConversationAllowed(adDetail) == true) {
        (userSessionStoreLazy.value as UserCredentialStoreImpl).userContextLinks?.editTenantProfileLink
    } else {
        null
    }
    AdvertRequestScreen.show(
        screenNavigator = host,
        adDetail = adDetail,
        isUserAuthenticated = userSessionStoreLazy.value.isUserAuthenticated(),
        editTenantProfileLink = editTenantProfileLink,
    )
}
