/*
 * Serializable data holder for an email alert's save URL, optional result URL and tracking values.
 */
package at.syrodor.useralert

import at.syrodor.tracking.TmsDataValues
import java.io.Serializable

data class EmailUserAlertScreenModel(
    var emailUserAlertSaveURL: String = "",
    var resultURL: String? = null,
    var tmsValues: TmsDataValues? = null
) : Serializable
