package unnamed

import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.favorites.AdvertFolderDto

/**
 * The states that AddAdvertFolderUseCaseModel sends while a favourites folder is created: the
 * request runs, the new folder came back, or the request failed.
 */
sealed class AddAdvertFolderState {
    object LoadingState : AddAdvertFolderState()

    class AdvertFolderResult(val data: AdvertFolderDto) : AddAdvertFolderState()

    class ErrorState(val error: ErrorMessage) : AddAdvertFolderState()
}
