package unnamed

/**
 * An effect that a filter screen hands to the search host, such as going back with a result.
 */
interface SearchHostEffect
