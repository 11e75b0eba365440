/*
 * For active alerts only, asks the screen's advert-count model to fetch the count, using the alert
 * id and the URI of the alert's advertCount context link.
 */
package at.syrodor.useralert.screen.list

import at.syrodor.useralert.model.UserAlert

class AdvertCountRequester(private val screen: UserAlertListScreen) : (UserAlert) -> Unit {
    override fun invoke(alert: UserAlert) {
        if (alert.isActive)
            screen.adCountUm.fetchAdvertCountForAlert(
                alert.contextLinkList?.getContext("advertCount")!!.uri,
                alert.id)
    }
}
