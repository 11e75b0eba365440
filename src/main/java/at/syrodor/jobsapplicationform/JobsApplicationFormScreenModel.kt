/*
 * Serializable form input carried as an intent extra into JobsApplicationFormActivity; only
 * taggingData is nullable.
 */
package at.syrodor.jobsapplicationform

import at.syrodor.tracking.TaggingData

import java.io.Serializable

data class JobsApplicationFormScreenModel(
    val jobTitle: String,
    val jobAdId: String,
    val jobsApplyLink: String,
    val jobsApplyAttachmentLink: String,
    val taggingData: TaggingData?,
) : Serializable
