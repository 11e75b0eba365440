package unnamed

/**
 * An ad container of the list is ready: the host fetches the next ad view for it.
 */
data class AdViewItemFetchedEvent(val adId: String) : HostEvent
