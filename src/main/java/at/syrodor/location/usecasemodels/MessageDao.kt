package at.syrodor.location.usecasemodels

/**
 * What one location request of [LocationUseCaseModel] ends with: the coordinates, or why there are
 * none. showErrors tells the screen whether to show a dialog for the error.
 */
sealed class MessageDao {

    class Success(val latitude: Double?, val longitude: Double?) : MessageDao()

    sealed class Error(val showErrors: Boolean) : MessageDao() {

        class MissingPermission(showErrors: Boolean) : Error(showErrors)

        class Unexpected(val exception: Exception, showErrors: Boolean) : Error(showErrors)

        class PlayServicesUnavailable(showErrors: Boolean, val resultCode: Int) : Error(showErrors)
    }
}
