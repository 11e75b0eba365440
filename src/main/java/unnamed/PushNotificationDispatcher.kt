package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Numbers the notifications that the push service shows, so that each stands beside the others (a message
 * may name its own id to replace an earlier one).
 */
class PushNotificationDispatcher {
    private val ids = AtomicInteger()

    fun nextId(): Int = ids.incrementAndGet()
}
