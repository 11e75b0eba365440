/*
 * Immutable settings for an image loader: the application context, defaults, a lazily supplied
 * main coroutine context, optional lazily supplied memory and disk caches, and a component
 * registry. equals and copy come from the data class over these six properties. hashCode and
 * toString are written by hand so that they also cover a fixed event listener factory and a null
 * logger.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

public data class ImageLoaderOptions(
    val application: Context,
    val defaults: Defaults,
    val mainCoroutineContextLazy: Lazy<CoroutineContext>,
    val memoryCacheLazy: Lazy<ImageMemoryCache?>,
    val diskCacheLazy: Lazy<ImageDiskCache?>,
    val componentRegistry: ComponentRegistry
) {

    // The event listener factory is fixed and the logger is always null (it hashes as 0).
    override fun hashCode(): Int {
        // Equal instances still hash alike, because the added factory and logger terms are
        // constants.
        var result = application.hashCode()
        result = 31 * result + defaults.hashCode()
        result = 31 * result + mainCoroutineContextLazy.hashCode()
        result = 31 * result + memoryCacheLazy.hashCode()
        result = 31 * result + diskCacheLazy.hashCode()
        result = 31 * result + EventListenerFactory.DEFAULT.hashCode()
        result = 31 * result + componentRegistry.hashCode()
        return 31 * result
    }

    override fun toString(): String =
        "Options(application=$application, defaults=$defaults, mainCoroutineContextLazy=$mainCoroutineContextLazy, memoryCacheLazy=" +
            "$memoryCacheLazy, diskCacheLazy=$diskCacheLazy, eventListenerFactory=${EventListenerFactory.DEFAULT}, componentRegistry=$componentRegistry" +
            ", logger=null)"
}
