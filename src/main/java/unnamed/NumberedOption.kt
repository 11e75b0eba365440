package unnamed

/**
 * A configuration option known by its number.
 */
class NumberedOption(val number: Int)
