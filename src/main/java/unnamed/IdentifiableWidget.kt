package unnamed

/**
 * One item of a widget that lists identifiable entries, such as the cards of a vertical
 * navigation widget.
 */
interface IdentifiableWidget
