package unnamed

/**
 * The failed sending of a delete reason (any failure; the message is not kept). The delete reasons
 * screen then goes back with a forced reload, since the ad itself was already deleted.
 */
object DeleteReasonErrorState : BaseComponent()
