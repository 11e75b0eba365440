package at.syrodor.network_usecases.deepEntry

import android.net.Uri

/**
 * A deep link's URL under one of the application data's links: the link with the deep link's path (none when
 * empty) and its query added; the deep link loaders open their screens with it.
 */
object DeepEntryUrlBuilder {
    @JvmStatic
    fun build(base: String, path: String?, query: Map<String, List<String>>): String =
        Uri.parse(base).buildUpon().apply { path?.takeIf { it.isNotEmpty() }?.let { appendEncodedPath(it) } }
            .apply { query.forEach { (key, values) -> values.forEach { appendQueryParameter(key, it) } } }.build().toString()
}
