package at.syrodor.designsystem.animation

import at.syrodor.R

/**
 * The app's Lottie animations, each with its raw resource.
 */
enum class WhAnimation(val resId: Int) {
    CONFETTI(R.raw.confetti),
}
