/*
 * Holds one shared animation timing, the rotation length, as a kotlin.time Duration.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

object AnimationConstants {
    val rotateAnimationDuration: Duration = 200.milliseconds
}
