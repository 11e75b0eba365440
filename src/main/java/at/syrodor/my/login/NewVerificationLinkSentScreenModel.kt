/*
 * Serializable title and info texts, each defaulting to an empty string.
 */
package at.syrodor.my.login

import java.io.Serializable

data class NewVerificationLinkSentScreenModel(
    val title: String = "",
    val infoTextTitle: String = "",
    val infoTextBody: String = ""
) : Serializable {
}
