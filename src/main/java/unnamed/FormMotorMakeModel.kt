/*
 * Serializable make and model pair in which either value may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FormMotorMakeModel(
  val make: String?,
  val model: String?,
)
