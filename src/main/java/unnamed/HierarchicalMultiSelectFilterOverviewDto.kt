/*
 * Serializable DTO for a hierarchical multi-select filter overview and one of the
 * CategoryFilterOverview types. Its serial name is HierarchicalMultiSelectFilterOverview rather
 * than the class name. It is a plain class, with hand-written equality, hashing and toString over
 * all four fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HierarchicalMultiSelectFilterOverview")
public class HierarchicalMultiSelectFilterOverviewDto(
    public val filterOverviewType: String,
    public val title: String,
    public val selectedOptions: List<HierarchicalMultiSelectOptionDto>?,
    public val resetButton: SimpleActionDto?
) : CategoryFilterOverview {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HierarchicalMultiSelectFilterOverviewDto) return false
        if (filterOverviewType != other.filterOverviewType) return false
        if (title != other.title) return false
        if (selectedOptions != other.selectedOptions) return false
        return resetButton == other.resetButton
    }

    public override fun hashCode(): Int {
        var result = filterOverviewType.hashCode()
        result = 31 * result + title.hashCode()
        // A null selectedOptions hashes to 0 and an empty list to 1, consistent with equals
        // treating null and empty as different.
        result = 31 * result + (selectedOptions?.hashCode() ?: 0)
        return 31 * result + (resetButton?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        return "HierarchicalMultiSelectFilterOverviewDto(" +
                "filterOverviewType=$filterOverviewType" +
                ", title=$title" +
                ", selectedOptions=$selectedOptions" +
                ", resetButton=$resetButton)"
    }

    /**
     * The empty companion gives the serialization plugin a place for serializer(), so callers
     * write HierarchicalMultiSelectFilterOverviewDto.serializer().
     */
    public companion object
}
