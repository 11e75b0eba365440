package unnamed

/**
 * A component of an ad insertion form page as the server sends it (form input, bill summary,
 * product variation row, widget...). Each implementation carries its own adinComponentType.
 */
interface AdInsertionFormInputComponent : AdInsertionComponentDto
