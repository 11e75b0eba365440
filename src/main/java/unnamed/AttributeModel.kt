package unnamed

/**
 * One element of a job application contact data form, as mapped from the form's DTOs: a text
 * field, a segmented button, a switch or an info box.
 */
abstract class AttributeModel
