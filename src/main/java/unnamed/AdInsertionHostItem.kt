package unnamed

import androidx.compose.runtime.Composable

/**
 * One destination on the back stack of the ad insertion host (a form page, a filter modal, a
 * selection sheet, ...), kept in an [AdInsertionHostItemList].
 */
interface AdInsertionHostItem {

    /**
     * A destination that brings its own screen: showing it runs [provideScreen].
     */
    data class Factory<T>(val provideScreen: @Composable () -> T) : AdInsertionHostItem
}
