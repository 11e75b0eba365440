package unnamed

/**
 * The label is taken from featureId, so it is null whenever the feature id is absent.
 */
public data class VerticalNavigationWidgetState(
    override val id: String,
    public val featureId: String?,
    public val items: ArrayList<IdentifiableWidget>,
) : Identifiable2 {
    override val label: String?
        get() = featureId

    /**
     * Prints items through its own toString, so large lists give long output.
     */
    override fun toString(): String =
        StringBuilderFactory.m(
            StringBuilderFactory.s(
                "VerticalNavigationWidgetState(id=",
                id,
                ", featureId=",
                featureId,
                ", items=",
            ),
            items,
            ")",
        )
}
