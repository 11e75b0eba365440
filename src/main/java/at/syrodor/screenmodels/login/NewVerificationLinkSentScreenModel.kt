/*
 * Holds three screen text strings as one Serializable value with generated equality and copy.
 */
package at.syrodor.screenmodels.login

import java.io.Serializable

data class NewVerificationLinkSentScreenModel(
    val title: String = "",
    val infoTextTitle: String = "",
    val infoTextBody: String = "",
) : Serializable
