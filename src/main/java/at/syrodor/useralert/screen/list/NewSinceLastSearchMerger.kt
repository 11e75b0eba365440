package at.syrodor.useralert.screen.list

import at.syrodor.useralert.model.UserAlertResponse

/**
 * Copies newSinceLastSearch from the alerts of the previous response
 * into the alerts with the same id in the new response.
 */
object NewSinceLastSearchMerger : (UserAlertResponse?, UserAlertResponse) -> Unit {
    override operator fun invoke(
        response: UserAlertResponse?,
        newUserAlertResponse: UserAlertResponse) {

        // With no previous response nothing changes. Alerts missing from the new response are
        // skipped, and a null old value overwrites the new one.
        response?.userAlert?.forEach {
            newUserAlertResponse.userAlert.find { newAlert ->
                newAlert.id == it.id
            }?.newSinceLastSearch = it.newSinceLastSearch
        }
    }
}
