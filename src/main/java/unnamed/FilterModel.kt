package unnamed

/**
 * A filter of the filter screen; every filter model has an identifier.
 */
interface FilterModel {
    val id: String
}
