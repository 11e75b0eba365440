package unnamed

/**
 * The ad insertion page's component mapper that ListingViewModelFactory holds: it maps each
 * component of a step's groups, with the form's values, to its state.
 */
interface ListingRepository {
    fun mapComponent(component: AdInsertionBillItem, values: Map<*, *>): AdFormComponent
}
