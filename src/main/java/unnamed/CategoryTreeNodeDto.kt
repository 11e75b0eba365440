package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import at.syrodor.dto.filter.actions.FilterViewActionBehaviorDtoType
import kotlinx.serialization.Serializable

/**
 * Serializable node of the category tree; the empty companion object is there for serializer
 * lookup.
 */
@Serializable
public data class CategoryTreeNodeDto(
    /**
     * The node ID.
     */
    public val id: String,
    /**
     * The node value.
     */
    public val value: String,
    /**
     * The node label.
     */
    public val label: String,
    public val icon: ImageDto?,
    public val textColor: ColorDtoType?,
    /**
     * If this node should be displayed indented.
     */
    public val isIndented: Boolean,
    /**
     * If this node is selected.
     */
    public val isSelected: Boolean,
    public val hitsLabel: String?,
    public val altText: String?,
    /**
     * Defines the behavior of this item.
     */
    public val behavior: FilterViewActionBehaviorDtoType
) {
    /**
     * Kept so that extensions and the generated serializer can be attached to CategoryTreeNodeDto.
     */
    public companion object
}
