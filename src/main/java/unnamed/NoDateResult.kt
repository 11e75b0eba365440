package unnamed

/**
 * The presence value of a user of whom nothing is known: what UserPresenceManager resets every
 * presence to.
 */
object NoDateResult
