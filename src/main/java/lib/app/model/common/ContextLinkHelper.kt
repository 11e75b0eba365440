package lib.app.model.common

import at.syrodor.model.common.ContextLink

/**
 * Lookups in a list of context links of the at.syrodor.model.common kind, by link id. A null list
 * or an id that no link has gives null; with several links of one id the first wins.
 */
object ContextLinkHelper {

    @JvmStatic
    fun getContext(contextLinks: List<ContextLink>?, contextLinkId: String): ContextLink? =
        contextLinks?.firstOrNull { it.id == contextLinkId }

    @JvmStatic
    fun getUri(contextLinks: List<ContextLink>?, contextLinkId: String): String? =
        getContext(contextLinks, contextLinkId)?.uri
}
