package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavEntryDecorator

/**
 * The entry decorator that gives each back stack entry of a host its own view model store, so the
 * view models that an entry's screen builds live as long as the entry; they are cleared when the
 * entry is popped.
 */
@Composable
fun <T : Any> rememberToolbarComponent(): NavEntryDecorator<T> {
    val stores = remember { mutableMapOf<Any, ViewModelStore>() }
    return remember(stores) {
        NavEntryDecorator(onPop = { contentKey -> stores.remove(contentKey)?.clear() }) { entry ->
            val store = stores.getOrPut(entry.contentKey) { ViewModelStore() }
            val owner = remember(store) {
                object : ViewModelStoreOwner {
                    override val viewModelStore: ViewModelStore = store
                }
            }
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                entry.Content()
            }
        }
    }
}
