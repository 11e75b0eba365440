/*
 * Holds a user alert together with its advert-count response, which may be null, as one
 * Serializable value.
 */
package at.syrodor.network.networkusecases.useralert

import at.syrodor.useralert.UserAlertGetAdvertCountResponse
import at.syrodor.useralert.model.UserAlert
import java.io.Serializable

data class UserAlertCount(val alert: UserAlert, val count: UserAlertGetAdvertCountResponse?) : Serializable
