/*
 * Turns each seller profile event into one side effect. Depending on the event, it runs a
 * passed-in callback, starts a permission, resolution or login launcher, drives the navigator, or
 * sends an action to the host view model. Favorite and search-agent requests become parcelable
 * data inside a bundle for the login launcher. Event kinds with no branch here do nothing.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import android.os.Bundle
import android.os.Parcelable

import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.SearchHostViewModel.Action.UpdateSearchResult
import at.syrodor.search_list_new.navigation.FilterHost

import unnamed.AddToFavoriteData
import unnamed.AddToFavoriteRequest
import unnamed.CreateSearchAgentData
import unnamed.CreateSearchAgentRequest
import unnamed.DeleteSearchAgentData
import unnamed.DeleteSearchAgentRequest
import unnamed.FavoriteAction
import unnamed.FavoriteFolderSelectionArguments
import unnamed.FavoriteFolderSelectionModal
import unnamed.FetchFavoriteFolders
import unnamed.FetchFavoriteFoldersData
import unnamed.IntentSenderLaunchRequest
import unnamed.LauncherCallback
import unnamed.LocationPermissionHandler
import unnamed.MarkerInterface
import unnamed.NavigateBack
import unnamed.NavigateToAppSettings
import unnamed.OpenFavoriteFolderSelection
import unnamed.RequestLocationPermission
import unnamed.ResolveLocationError
import unnamed.SearchNavigator
import unnamed.SearchResultHolder
import unnamed.SellerProfileNavigationEvent
import unnamed.UpdateSearchResultEvent
import unnamed.WidgetNavigationActionEvent

internal suspend fun handleSellerProfileEvent(
    event: MarkerInterface,
    navigateToAppSettings: () -> Unit,
    locationPermissionHandler: LocationPermissionHandler,
    processWidgetNavigation: (Any?) -> Unit,
    navigator: SearchNavigator,
    hostViewModel: SearchHostViewModel,
    loginLauncher: LauncherCallback
) {
    when (event) {
        NavigateToAppSettings -> navigateToAppSettings()
        // Fine and coarse location are requested together in one launch, so the user gets a single
        // prompt.
        RequestLocationPermission -> locationPermissionHandler.permissionLauncher.launch(
            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        )
        is ResolveLocationError -> {
            // Only the pending intent's sender is passed, together with null and two zero
            // arguments.
            locationPermissionHandler.resolutionLauncher.launch(
                IntentSenderLaunchRequest(event.pendingIntent.intentSender, null, 0, 0)
            )
        }
        is WidgetNavigationActionEvent -> processWidgetNavigation(event.action)
        is SellerProfileNavigationEvent -> {
            // The wrapped event navigates itself, given the navigator and the seller profile
            // filter host.
            event.event.navigate(navigator, FilterHost.SELLER_PROFILE)
        }
        is UpdateSearchResultEvent -> {
            // The raw result is wrapped in a holder before the host view model receives it.
            hostViewModel.performAction(
                UpdateSearchResult(SearchResultHolder(event.result), false, false)
            )
        }
        NavigateBack -> navigator.back()
        is OpenFavoriteFolderSelection -> {
            val args = FavoriteFolderSelectionArguments(
                adId = event.adId,
                adUrl = event.url
            )
            // The modal shows the folder selection for the ad's id and url.
            navigator.controller.show(FavoriteFolderSelectionModal(args))
        }
        is FavoriteAction -> {
            // Because this when is used as an expression, it must cover every FavoriteAction kind,
            // so adding a kind requires a branch here.
            val data: Parcelable = when (event) {
                is AddToFavoriteRequest -> AddToFavoriteData(event.adId, event.url)
                is FetchFavoriteFolders -> FetchFavoriteFoldersData(event.adId, event.url)
                // Object requests map to object data that carries no ad id or url.
                DeleteSearchAgentRequest -> DeleteSearchAgentData
                CreateSearchAgentRequest -> CreateSearchAgentData
            }
            // The data is stored in a new bundle under the "key.login_data" key and is not
            // returned here.
            loginLauncher.launch(Bundle().apply { putParcelable("key.login_data", data) })
        }
    }
}
