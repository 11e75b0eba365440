package unnamed

/**
 * An error that a form page can show: field validation errors, a conflict, or one generic message.
 */
interface ValidationErrorDisplay
