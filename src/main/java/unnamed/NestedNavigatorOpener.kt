package unnamed

import android.os.Bundle
import at.syrodor.filter.screens.subnavigators.jobsnested.NestedNavigatorParentScreen
import at.syrodor.multistackscreenflow.BackStackStrategy

/**
 * Opens the nested navigator's parent screen with the value it reads under its model key
 * (a nested navigator and how to leave it).
 */
fun openNestedNavigator(navigator: ScreenNavigator, value: FilterNavigationValue) {
    val screen = NestedNavigatorParentScreen(navigator)
    screen.applyArguments(Bundle().apply { putParcelable("BUNDLE_NESTED_NAVIGATOR_PARENT_SCREEN_MODEL", value) })
    ScreenNavigator.goToScreenWithDefaults(navigator, screen, BackStackStrategy.PUT, false, 0, false, 126)
}
