/*
 * Mutable, Serializable job-application form data; every field has a default, so JobsApplication()
 * is valid and is filled in later.
 */
package at.syrodor.jobsapplicationform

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
