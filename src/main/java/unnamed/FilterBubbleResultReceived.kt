/*
 * Event delivering a filter state; data-class equality follows that state.
 */
package unnamed

data class FilterBubbleResultReceived(val filterState: IdentifiableParcelable) : FilterScreenEvent
