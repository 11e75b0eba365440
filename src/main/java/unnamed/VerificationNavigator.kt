package unnamed

/**
 * Navigation to the user data verification; the app's navigator (ScreenFlowAppNavigator) stands under this type. Nothing calls a member through it.
 */
interface VerificationNavigator
