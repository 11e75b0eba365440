/*
 * Holds a CountDownLatch and a settable SessionStore subscriber, and builds equality, hashing and
 * text from both.
 */
package unnamed

import java.util.concurrent.CountDownLatch

internal class Dependency(val latch: CountDownLatch) {
    var subscriber: SessionStore? = null

    override fun equals(other: Any?): Boolean {
        return this === other || other is Dependency && latch == other.latch && subscriber == other.subscriber
    }

    override fun hashCode(): Int {
        // A null subscriber adds 0, so the hash is then just 31 times the latch's hash.
        val subscriber = subscriber?.hashCode() ?: 0
        return 31 * latch.hashCode() + subscriber
    }

    override fun toString(): String {
        return "Dependency(latch=$latch, subscriber=$subscriber)"
    }
}
