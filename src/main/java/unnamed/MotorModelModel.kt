/*
 * Immutable value pairing a model id and name with an isOther flag.
 */
package unnamed

data class MotorModelModel(
    val id: String,
    val name: String,
    val isOther: Boolean
)
