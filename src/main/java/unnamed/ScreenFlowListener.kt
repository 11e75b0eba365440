package unnamed

/**
 * Listener of the screen flow that a navigator serves; the app's navigator (ScreenFlowAppNavigator) stands under this type. Nothing calls a member through it.
 */
interface ScreenFlowListener
