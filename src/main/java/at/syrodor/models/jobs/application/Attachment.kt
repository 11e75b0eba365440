/*
 * Holds an attachment's id, original file name, token and links; every field except links may be
 * null.
 */
package at.syrodor.models.jobs.application

import at.syrodor.model.common.ContextLink

import java.io.Serializable

data class Attachment(
    var id: Int? = null,
    var originalFilename: String? = null,
    var token: String? = null,
    var links: List<ContextLink>,
) : Serializable
