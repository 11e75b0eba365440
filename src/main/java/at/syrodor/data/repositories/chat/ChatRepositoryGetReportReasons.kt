/*
 * Fetches the report reasons, and maps a null reasons list as an empty one.
 */
package at.syrodor.data.repositories.chat

suspend fun ChatRepository.getReportReasons() =
    chatService.getReportReasons(
        chatUrls.getReportReasonsUrl()!!
    ).let { reportReasonMapper.transformAll(it.reasons.orEmpty()) }
