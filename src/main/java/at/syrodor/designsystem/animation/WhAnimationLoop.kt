package at.syrodor.designsystem.animation

import unnamed.CompositionResult
import unnamed.CountOne
import unnamed.Infinite
import unnamed.Iterations
import unnamed.ScreenMarker
import unnamed.ValueProvider

/**
 * Plays the composition if it loads, then always invokes the callback, so callers get exactly one
 * finish notification whether or not anything played.
 */
internal suspend fun runWhAnimation(
    compositionResult: CompositionResult,
    animatable: ScreenMarker,
    iterations: Iterations,
    currentOnFinish: ValueProvider,
) {
    // 1) Await the composition; null when it could not be loaded
    val composition = com.airbnb.lottie.compose.a.c(compositionResult)
    if (composition != null) {
        // 2) Launch the animation with the correct number of iterations
        val count = when (iterations) {
            is CountOne -> 1
            // Int.MAX_VALUE serves as the iteration count for endless playback.
            Infinite -> Int.MAX_VALUE
        }
        com.airbnb.lottie.compose.a.b(animatable, composition, count)
    }
    // 3) Invoke the latest onFinish, also when no composition was loaded
    (currentOnFinish.value as () -> Unit).invoke()
}
