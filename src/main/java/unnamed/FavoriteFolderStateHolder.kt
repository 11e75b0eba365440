package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the state of the favourite folder selection modal, so it can be shared beyond one view
 * model.
 */
class FavoriteFolderStateHolder {
    val state: MutableStateFlow<FavoriteFoldersState> = MutableStateFlow(FavoriteFoldersState())
}
