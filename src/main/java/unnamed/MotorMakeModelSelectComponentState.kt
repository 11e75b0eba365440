/*
 * Holds form state for a make picker with an optional model picker, with value equality written by
 * hand and copyWith to replace both pickers while keeping the identity fields.
 */
package unnamed

public class MotorMakeModelSelectComponentState(
    override val id: String,
    override val fieldKey: String,
    public val label: String,
    public val makes: PlainFormComponentState,
    public val models: PlainFormComponentState?,
) : FormComponentState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotorMakeModelSelectComponentState) return false

        // Two states are equal only when all five fields are equal, models included, and two null
        // models count as equal.
        return id == other.id &&
            fieldKey == other.fieldKey &&
            label == other.label &&
            makes == other.makes &&
            models == other.models
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fieldKey.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + makes.hashCode()
        // A null models contributes 0, so hashing stays consistent with equals.
        result = 31 * result + (models?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MotorMakeModelSelectComponentState(" +
            "id=$id, " +
            "fieldKey=$fieldKey, " +
            "label=$label, " +
            "makes=$makes, " +
            "models=$models" +
            ")"

    public companion object {
        @JvmStatic
        public fun copyWith(
            state: MotorMakeModelSelectComponentState,
            makes: PlainFormComponentState,
            models: PlainFormComponentState?,
        ): MotorMakeModelSelectComponentState {
            // Keeps id, fieldKey and label from state and takes makes and models as given, so
            // passing null models drops the model picker.
            return MotorMakeModelSelectComponentState(
                id = state.id,
                fieldKey = state.fieldKey,
                label = state.label,
                makes = makes,
                models = models,
            )
        }
    }
}
