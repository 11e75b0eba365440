package unnamed

/**
 * Asks the host to request the location permission (fine and coarse).
 */
object RequestLocationPermissionEvent : HostEvent
