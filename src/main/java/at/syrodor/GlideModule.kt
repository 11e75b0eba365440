/*
 * Registers image loading components with Glide: the default loader factory is swapped for one
 * built on an image client service, and StoryblokImageUrl models gain a fetcher that yields
 * InputStreams.
 */
package at.syrodor

import android.content.Context
import at.syrodor.models.common.storyblok.StoryblokImageUrl
import com.bumptech.glide.Glide
import java.io.InputStream
import kotlin.LazyThreadSafetyMode
import unnamed.DataFetcherFactory
import unnamed.GlideRegistry
import unnamed.ImageLoaderAdapter
import unnamed.ImageLoaderFactory
import unnamed.ImageQualifiers
import unnamed.InjectionComponent
import unnamed.ModuleBase

class GlideModule : ModuleBase(), InjectionComponent {
    /**
     * Resolved once, under a lock, the first time registerComponents reads it.
     */
    private val imageLoaderAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getClient(ImageQualifiers.imageClient).getService<ImageLoaderAdapter>()
    }

    override fun registerComponents(context: Context, glide: Glide, registry: GlideRegistry) {
        registry.replace(ImageLoaderFactory(imageLoaderAdapter))
        // append adds this loader after any already registered for the same model and data types.
        registry.append(StoryblokImageUrl::class.java, InputStream::class.java, DataFetcherFactory(1))
    }
}
