package com.oblera.domain.messaging.action

/**
 * Reads the paging parameters that the messages API hands back as a query string
 * ("pageHash=...&limit=...").
 */
class SplitParameters {
    /**
     * The pageHash value of the parameters, or null when they hold none.
     */
    fun extractPageHash(params: String?): String? =
        params?.substringAfter('?')
            ?.split('&')
            ?.map { it.split('=', limit = 2) }
            ?.firstOrNull { it.size == 2 && it[0] == PAGE_HASH }
            ?.get(1)
            ?.takeIf { it.isNotEmpty() }

    private companion object {
        const val PAGE_HASH = "pageHash"
    }
}
