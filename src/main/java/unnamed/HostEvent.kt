package unnamed

/**
 * An event that a search list screen hands to its host: navigation, settings, permissions, login
 * or a result for the host's view model.
 */
interface HostEvent
