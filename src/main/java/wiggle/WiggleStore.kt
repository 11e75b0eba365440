package wiggle

/**
 * The store behind the list screens' wiggle hint animations; the screens' store containers hold it
 * and trackingModule binds it.
 */
interface WiggleStore
