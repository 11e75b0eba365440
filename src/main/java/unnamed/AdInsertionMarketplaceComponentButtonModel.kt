/*
 * Immutable data for a button that has a title, an optional image and a tap action.
 */
package unnamed

data class AdInsertionMarketplaceComponentButtonModel(
    public final val title: String,
    public final val image: ImageModel?,
    public final val onTapAction: Titled
)
