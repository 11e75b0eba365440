package unnamed

/**
 * The list that shows header and content tiles, for which a LayoutSpec picks the tile layout.
 */
interface TileHost
