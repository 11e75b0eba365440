package unnamed

/**
 * A one-time effect that a screen's view model emits for the screen to carry out, such as
 * navigating back or opening a URL.
 */
interface ScreenEffect
