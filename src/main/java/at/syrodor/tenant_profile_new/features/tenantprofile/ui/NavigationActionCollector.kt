/*
 * Routes a NavigationAction to the matching navigation callback. CreateProfileConfirmEvent is the
 * exception: instead of leaving the screen, it asks the view model to switch to the profile tab by
 * that tab's index.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState
import unnamed.CreateProfileConfirmEvent
import unnamed.MessagingNavigation
import unnamed.NavigateBackAction
import unnamed.NavigateToAdvertDetail
import unnamed.NavigationAction
import unnamed.OpenWebViewAction

/**
 * The callbacks are only invoked, never stored. The view model is used only for
 * CreateProfileConfirmEvent. A null imageUrl or lessorUuid is passed on unchanged.
 */
internal suspend fun collectNavigationAction(
    action: NavigationAction,
    onNavigateBack: () -> Unit,
    onOpenAdvertDetail: (Long, String?) -> Unit,
    onOpenConversation: (String, String?) -> Unit,
    onOpenWebView: (String, String) -> Unit,
    viewModel: TenantProfileViewModel,
) {
    // Every branch runs synchronously and returns without suspending.
    when (action) {
        is NavigateBackAction -> onNavigateBack()
        is NavigateToAdvertDetail -> onOpenAdvertDetail(action.adId, action.imageUrl)
        is MessagingNavigation -> onOpenConversation(action.adUuid, action.lessorUuid)
        is OpenWebViewAction -> onOpenWebView(action.url, action.title)
        is CreateProfileConfirmEvent ->
            viewModel.performAction(
                TenantProfileViewModel.Action.SelectTab(
                    TenantProfileScreenState.SelectedTabState.PROFILE.tabIndex
                )
            )
    }
}
