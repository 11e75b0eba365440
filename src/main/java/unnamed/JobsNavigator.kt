package unnamed

/**
 * Navigation of the jobs vertical; the app's navigator (ScreenFlowAppNavigator) stands under this type. Nothing calls a member through it.
 */
interface JobsNavigator
