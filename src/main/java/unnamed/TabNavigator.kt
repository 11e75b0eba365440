package unnamed

/**
 * Navigation between the bottom bar's tabs; the app's navigator (ScreenFlowAppNavigator) stands under this type. Nothing calls a member through it.
 */
interface TabNavigator
