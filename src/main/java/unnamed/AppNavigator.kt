package unnamed

/**
 * The app's navigator of one screen flow (ScreenFlowAppNavigator, resolved with the screen flow as
 * parameter): callers that must push a screen themselves take its [screenFlow].
 */
interface AppNavigator {
    val screenFlow: ScreenNavigator
}
