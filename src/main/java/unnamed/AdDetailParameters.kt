package unnamed

/**
 * Navigation with an ad detail's parameters; the app's navigator (ScreenFlowAppNavigator) stands under this type. Nothing calls a member through it.
 */
interface AdDetailParameters
