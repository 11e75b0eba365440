package unnamed

/**
 * Carries a multi-select filter state back as a multi-select event.
 */
internal data class MultiSelectResult(val result: MultiSelectFilterState) : MultiSelectEvent {

    override fun toString(): String {
        return "MultiSelectResultReceived(result=$result)"
    }
}
