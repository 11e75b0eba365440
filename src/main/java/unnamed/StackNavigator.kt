package unnamed

import android.os.Bundle

/**
 * The navigation stacks (one per bottom navigation tab) that a back stack modifier rebuilds.
 */
interface StackNavigator {
    fun pushToStack(screen: Class<*>, bundle: Bundle)

    fun popAllAndCreateRootIfNecessary()

    fun changeCurrentStack(index: Int)

    fun passBundleToRoot(bundle: Bundle)
}
