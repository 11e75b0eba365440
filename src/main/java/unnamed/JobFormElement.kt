package unnamed

/**
 * An element of the job application contact data form, holding what the user entered.
 */
sealed interface JobFormElement
