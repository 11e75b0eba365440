/*
 * Serializable pairing of a user alert with its advert count response, which may be null.
 */
package at.syrodor.network.networkusecases.useralert

import at.syrodor.useralert.UserAlertGetAdvertCountResponse
import at.syrodor.useralert.model.UserAlert
import java.io.Serializable

data class UserAlertWithCount(val alert: UserAlert, val count: UserAlertGetAdvertCountResponse?) : Serializable
