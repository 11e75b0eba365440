package unnamed

/** One card of the vertical navigation widget: its local image and its tap action. */
class CardTransformer(private val imageLookup: ImageLookup) {
    fun map(item: VerticalNavigationItemModel): IdentifiableWidget =
        VerticalNavigationItemState(imageLookup.lookup(item.image).localImageResource, item.onTapAction)
}
