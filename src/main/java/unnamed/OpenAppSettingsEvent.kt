package unnamed

/**
 * Asks the host to open the app's system settings, as the location permission can no longer be
 * asked for.
 */
object OpenAppSettingsEvent : HostEvent
