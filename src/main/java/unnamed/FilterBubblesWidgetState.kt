/*
 * Widget state with an id, an optional feature id and a list of filter bubbles.
 */
package unnamed

data class FilterBubblesWidgetState(
    override val id: String,
    override val featureId: String?,
    val bubbles: List<FilterBubble>,
) : WidgetState {

}
