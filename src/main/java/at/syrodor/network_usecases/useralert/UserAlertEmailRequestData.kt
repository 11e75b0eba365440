/*
 * Serializable request pairing an email address, blank by default, with a save URL.
 */
package at.syrodor.network_usecases.useralert

import java.io.Serializable

data class UserAlertEmailRequestData(val emailAddress: String = "", val emailUserAlertSaveURL: String) : Serializable
