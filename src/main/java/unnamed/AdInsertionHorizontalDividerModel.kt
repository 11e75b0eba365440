package unnamed

/**
 * Divider entry in the bill list. It holds only its id and dependency data.
 */
data class AdInsertionHorizontalDividerModel(
    override val id: String,
    override val dependenciesTo: ArrayList<AdInsertionDivDependencyData>,
) : AdInsertionBillItem
