package unnamed

/**
 * One destination on the back stack of the ad insertion host (a form page, a filter modal, a
 * selection sheet, ...), kept in an [AdInsertionHostItemList].
 */
interface AdInsertionHostItem
