package unnamed

/** An item of a grid container widget's model: an ad, a marketing banner or a native ad. */
interface BannerGridItem
