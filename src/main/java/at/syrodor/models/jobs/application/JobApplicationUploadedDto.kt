/*
 * Mutable data holder pairing an uploaded application's id with its context links.
 */
package at.syrodor.models.jobs.application

import at.syrodor.models.common.ContextLinkList

data class JobApplicationUploadedDto(var id: Long, var contextLinks: ContextLinkList)
