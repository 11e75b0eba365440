package unnamed

/**
 * Maps a grid container widget's item DTO (an advert, a marketing banner or a native
 * advertisement) to its model (ModuleMapper's grid item mapper).
 */
interface GridItemMapper {
    fun map(item: GridItemDto): BannerGridItem
}
