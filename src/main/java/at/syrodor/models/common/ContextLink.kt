/*
 * Finds the first context link in a possibly null list whose id equals the given id, and
 * optionally reads its uri; a null list gives null.
 */
package at.syrodor.models.common

import at.syrodor.model.common.ContextLink

// UTIL Functions

fun findContextLink(contextLinkId: String?, contextLinks: List<ContextLink?>?): ContextLink? {
    return contextLinks?.find { it?.id == contextLinkId }
}

fun findContextLinkUri(contextLinkId: String?, contextLinkList: List<ContextLink?>?): String? {
    return findContextLink(contextLinkId, contextLinkList)?.uri
}
