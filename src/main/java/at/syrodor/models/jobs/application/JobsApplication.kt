/*
 * Mutable Serializable record of a job application, where every field is nullable except
 * attachments, which starts empty, and sendCopy, which defaults to true.
 */
package at.syrodor.models.jobs.application

import java.io.Serializable

data class JobsApplication(
    var advertId: Int? = null,
    var sex: String? = null,
    var academicTitle: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var emailAddress: String? = null,
    var phone: String? = null,
    var message: String? = null,
    var attachments: ArrayList<Attachment> = ArrayList(),
    var sendCopy: Boolean = true
) : Serializable
