@file:JvmName("WhAnimationViewKt")

package at.syrodor.designsystem.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.awaitOrNull
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Shows the Lottie animation of the given resource; without a play count it plays once.
 */
@Composable
fun WhAnimationView(whAnim: WhAnimation, modifier: Modifier = Modifier, playCount: Int? = null, onAnimationFinished: () -> Unit) {
    // Holding the callback in state lets the effect call the latest callback without restarting.
    val currentOnFinish by rememberUpdatedState(onAnimationFinished)
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(whAnim.resId))
    // The animatable is created once per composition slot and reused across recompositions.
    val animatable = remember { LottieAnimatable() }
    val iterations = playCount ?: 1
    // Keyed on composition and play count, so changing either restarts playback.
    LaunchedEffect(compositionResult, iterations) {
        // Plays the composition if it loads, then always invokes the callback.
        val composition = compositionResult.awaitOrNull()
        if (composition != null) {
            animatable.animate(composition, iterations = iterations)
        }
        currentOnFinish()
    }
    LottieAnimation(compositionResult.value, { animatable.progress }, modifier)
}
