package unnamed

/**
 * Carries a multi-select filter state back as a filter event.
 */
internal data class MultiSelectResult(val result: MultiSelectFilterState) : FilterEvent {

    override fun toString(): String {
        return "MultiSelectResultReceived(result=$result)"
    }
}
