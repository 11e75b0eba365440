package unnamed

/**
 * Common base of the screen states that a view model hands to its view.
 */
abstract class BaseModel
