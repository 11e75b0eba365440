/*
 * Open serializable base carrying an email address and message, both defaulting to empty strings.
 */
package at.syrodor.model.reportad

import java.io.Serializable

open class Report (var emailAddress: String = "",
              var message: String = ""
): Serializable {

    companion object {
        const val serialVersionUID: Long = 2433751723052746383L
    }
}
