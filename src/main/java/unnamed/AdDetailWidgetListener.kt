package unnamed

/**
 * The screen that hosts the ad detail widgets; AdvertDetailScreen is the one that implements it.
 */
interface AdDetailWidgetListener
