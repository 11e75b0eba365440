/*
 * Wraps an AdvertCountRequester as a plain function and passes each alert straight to it.
 */
package at.syrodor.useralert.screen.list

import at.syrodor.useralert.model.UserAlert

class AdvertCountRequestForwarder(private val requester: AdvertCountRequester) : (UserAlert) -> Unit {
    override operator fun invoke(alert: UserAlert) {
        requester(alert)
    }
}
