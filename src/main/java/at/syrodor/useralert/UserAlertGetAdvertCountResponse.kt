/*
 * Serializable holder for an alert's advert count, which may be null.
 */
package at.syrodor.useralert

import java.io.Serializable

data class UserAlertGetAdvertCountResponse(
    var advertCount: Int?
) : Serializable
