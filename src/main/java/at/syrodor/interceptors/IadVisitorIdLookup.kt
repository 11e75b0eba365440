package at.syrodor.interceptors

import at.syrodor.network_usecases.cookie.IadCookieImpl

/**
 * Returns the visitor id that the given cookie object reports, which may be null.
 */
internal suspend fun fetchIadVisitorId(iadCookie: IadCookieImpl): String? = iadCookie.getIadVisitorId()
