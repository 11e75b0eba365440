package unnamed

/**
 * Host event carrying an ad id and a URL.
 */
internal data class OpenFavoriteFolderSelection(val adId: String, val url: String) : HostEvent
