package unnamed

/**
 * Asks the host to open the login, which then resumes creating the search agent.
 */
object LoginEvent : HostEvent
