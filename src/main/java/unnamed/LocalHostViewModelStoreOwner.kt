package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The search host's view model store owner: the filter modals look up the host's shared view model
 * (SearchHostViewModel) in it, so that they all work on the same instance.
 */
val LocalHostViewModelStoreOwner = staticCompositionLocalOf<ViewModelStoreOwner> {
    error("No host ViewModelStoreOwner was provided via LocalHostViewModelStoreOwner")
}
