package unnamed

/**
 * The navigator that the verification host screen resolves with its screen flow and hands to its fragment; the app's navigator (ScreenFlowAppNavigator) stands under this type.
 */
interface VerificationKoinFactory
