/*
 * Serializable description of a vehicle make: its id, its name, the names of its models and a flag
 * marking it as the "other" entry.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MotorMakeDto(
    val id: String,
    val name: String,
    val models: List<String>,
    val isOther: Boolean = false
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotorMakeDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // Models compare in list order.
        if (models != other.models) return false
        if (isOther != other.isOther) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + models.hashCode()
        result = 31 * result + isOther.hashCode()
        return result
    }

    override fun toString(): String {
        return "MotorMakeDto(id=$id, name=$name, models=$models, isOther=$isOther)"
    }

    companion object
}
