package unnamed

/**
 * A one-off effect of a screen, such as a snackbar to show.
 */
interface ScreenEffectWrapper
