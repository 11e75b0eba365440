package at.syrodor.aza_new

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.IdentityHashMap
import at.syrodor.aza_new.imagesource.AdInsertionImageSourceModalHost
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import at.syrodor.aza_new.selection.single.AdInsertionSingleSelectEntry
import unnamed.AdInsertionHostItem
import unnamed.AdInsertionImageSourceDestination
import unnamed.AdInsertionMultiPageFormDestination
import unnamed.AdInsertionSingleSelectDestination
import unnamed.AdInsertionStep
import unnamed.CallbackQueue
import unnamed.LocalHostModalEffect

/**
 * The ad insertion host's content: its back stack's top destination, drawn by the destination's
 * entry (a sheet over the page below it), with the host's snackbars over it. The system back goes back on the nested stack first
 * and leaves the host from its root.
 */
@Composable
internal fun AdInsertionContent(
    hostState: SnackbarHostState,
    backStack: SnapshotStateList<AdInsertionHostItem>,
    fragment: AdInsertionHostFragment,
    nestedNavigator: CallbackQueue,
) {
    // A sheet (a field's single select, an image field's sources) lies over the page that opened
    // it, which stays composed below, so that it takes the sheet's result.
    val pages = backStack.filterNot { it is AdInsertionSingleSelectDestination || it is AdInsertionImageSourceDestination }
    val stores: PageViewModelStores = viewModel()
    SideEffect { stores.keepOnly(pages) }
    Box(Modifier.fillMaxSize()) {
        NavDisplay(
            backStack = pages,
            onBack = { nestedNavigator.pop() },
            entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator()),
            transitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
            popTransitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
            predictivePopTransitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
            entryProvider = entryProvider {
                entry<AdInsertionStep> { PageViewModels(stores, it) { AdInsertionStepEntry(it, fragment, nestedNavigator) } }
                entry<AdInsertionMultiPageFormDestination> { PageViewModels(stores, it) { AdInsertionFormEntry(it, fragment, nestedNavigator) } }
            },
        )
        val sheet = backStack.lastOrNull()
        if (sheet is AdInsertionSingleSelectDestination || sheet is AdInsertionImageSourceDestination) {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
                BackHandler { nestedNavigator.pop() }
                when (sheet) {
                    // The page closes the single select once it has taken its result.
                    is AdInsertionSingleSelectDestination -> AdInsertionSingleSelectEntry(sheet)
                    is AdInsertionImageSourceDestination ->
                        CompositionLocalProvider(LocalHostModalEffect provides { nestedNavigator.dismissTop() }) {
                            AdInsertionImageSourceModalHost(sheet.arguments)
                        }
                }
            }
        }
        SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The view models of the host's pages, a store for each page on the back stack (the host's view model
 * store keeps them), cleared once its page has left the stack: a page opened again (a new ad's form
 * after one was posted) starts anew, and no other page takes its state.
 */
internal class PageViewModelStores : ViewModel() {
    private val stores = IdentityHashMap<AdInsertionHostItem, ViewModelStore>()

    fun of(page: AdInsertionHostItem): ViewModelStore = stores.getOrPut(page) { ViewModelStore() }

    fun keepOnly(pages: List<AdInsertionHostItem>) =
        stores.keys.filter { page -> pages.none { it === page } }.forEach { stores.remove(it)!!.clear() }

    override fun onCleared() = stores.values.forEach { it.clear() }
}

/** [content] with [page]'s own view model store, whose view models take their saved state from the host's. */
@Composable
private fun PageViewModels(stores: PageViewModelStores, page: AdInsertionHostItem, content: @Composable () -> Unit) {
    val host = checkNotNull(LocalViewModelStoreOwner.current) as HasDefaultViewModelProviderFactory
    val owner = remember(page) { PageOwner(stores.of(page), host) }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

private class PageOwner(override val viewModelStore: ViewModelStore, host: HasDefaultViewModelProviderFactory) :
    ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val defaultViewModelProviderFactory = host.defaultViewModelProviderFactory
    override val defaultViewModelCreationExtras = MutableCreationExtras(host.defaultViewModelCreationExtras).apply { set(VIEW_MODEL_STORE_OWNER_KEY, this@PageOwner) }
}
