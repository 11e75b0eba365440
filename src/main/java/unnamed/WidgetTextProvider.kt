package unnamed

/**
 * The ad detail's widget text source, which AdvertDetailScreen takes from Koin and hands to its
 * widget converter (DTOWidgetConverter.dataSource); the converter passes it on to the map widget.
 */
class WidgetTextProvider
