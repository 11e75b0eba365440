/*
 * Holds a selection state made of selected and default flags and a value. Each one is nullable and
 * can be read from outside but set only from inside the class.
 */
package at.syrodor.models.profile.myads

class SelectionInformation {
    var selected: Boolean? = null
        private set

    var default: Boolean? = null
        private set

    var value: String? = null
        private set

    /**
     * Compares all three fields and treats null as equal only to null. hashCode combines the same
     * fields with factor 31 and counts nulls as 0, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectionInformation) {
            return false
        }
        if (selected != other.selected) {
            return false
        }
        if (default != other.default) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = if (selected != null) selected.hashCode() else 0
        result = 31 * result + if (default != null) default.hashCode() else 0
        result = 31 * result + if (value != null) value.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "SelectionInformation(selected=" + selected +
            ", default=" + default +
            ", value=" + value + ")"
    }
}
