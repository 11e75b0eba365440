/*
 * Serializable holder for an email address used with user alerts.
 */
package at.syrodor.network.networkusecases.useralert

import java.io.Serializable

data class EmailUserAlert(var emailAddress: String) : Serializable
