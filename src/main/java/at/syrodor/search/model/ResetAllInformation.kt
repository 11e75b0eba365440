/*
 * Serializable holder for a single context link, which may be null.
 */
package at.syrodor.search.model

import at.syrodor.model.common.ContextLink

import java.io.Serializable

data class ResetAllInformation(
    val resetAllUrl: ContextLink?
) : Serializable {

    companion object {
        private const val serialVersionUID = 3991973131625094537L
    }
}
