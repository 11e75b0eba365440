package unnamed

/**
 * One item of a slider widget's state: an ad, an image, a marketing banner or the "show all" item.
 */
interface SliderItemState
