package at.syrodor.searchhistory.um

import at.syrodor.models.common.ErrorMessage

/**
 * The states of deleting one search history entry, as the search history screen follows them.
 */
sealed class SingleDeleteState {
    object Loading : SingleDeleteState()

    /** The entry whose search url is deletedItemUrl was deleted on the server. */
    class Success(val deletedItemUrl: String) : SingleDeleteState()

    class Error(val errorMessage: ErrorMessage) : SingleDeleteState()
}
