package unnamed

/**
 * An item of a grid container widget (serial name "at.syrodor.dto.common.widget.GridItemDto"): an
 * advert, a marketing banner or a native advertisement, told apart by its gridItemType.
 */
interface GridItemDto
