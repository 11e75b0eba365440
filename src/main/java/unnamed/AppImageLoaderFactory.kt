package unnamed

import at.syrodor.App
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

class AppImageLoaderFactory(
    val app: App
) : SingletonImageLoader.Factory {
    /**
     * Builds a Coil loader that fetches network images with OkHttp.
     */
    override fun newImageLoader(context: PlatformContext): ImageLoader {
        return ImageLoader.Builder(context).components {
            add(OkHttpNetworkFetcherFactory())
        }.build()
    }
}
