/*
 * Widget state with an id, an optional feature id and child widgets. label just returns featureId
 * and is left out of toString.
 */
package unnamed

public data class VerticalNavigationWidgetState(
    override val id: String,
    override val featureId: String?,
    public val items: List<IdentifiableWidget>,
) : WidgetState {
    val label: String?
        get() = featureId

    override fun toString(): String =
        "VerticalNavigationWidgetState(id=$id, featureId=$featureId, items=$items)"
}
