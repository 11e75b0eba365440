package unnamed

/**
 * Navigation that a navigation toggle decides (old or new screen); the app's navigator (ScreenFlowAppNavigator) stands under this type. Nothing calls a member through it.
 */
interface ToggleNavigator
