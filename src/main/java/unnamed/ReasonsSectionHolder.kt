package unnamed

/**
 * Hands the reasons section to AppUtils.TabContainer.
 */
internal class ReasonsSectionHolder(val section: ReasonsSectionData)
