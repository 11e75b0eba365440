package unnamed

/**
 * What the ad insertion form does after an action succeeded, serialized polymorphically.
 */
interface AdInsertionActionDto
