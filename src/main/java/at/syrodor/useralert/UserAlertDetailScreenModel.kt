/*
 * Serializable bundle of what an alert detail screen needs: the alert response, one alert,
 * tracking values and flags. Only userAlerts can be reassigned after construction.
 */
package at.syrodor.useralert

import at.syrodor.tracking.TmsDataValues
import at.syrodor.useralert.model.UserAlert
import at.syrodor.useralert.model.UserAlertResponse
import java.io.Serializable

data class UserAlertDetailScreenModel(
    var userAlerts: UserAlertResponse?,
    val alert: UserAlert?,
    val tmsValues: TmsDataValues?,
    val isNew: Boolean,
    val isSeller: Boolean = false,
    val isPrivate: Boolean = true,
    val origin: UserAlertOrigin = UserAlertOrigin.OTHER
) : Serializable
