/*
 * A make with its id, name, list of model names and an isOther flag.
 */
package unnamed

data class MotorMakeModel(
    val id: String,
    val name: String,
    val models: ArrayList<String>,
    val isOther: Boolean
)
