package at.syrodor.models.common.attributeadapter

/**
 * Value that only carries a grouped label.
 */
class CommonAdapterGroupedLabelValue(groupedLabel: String?) :
    CommonAdapterValue(null, null, null, null, null, null, null, groupedLabel = groupedLabel) {
    /**
     * Overrides the open property so the grouped label is stored here, while the base only
     * receives it as a constructor argument.
     */
    override var groupedLabel: String? = groupedLabel
}
