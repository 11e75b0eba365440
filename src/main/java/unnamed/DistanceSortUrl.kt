package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The [url] (a distance sort or map search link) with its lat and lon query parameters set to the
 * given position, each once; null for a null or unparsable url. The seller profiles sort their
 * results around the user with it, the search entry searches around the user.
 */
fun buildDistanceSortUrl(url: String?, lat: Double, lon: Double): String? =
    url?.toHttpUrlOrNull()?.newBuilder()
        ?.removeAllQueryParameters("lat")
        ?.removeAllQueryParameters("lon")
        ?.addQueryParameter("lat", lat.toString())
        ?.addQueryParameter("lon", lon.toString())
        ?.build()
        ?.toString()
