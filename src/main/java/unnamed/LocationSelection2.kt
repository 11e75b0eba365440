/*
 * Describes one selectable location entry (key, post code, place name, label, corner style, id,
 * selected flag); key implements Keyed2, and all seven properties take part in equality and
 * hashing.
 */
package unnamed

import at.syrodor.designsystem.utils.ShapeCornerStyle

class LocationSelection2(
    override val key: String,
    val postCode: String,
    val location: String,
    val label: String,
    val shapeCornerStyle: ShapeCornerStyle,
    val locationId: Int,
    val selected: Boolean,
) : Keyed2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSelection2) return false

        return key == other.key &&
            postCode == other.postCode &&
            location == other.location &&
            label == other.label &&
            shapeCornerStyle == other.shapeCornerStyle &&
            locationId == other.locationId &&
            selected == other.selected
    }

    /**
     * locationId enters as its own Int value and selected via Boolean.hashCode (1231 for true,
     * 1237 for false on the JVM), so toggling selection alone changes the hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + postCode.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + shapeCornerStyle.hashCode()
        result = 31 * result + locationId
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String =
        "Location(key=$key, postCode=$postCode, location=$location, label=$label, shapeCornerStyle=$shapeCornerStyle, locationId=$locationId, isSelected=$selected)"
}
