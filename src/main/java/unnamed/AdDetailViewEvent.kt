package unnamed

/**
 * The ad detail screen as the receiver of its views' events; AdvertDetailScreen is the one that
 * implements it.
 */
interface AdDetailViewEvent
