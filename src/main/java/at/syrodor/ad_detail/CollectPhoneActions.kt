/*
 * Turns phone actions into UI steps: a hidden phone shows the loading indicator, and either kind
 * of number is dialed before the indicator is hidden again.
 */
package at.syrodor.ad_detail

import at.syrodor.ad_detail.contact.PhoneAction

internal suspend fun AdvertDetailScreen.collectPhoneActions() {
    for (action in virtualPhoneNumberUseCaseModel.stateChannel) {
        when (action) {
            is PhoneAction.PhoneHidden -> {
                // The indicator stays visible until a number action arrives.
                setLoadingVisible(true)
            }
            is PhoneAction.PhoneNumber -> {
                dialPhoneNumber(action.number)
                setLoadingVisible(false)
            }
            is PhoneAction.OriginalPhone -> {
                dialPhoneNumber(action.originalPhoneNumber)
                setLoadingVisible(false)
            }
        }
    }
}
