package unnamed

/** One statistic of the seller's profile header, its icon through the image lookup. */
class StatisticItemModelTransformer(private val imageLookup: ImageLookup) {
    fun map(item: StatisticItemModel): StatisticItemState =
        StatisticItemState(imageLookup.lookup(item.icon), item.text, item.suffix)
}
