package unnamed

/**
 * One parameter of a media type, e.g. name "charset" and value "utf-8" in
 * "text/plain; charset=utf-8". The value is kept as given, without surrounding quotes.
 */
data class MediaTypeParameter(val name: String, val value: String)
