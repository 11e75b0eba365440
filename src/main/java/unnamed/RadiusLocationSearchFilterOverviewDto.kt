/*
 * Describes a radius location filter overview as a serializable value: a type string, a title, an
 * optional selected-options label and an optional reset action. It implements
 * CategoryFilterOverview, and all four fields take part in equality.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the descriptor's serial name to "RadiusLocationSearchFilterOverview", and
 * polymorphic serialization uses that name as the type discriminator.
 */
@Serializable
@SerialName("RadiusLocationSearchFilterOverview")
public class RadiusLocationSearchFilterOverviewDto(
    public val filterOverviewType: String,
    public val title: String,
    public val selectedOptionsLabel: String?,
    public val resetButton: SimpleActionDto?
    ) : CategoryFilterOverview {
    /**
     * Empty in source; the serialization plugin places serializer() in the companion.
     */
    public companion object {

    }

    override fun toString(): String = "RadiusLocationSearchFilterOverviewDto(filterOverviewType=$filterOverviewType, title=$title, selectedOptionsLabel=$selectedOptionsLabel, resetButton=$resetButton)"

    override fun hashCode(): Int {
        var result = filterOverviewType.hashCode()
        result = result * 31 + title.hashCode()
        // Null optional fields add 0 to the hash.
        result = result * 31 + (selectedOptionsLabel?.hashCode() ?: 0)
        result = result * 31 + (resetButton?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadiusLocationSearchFilterOverviewDto) return false
        if (filterOverviewType != other.filterOverviewType) return false
        if (title != other.title) return false
        if (selectedOptionsLabel != other.selectedOptionsLabel) return false
        if (resetButton != other.resetButton) return false
        return true
    }
}
