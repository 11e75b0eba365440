package app.core.convenience.common

import android.net.Uri

/** The page [url] as a Uri, https where it names no scheme (the website's links may come without one). */
fun convertToUriWithScheme(url: String?): Uri {
    val uri = Uri.parse(requireNotNull(url) { "no url" })
    return if (uri.scheme == null) Uri.parse("https://" + url.removePrefix("//")) else uri
}
