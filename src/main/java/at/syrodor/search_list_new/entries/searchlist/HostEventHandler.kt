/*
 * Turns each host-level event from the search list into its side effect: navigation, permission or
 * login launches, advertising setup, or a view model action. A single when expression picks the
 * branch by the event's type, matching object events by identity and data events with is-checks. A
 * received search result is applied to the advertisement controller first and then stored in the
 * host view model. Fetched ad views are passed to the list view model together with their ad id.
 * The advertisement controller must be an AdvertisementControllerImpl, and for ad view events its
 * revolver must be a RevolverImpl; otherwise the casts throw ClassCastException.
 */
package at.syrodor.search_list_new.entries.searchlist

import android.Manifest
import android.os.Bundle
import at.syrodor.revolver.RevolverImpl
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import unnamed.AddToFavoriteData
import unnamed.AdViewItemFetchedEvent
import unnamed.AdvertisementController
import unnamed.AdvertisementControllerImpl
import unnamed.CreateSearchAgentData
import unnamed.FavoriteFolderSelectionArguments
import unnamed.FavoriteFolderSelectionModal
import unnamed.FetchFavoriteFoldersData
import unnamed.HostEvent
import unnamed.IntentSenderLaunchRequest
import unnamed.ItemPair
import unnamed.LauncherCallback
import unnamed.LoginEvent
import unnamed.NavigateBackEvent
import unnamed.OpenAdLoggerEvent
import unnamed.OpenAppSettingsEvent
import unnamed.OpenFavoriteFolderSelection2
import unnamed.RequestLocationPermissionEvent
import unnamed.ResolveLocationError2
import unnamed.SearchResultReceivedEvent
import unnamed.SearchFilterNavigationEvent
import unnamed.SearchNavigator3
import unnamed.SearchResultUpdate
import unnamed.ShowLoginForAddToFavoriteAction
import unnamed.ShowLoginForFetchFavoriteFoldersAction
import unnamed.WidgetNavigationActionEvent

/**
 * Handles a HostEvent.
 * Performs host-level actions (e.g: navigation, app settings, permissions, login)
 * and forwards search results to SearchHostViewModel.
 */
internal fun handleHostEvent(
    event: HostEvent,
    navigator: SearchNavigator3,
    navigateToAppSettings: () -> Unit,
    locationPermissionHandler: ItemPair,
    loginLauncher: LauncherCallback,
    hostViewModel: SearchHostViewModel,
    processWidgetNavigation: (Any) -> Unit,
    navigateToAdvertisementLoggerActivity: (Any) -> Unit,
    advertisementController: AdvertisementController,
    viewModel: SearchListViewModel
) {
    when (event) {
        // Navigation/UI
        NavigateBackEvent -> {
            navigator.navigateBack()
        }
        OpenAppSettingsEvent -> {
            navigateToAppSettings()
        }

        // Location permissions
        RequestLocationPermissionEvent -> {
            // The first launcher of the pair asks for fine and coarse location in one request, so
            // the user can grant either precision.
            locationPermissionHandler.first.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
        is ResolveLocationError2 -> {
            // The second launcher starts the resolution's intent sender; the null fill-in intent
            // and zero flag mask and values send it unchanged.
            locationPermissionHandler.second.launch(
                IntentSenderLaunchRequest(event.resolution.intentSender, null, 0, 0)
            )
        }

        // Login flows
        LoginEvent -> {
            loginLauncher.launch(Bundle().apply {
                // Every login launch puts its data under the same "key.login_data" key; this one
                // passes the CreateSearchAgentData object itself, while the favorite flows build
                // data from the ad id and url.
                putParcelable("key.login_data", CreateSearchAgentData)
            })
        }

        is SearchResultReceivedEvent -> {
            val autoAdResponse = event.searchResult
            // Advertising parameters are applied only when targeting data is present, but the
            // result is still forwarded to the host view model below.
            autoAdResponse.advertisingTargetingData?.let { advertisingTargetingData ->
                (advertisementController as AdvertisementControllerImpl)
                    .applyAdvertisingParameters(advertisingTargetingData.advertisingParameters, autoAdResponse.items)
            }

            // Both flags are false, which marks this result as not coming from the filter
            // overview, unlike the results that collectFilterResult handles.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateSearchResult(
                    searchResult = SearchResultUpdate(autoAdResponse),
                    fromFilterScreen = false,
                    isNewSearchResultFromFilter = false
                )
            )
        }

        // Widget navigation handling
        is WidgetNavigationActionEvent -> {
            processWidgetNavigation(event.action)
        }

        // Advertisement logging
        is OpenAdLoggerEvent -> {
            navigateToAdvertisementLoggerActivity(event.data)
        }

        // Fetch the next ad view from the revolver and pass it to the SearchListViewModel
        is AdViewItemFetchedEvent -> {
            val revolver =
                (advertisementController as AdvertisementControllerImpl).revolver as RevolverImpl
            // When the revolver has no next view, nothing is sent and the event has no effect.
            revolver.getNextAdView()
                ?.let {
                    // The fetched view is paired with the ad id that requested it, so the list
                    // view model receives both together.
                    viewModel.performAction(
                        SearchListViewModel.Action.AdViewItemFetched(
                            Pair(
                                event.adId, it
                            )
                        )
                    )
                }
        }

        is SearchFilterNavigationEvent -> {
             // The wrapped event performs its own navigation, given the navigator and SEARCH_LIST
             // as the filter host it starts from.
             event.event.navigate(navigator, FilterHost.SEARCH_LIST)
        }

        is OpenFavoriteFolderSelection2 -> {
            val arguments = FavoriteFolderSelectionArguments(
                adId = event.adId,
                url = event.url
            )
            // The modal is opened through the navigation controller directly, with the ad id and
            // url wrapped in its arguments.
            navigator.navigationController.navigate(
                FavoriteFolderSelectionModal(
                    arguments = arguments
                )
            )
        }

        // Login flows
        is ShowLoginForAddToFavoriteAction -> {
            loginLauncher.launch(Bundle().apply {
                putParcelable("key.login_data", AddToFavoriteData(event.adId, event.url))
            })
        }

        is ShowLoginForFetchFavoriteFoldersAction -> {
            loginLauncher.launch(Bundle().apply {
                // The ad id and url are passed to the login data, just as in the add-to-favorite
                // branch.
                putParcelable(
                    "key.login_data", FetchFavoriteFoldersData(event.adId, event.url)
                )
            })
        }
    }
}
