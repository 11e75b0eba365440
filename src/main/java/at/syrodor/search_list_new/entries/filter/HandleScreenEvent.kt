/*
 * Routes each filter screen event to the navigator, the host view model or the login launcher.
 * Most event kinds push a matching destination onto the navigator's back stack. Result and close
 * events update the host view model's search state before the back step.
 */
package at.syrodor.search_list_new.entries.filter

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ActionCallback
import unnamed.EmptyDestination
import unnamed.ExternalDestination
import unnamed.ExternalEvent
import unnamed.FilterContainerEvent
import unnamed.HierarchicalDestination
import unnamed.HierarchicalEvent
import unnamed.ListingDestination
import unnamed.ListingEvent
import unnamed.LoadDestination
import unnamed.LoadEvent
import unnamed.LoginLauncher
import unnamed.NavigateEvent
import unnamed.Navigator
import unnamed.OpenUrlDestination
import unnamed.OpenUrlEvent
import unnamed.ResultEvent
import unnamed.RootEntry
import unnamed.ScreenEffect
import unnamed.ScreenEvent
import unnamed.WebDestination
import unnamed.WebEvent
import unnamed.WidgetEvent

internal suspend fun handleScreenEvent(
    hostViewModel: SearchHostViewModel,
    navigator: Navigator,
    loginLauncher: LoginLauncher,
    processWidgetNavigation: ActionCallback,
    event: ScreenEvent
) {
    // The when has no else branch, so every event subtype needs a branch here.
    when (event) {
        is NavigateEvent -> {
            navigator.navigate(event.route)
        }

        is ResultEvent -> {
            // The search result is stored in the host before leaving, so the host holds it when
            // its screen shows again.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateSearchResult(
                    event.searchResult,
                    true,
                    true
                )
            )
            val backStack = navigator.backStack
            // With only the root entry on the stack there is nothing to go back to, so an empty
            // destination is pushed instead; e.g. [Root] gains EmptyDestination, while [Root,
            // Filter] returns to Root.
            if (backStack.entries.size == 1 && backStack.last() is RootEntry) {
                backStack.push(EmptyDestination(null))
            } else {
                navigator.goBack()
            }
        }

        is WidgetEvent -> {
            processWidgetNavigation.invoke(event.navigation)
        }

        is OpenUrlEvent -> {
            navigator.backStack.push(OpenUrlDestination(event.url))
        }

        is FilterContainerEvent -> hostViewModel.performAction(
            SearchHostViewModel.Action.UpdateFilterContainer(
                event.filterContainer
            )
        )

        is ListingEvent -> navigator.backStack.push(
            ListingDestination(
                event.listing
            )
        )

        is HierarchicalEvent -> navigator.backStack.push(
            HierarchicalDestination(
                event.filter
            )
        )

        is ExternalEvent -> navigator.backStack.push(ExternalDestination(event.url))
        is WebEvent -> navigator.backStack.push(WebDestination(event.url))
        is LoadEvent -> navigator.backStack.push(
            LoadDestination(
                event.request
            )
        )

        // Close writes the host's current filter container back through the host's own action, or
        // null when the search state or its search data is null, and only then goes back.
        ScreenEffect.Close -> {
            val finalContainer = hostViewModel.searchState.value
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(
                    finalContainer?.searchData?.filterContainer
                )
            )
            navigator.goBack()
        }
        // The login launcher is started with null as its input.
        ScreenEffect.Login -> loginLauncher.launch(null)
    }
}
