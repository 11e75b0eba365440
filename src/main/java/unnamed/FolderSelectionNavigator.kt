package unnamed

import at.syrodor.multistackscreenflow.BackStackStrategy

/**
 * Opens the favourite folder selection for a favourites screen (SearchNavigator is the one
 * implementation, bound in ConfigurationHolder).
 */
interface FolderSelectionNavigator {
    fun navigateToFolderSelectionScreen(screen: BaseScreen, folderList: FolderList, backStackStrategy: BackStackStrategy)
}
