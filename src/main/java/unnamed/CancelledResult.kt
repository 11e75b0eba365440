package unnamed

/**
 * The loading state of a tenant-profile reply: the send has started (the screen shows its
 * progress).
 */
object CancelledResult : ResultBase()
