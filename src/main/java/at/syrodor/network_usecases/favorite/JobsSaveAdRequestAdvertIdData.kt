/*
 * Wraps one advert id string; a plain class, so equality is by identity.
 */
package at.syrodor.network_usecases.favorite

import java.io.Serializable

class JobsSaveAdRequestAdvertIdData(
    val advertId: String,
) : Serializable
