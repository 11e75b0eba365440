/*
 * Read-only name/value form component with value equality over id, dependenciesTo, fieldKey and
 * name.
 */
package unnamed

class NameValueReadOnlyFormComponentModel(
    override val id: String,
    val fieldKey: String,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val name: String,
) : FormComponentModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameValueReadOnlyFormComponentModel) return false

        if (id != other.id) return false
        if (dependenciesTo != other.dependenciesTo) return false
        if (fieldKey != other.fieldKey) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals checks them, each step multiplying by 31
        // and adding the next field's hash.
        var result = id.hashCode()
        result = 31 * result + dependenciesTo.hashCode()
        result = 31 * result + fieldKey.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    /**
     * Prints dependenciesTo before fieldKey, following the order of equals rather than the
     * constructor order.
     */
    override fun toString(): String =
        buildString {
            append("NameValueReadOnlyFormComponentModel(id=")
                .append(id)
                .append(", dependenciesTo=")
                .append(dependenciesTo)
                .append(", fieldKey=")
                .append(fieldKey)
                .append(", name=")
                .append(name)
                .append(")")
        }
}
