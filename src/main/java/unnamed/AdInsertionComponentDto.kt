package unnamed

/**
 * A component of an ad insertion form group (title, text, banner, upload, marketplace entry...),
 * serialized polymorphically.
 */
interface AdInsertionComponentDto
