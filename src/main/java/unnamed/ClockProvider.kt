package unnamed

import java.time.Clock

/**
 * Gives the clock that timestamps are taken from.
 */
interface ClockProvider {
    val clock: Clock
}
