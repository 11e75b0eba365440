package unnamed

import at.syrodor.models.common.ContextLinkList

/**
 * The reply to a submitted job application form: its links, among them the success page
 * ("jobApplicationSuccess").
 */
data class FormUploadResult(val contextLinks: ContextLinkList)
