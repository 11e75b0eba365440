package unnamed

/**
 * One item of the ad insertion page's footer: a widget, a navigation button, save-draft or submit.
 * The footer renders each kind by its type.
 */
interface FooterItemState
