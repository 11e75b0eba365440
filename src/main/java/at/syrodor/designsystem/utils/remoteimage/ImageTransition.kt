package at.syrodor.designsystem.utils.remoteimage

/**
 * How a remote image appears once it has loaded: cross-faded in over the placeholder, or at once.
 */
enum class ImageTransition {
    CROSS_FADE,
    NONE,
}
