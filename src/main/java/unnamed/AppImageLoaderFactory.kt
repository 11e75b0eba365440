package unnamed

import android.content.Context
import at.syrodor.App
import coil3.ImageLoader

class AppImageLoaderFactory(
    val app: App
) : ImageLoaderFactory {
    /**
     * Builds a Coil loader with a network fetcher plus two URI fetcher factories.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context).components {
            add(
                coil3.network.a(
                    LambdaDispatcher3(ContextHolder(app, 22), 17)
                )
            )
            // Primary and secondary URI fetchers are registered in this order after the network
            // fetcher.
            add(UriFetcherFactories.primary)
            add(UriFetcherFactories.secondary)
        }.build()
    }
}
