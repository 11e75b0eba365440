package unnamed

/**
 * The ad detail's widget feature switches, which AdvertDetailScreen takes from Koin and hands to
 * its widget converter (DTOWidgetConverter.repository).
 */
class WidgetFeatureFlags
