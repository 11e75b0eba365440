/*
 * Validation error display holding a message and an optional titled navigation.
 */
package unnamed

data class ConflictErrorModel(
  val message: String,
  val navigationAction: Titled?
) : ValidationErrorDisplay
