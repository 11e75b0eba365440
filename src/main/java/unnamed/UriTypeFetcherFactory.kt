/*
 * Builds an image fetcher for one data kind chosen by type. Types 1, 2, 3 and 6 always wrap a
 * Bitmap, ByteArray, ByteBuffer or Drawable. Every other type treats data as a ParsedUrl and
 * returns a UriFetcher only when its scheme or authority matches, and null otherwise. Each branch
 * passes its own integer mode to the fetcher. Data must be of the class that the type expects, or
 * the cast throws.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import java.nio.ByteBuffer

class UriTypeFetcherFactory(val type: Int) : ImageRequestFactory<Any> {

    override fun create(data: Any, options: ImageRequestOptions, imageLoader: coil3.a): Fetcher? {
        return when (type) {
            0 -> {
                val uri = data as ParsedUrl
                // Only file URIs whose splitPath check equals android_asset match here; type 7
                // rejects exactly this case, so the two never overlap.
                if (uri.scheme == "file" && kotlin.collections.u.O0(splitPath(uri)) == "android_asset") {
                    UriFetcher(uri, options, 2, false)
                } else {
                    null
                }
            }
            1 -> BitmapFetcher(data as Bitmap)
            2 -> ImageSourceFetcher(data as ByteArray, options, 0)
            3 -> ImageSourceFetcher(data as ByteBuffer, options, 1)
            4 -> {
                val uri = data as ParsedUrl
                if (uri.scheme == "content") {
                    UriFetcher(uri, options, 3, false)
                } else {
                    null
                }
            }
            5 -> {
                val uri = data as ParsedUrl
                if (uri.scheme == "data") {
                    UriFetcher(uri, options, 4, false)
                } else {
                    null
                }
            }
            6 -> ImageSourceFetcher(data as Drawable, options, 2)
            7 -> {
                val uri = data as ParsedUrl
                val scheme = uri.scheme
                // Accepts file URIs and scheme-less ones that have a path; for example, a null
                // scheme with a non-null path skips the asset check and gets mode 5.
                if ((scheme == null || scheme == "file") && uri.path != null) {
                    if (uri.scheme == "file" && kotlin.collections.u.O0(splitPath(uri)) == "android_asset") {
                        null
                    } else {
                        UriFetcher(uri, options, 5, false)
                    }
                } else {
                    null
                }
            }
            8 -> {
                val uri = data as ParsedUrl
                if (uri.scheme == "jar:file") {
                    UriFetcher(uri, options, 6, false)
                } else {
                    null
                }
            }
            9 -> {
                val uri = data as ParsedUrl
                // Media-authority URIs match only on API level 29 or newer; older devices always
                // get null.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (uri.authority == "media") {
                        UriFetcher(uri, options, 0)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            10 -> {
                val uri = data as ParsedUrl
                // Matches the same content scheme as type 4, but passes mode 1 and no fourth
                // argument.
                if (uri.scheme == "content") {
                    UriFetcher(uri, options, 1)
                } else {
                    null
                }
            }
            else -> {
                // Any type outside 0 to 10, negatives included, lands here and needs an
                // android.resource URI.
                val uri = data as ParsedUrl
                if (uri.scheme == "android.resource") {
                    UriFetcher(uri, options, 7, false)
                } else {
                    null
                }
            }
        }
    }
}
