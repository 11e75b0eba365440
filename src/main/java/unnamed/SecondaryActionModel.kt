/*
 * A value holder pairing a title with a navigation action type string. equals, hashCode and
 * toString are written by hand over both properties in the same order, so adding a property means
 * updating all three.
 */
package unnamed

class SecondaryActionModel(
    val title: String,
    val navigationActionType: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryActionModel) return false

        if (title != other.title) return false
        if (navigationActionType != other.navigationActionType) return false

        return true
    }

    override fun hashCode(): Int {
        // The result equals 31 * title.hashCode() + navigationActionType.hashCode().
        var result = title.hashCode()
        result = 31 * result + navigationActionType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecondaryActionModel(" +
            "title=$title, " +
            "navigationActionType=$navigationActionType" +
            ")"
    }
}
