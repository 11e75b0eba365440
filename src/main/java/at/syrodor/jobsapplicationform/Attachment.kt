/*
 * Serializable attachment record: id, filename and token default to null, but links must be
 * supplied.
 */
package at.syrodor.jobsapplicationform

import at.syrodor.model.common.ContextLink

import java.io.Serializable

data class Attachment(
    var id: Int? = null,
    var originalFilename: String? = null,
    var token: String? = null,
    var links: List<ContextLink>,
) : Serializable
