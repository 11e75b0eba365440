package at.syrodor.designsystem.utils.remoteimage;

/**
 * How a remote image appears once loaded: cross-faded in, or shown at once (the order that the image
 * composables' switch maps read: CROSS_FADE, then NONE).
 */
public enum ImageTransition {
    CROSS_FADE,
    NONE
}
