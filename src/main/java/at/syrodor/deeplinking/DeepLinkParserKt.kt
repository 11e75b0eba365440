/*
 * Turns a link string into a DeepLinkingEntryPoint that names the screen to open and its
 * arguments. parseDeepLink checks scheme and host against resource lists, then parseByHost chooses
 * a path parser by host: the "dl/v1" parser, the jobs parser or the SEO path parser, or a
 * recursive parse of the link carried in an app link. Each parser matches path segments against
 * fixed strings and reads query values through getFirstQueryValue, returning null when nothing
 * matches. A null result becomes an UNKNOWN entry, while a disallowed scheme or host becomes a WEB
 * entry.
 */
@file:JvmName("DeepLinkParserKt")

package at.syrodor.deeplinking

import android.net.Uri
import at.syrodor.R
import at.syrodor.aza.model.AzaData
import at.syrodor.model.deeplinking.AZACreateEntry
import at.syrodor.model.deeplinking.AZAEntry
import at.syrodor.model.deeplinking.ChangePasswordEntry
import at.syrodor.model.deeplinking.ConversationEntry
import at.syrodor.model.deeplinking.DeepLinkingEntryPoint
import at.syrodor.model.deeplinking.DetailEntry
import at.syrodor.model.deeplinking.DetailWithListEntry
import at.syrodor.model.deeplinking.EditAdEntry
import at.syrodor.model.deeplinking.EmailVerificationEntry
import at.syrodor.model.deeplinking.EntryPoint
import at.syrodor.model.deeplinking.JobDetailEntry
import at.syrodor.model.deeplinking.JobSearchEntry
import at.syrodor.model.deeplinking.JobUserAlertEntry
import at.syrodor.model.deeplinking.SellerProfileEntry
import at.syrodor.model.deeplinking.SeoAdDetailEntry
import at.syrodor.model.deeplinking.SeoSearchEntry
import at.syrodor.model.deeplinking.TrendSearchEntry
import at.syrodor.model.deeplinking.UnknownEntry
import at.syrodor.model.deeplinking.UpsellingsEntry
import at.syrodor.model.deeplinking.UserAlertListEntry
import at.syrodor.model.deeplinking.UserAlertSettingsEntry
import at.syrodor.model.deeplinking.VerticalEntry
import at.syrodor.model.deeplinking.WebExternal

import app.core.context.ContextProvider
import app.core.net.url.query.UriQueryParser
import app.core.util.StringUtils

/**
 * Top-level values are read once, when this file's class is first initialised, so ContextProvider
 * must already supply a context by then; later resource changes are not seen.
 */
public val allowedHosts: Array<String> =
    ContextProvider.getContext().resources.getStringArray(R.array.nav_allowed_hosts)
public val allowedSchemes: Array<String> =
    ContextProvider.getContext().resources.getStringArray(R.array.nav_allowed_schemes)

/**
 * Pass external = true to have it stored in the WebExternal entry; a link that passes the checks
 * but matches no parser yields UNKNOWN with the original string.
 */
public fun parseDeepLink(uriString: String, external: Boolean = false): DeepLinkingEntryPoint {
    // Every "+" becomes a space before parsing, in path and query alike, so a literal plus can
    // only arrive percent-encoded.
    val replace: String = uriString.replace("+", " ")
    val uri = Uri.parse(replace)
    val pathSegments: List<String> = uri.pathSegments
    val hostString = uri.host
    val scheme: String? = uri.scheme
    // Array.contains is false for a null scheme or host, so links with no scheme or host go to the
    // WEB branch, which keeps the unaltered uriString.
    if (!allowedSchemes.contains(scheme) || !allowedHosts.contains(hostString)) {
        return DeepLinkingEntryPoint(EntryPoint.WEB, WebExternal(uriString, external))
    }
    val map: Map<String, List<String>> = UriQueryParser.parse(uri)
    val parseByHost: DeepLinkingEntryPoint? = parseByHost(hostString, pathSegments, map)
    if (parseByHost != null) {
        // The "xtor" value is attached as campaign only to a matched result; unmatched links never
        // carry it.
        val queryParameter: String? = uri.getQueryParameter("xtor")
        parseByHost.campaign = queryParameter
        return parseByHost
    }
    return DeepLinkingEntryPoint(EntryPoint.UNKNOWN, UnknownEntry(uriString))
}

/**
 * Returns null for a host outside the recognised set, which parseDeepLink turns into an UNKNOWN
 * entry.
 */
public fun parseByHost(
  host: String,
  pathSegments: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint? {
    var parseSEOUrl: DeepLinkingEntryPoint?

    val productionHost: String = ContextProvider.getContext().getString(R.string.prod_host)
    val productionInternationalHost: String = ContextProvider.getContext().getString(R.string.prod_international_host)
    val productionMonolithHost: String = ContextProvider.getContext().getString(R.string.prod_international_host_domain)
    val productionMonolithDomainHost: String = ContextProvider.getContext().getString(R.string.prod_monolith_host)
    val qaHost: String = ContextProvider.getContext().getString(R.string.qa_host)
    val qaMonolithHost: String = ContextProvider.getContext().getString(2131820947)
    // Same resource as qaMonolithHost
    val qaMonolithHostAlias: String = ContextProvider.getContext().getString(2131820947)
    val baseHost: String = ContextProvider.getContext().getString(R.string.base_host)
    val applinkHost: String = ContextProvider.getContext().getString(R.string.applink_host)
    // Seven hosts share the internal-path route; only when the host is none of them are the base
    // host and app-link host checked.
    if (host != productionHost && host != productionInternationalHost && host != productionMonolithHost && host != productionMonolithDomainHost && host != qaHost && host != qaMonolithHost && host != qaMonolithHostAlias) {
        if (host == baseHost) {
            parseSEOUrl = parseSeoUrlDelegate(pathSegments, queryParameters)
        } else if (host == applinkHost) {
            // The app link carries the actual deep link in its "af_dp" parameter
            val str: String? = getFirstQueryValue(queryParameters, "af_dp")
            if (str != null) {
                // The nested call uses the default external = false and repeats the scheme and
                // host checks on the inner link, so a disallowed inner link comes back as a WEB
                // entry.
                parseSEOUrl = parseDeepLink(str)
            } else {
                return null
            }
        } else {
            return null
        }
    } else {
        // Example: path "dl/v1/home" gives ["dl","v1"] here and the rest, ["home"], goes to
        // parseDesktopDLV1Url, which returns HOME.
        val firstTwoSegments: List<String> = pathSegments.take(2)
        parseSEOUrl =
                if (firstTwoSegments == listOf("dl", "v1")) {
                    parseDesktopDLV1Url(pathSegments.drop(2), queryParameters)
                } else {
                    parseJobsOrIadUrl(pathSegments, queryParameters)
                }
    }
    return parseSEOUrl
}

/**
 * Example: ["iad","kontakt"] drops "iad" and reaches parseSEOUrl as ["kontakt"], giving
 * CONTACT_FORM; ["jobs"] reaches parseJobUrl with an empty list and gives VERTICAL 1.
 */
public fun parseJobsOrIadUrl(
  pathSegments: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint? {
    if (pathSegments.firstOrNull() == "jobs") {
        return parseJobUrl(
                pathSegments.drop(1),
                queryParameters
        )
    }
    return if (pathSegments.firstOrNull() == "iad") parseSEOUrl(
            pathSegments.drop(1),
            queryParameters
    ) else parseSEOUrl(
            pathSegments,
            queryParameters
    )
}

/**
 * Local builders are tried in a fixed order and the first non-null result wins: conversation path,
 * then the first segment alone, then the full path against the ads table, then the favorites
 * table.
 */
public fun parseDesktopDLV1Url(
  remainingPathComponents: List<String>,
  query: Map<String, List<String>>
): DeepLinkingEntryPoint? {
    // alertId is parsed before anything else, so a missing or non-numeric alertId throws
    // NumberFormatException even when a seller profile path is given; both callers catch it and
    // return null.
    fun parseUserAlert(query: Map<String, List<String>>): DeepLinkingEntryPoint {
        val entry: DeepLinkingEntryPoint
        val queryValue3: String? = getQueryValue(query, "alertId")
        val alertId3 = Integer.parseInt(queryValue3)
        val sellerProfilePath: String? = getQueryValue(query, "sellerProfilePath")
        val sellerProfileQuery: String? = getQueryValue(query, "sellerProfileQuery")
        // A null or blank sellerProfilePath selects the user alert list; any other value selects
        // the seller profile, with the query possibly null.
        val ref: Boolean = sellerProfilePath == null || sellerProfilePath.isBlank()
        if (!ref) {
            entry =
                    DeepLinkingEntryPoint(EntryPoint.SELLER_PROFILE, SellerProfileEntry(sellerProfilePath!!, sellerProfileQuery))
        } else {
            entry =
                    DeepLinkingEntryPoint(
                            EntryPoint.USER_ALERT_LIST,
                            UserAlertListEntry(alertId3, withoutLastSearchTime(query.toMutableMap()))
                    )
        }
        return entry
    }

    // Matches when the segments before the last one are exactly "myprofile/chat/id". Example:
    // ["myprofile","chat","id","42","/"] drops the trailing "/" and yields a conversation for
    // "42".
    fun made(remainingPathWithoutLastComponent: String): DeepLinkingEntryPoint? {
        return if (remainingPathWithoutLastComponent == "myprofile/chat/id") {
            val lastOrNull: String? = remainingPathComponents.let { if (it.lastOrNull() == "/") it.dropLast(1) else it }.lastOrNull()
            if (lastOrNull != null) DeepLinkingEntryPoint(
                    EntryPoint.CONVERSATION,
                    ConversationEntry(lastOrNull)
            ) else null
        } else null
    }

    // Chooses on the first segment only, so any deeper segments are ignored except by "search",
    // which passes them on.
    fun builderFromSearchPart(firstPathComponentOfRemainingOnes: String): DeepLinkingEntryPoint? {
        return when (firstPathComponentOfRemainingOnes) {
            "vertical" -> {
                try {
                    // A missing verticalId reaches parseInt as null, which throws
                    // NumberFormatException and so yields null.
                    val verticalId: Int = Integer.parseInt(getQueryValue(query, "verticalId"))
                    DeepLinkingEntryPoint(
                            EntryPoint.VERTICAL,
                            VerticalEntry(verticalId)
                    )
                } catch (e4: NumberFormatException) {
                    null
                }
            }
            "alertedit", "alertstop" -> {
                try {
                    val queryValue: String? = getQueryValue(query, "alertId")
                    val alertId = Integer.parseInt(queryValue)
                    DeepLinkingEntryPoint(
                            EntryPoint.USER_ALERT_SETTINGS,
                            UserAlertSettingsEntry(alertId)
                    )
                } catch (e: NumberFormatException) {
                    null
                }
            }
            "adinput" -> {
                try {
                    val queryValue: String? = getQueryValue(query, "productId")
                    val queryValue2: String? = getQueryValue(query, "adTypeId")
                    // productId is required and reported through the NullPointerException caught
                    // below; a missing or non-numeric adTypeId fails in parseInt and also yields
                    // null.
                    if (queryValue != null) return DeepLinkingEntryPoint(
                            EntryPoint.AZA,
                            AZAEntry(queryValue, Integer.parseInt(queryValue2))
                    )
                    throw NullPointerException()
                } catch (e: NullPointerException) {
                    null
                } catch (e: NumberFormatException) {
                    null
                }
            }
            "object" -> {
                val queryValue3: String? = getQueryValue(query, "objectId")
                val queryValue4: String? = getQueryValue(query, "searchAgentQueryString")
                val sanitizedObjectQuery = queryValue4
                // Both objectId and searchAgentQueryString give a detail-with-list entry with the
                // query stripped of lastSearchInMilliseconds; objectId alone gives a plain detail;
                // otherwise null.
                if (StringUtils.hasText(
                                queryValue3
                        ) && StringUtils.hasText(sanitizedObjectQuery)
                ) DeepLinkingEntryPoint(
                        EntryPoint.AD_DETAIL_WITH_LIST,
                        DetailWithListEntry(
                                filterQuery(sanitizedObjectQuery!!),
                                queryValue3!!
                        )
                ) else if (StringUtils.hasText(
                                queryValue3
                        )
                ) DeepLinkingEntryPoint(
                                EntryPoint.AD_DETAIL,
                                DetailEntry(queryValue3!!)
                        ) else null
            }
            "search" -> {
                // Example: ["search","a","b"] passes ["a","b"], which are joined as "a/b" for the
                // search entry.
                buildSearchEntry(remainingPathComponents.drop(1), query)
            }
            "alertsearch" -> {
                try {
                    parseUserAlert(query)
                } catch (e: NumberFormatException) {
                    null
                }
            }
            "home" -> {
                DeepLinkingEntryPoint(EntryPoint.HOME, null)
            }
            else -> {
                null
            }
        }
    }

    // Reached only after the search and ads tables fail; it matches the whole trimmed path
    // exactly.
    fun builderFromFavoritesPart(remainingPath: String): DeepLinkingEntryPoint? {
        return when (remainingPath) {
            "favorites/home" -> {
                DeepLinkingEntryPoint(EntryPoint.FAVORITES_HOME, null)
            }
            "myprofile/myadverts" -> {
                DeepLinkingEntryPoint(EntryPoint.MY_ADS, null)
            }
            "history/search" -> {
                DeepLinkingEntryPoint(EntryPoint.SEARCH_HISTORY_HOME, null)
            }
            else -> {
                null
            }
        }
    }

    // Matches the whole trimmed path joined with "/", so extra segments or a different order give
    // null.
    fun builderFromAdsPart(remainingPath: String): DeepLinkingEntryPoint? {
        when (remainingPath) {
            "windowshopper/picturesearch" -> {
                return DeepLinkingEntryPoint(EntryPoint.WINDOWSHOPPER, null)
            }
            "myprofile/upselling" -> {
                val adMessage: String? = getQueryValue(query, "adId")
                // An adId that StringUtils.hasText rejects yields null rather than an entry with
                // an empty id.
                return if (StringUtils.hasText(adMessage)) {
                    DeepLinkingEntryPoint(
                            EntryPoint.UPSELLINGS,
                            UpsellingsEntry(adMessage)
                    )
                } else {
                    null
                }
            }
            "myprofile/editad" -> {
                try {
                    val queryValue5: String? = getQueryValue(query, "adId")
                    val adMessage2 = queryValue5
                    // A non-numeric adId throws in parseInt, caught below as null.
                    return if (StringUtils.hasText(adMessage2)) DeepLinkingEntryPoint(
                            EntryPoint.EDIT_AD,
                            EditAdEntry(Integer.parseInt(adMessage2))
                    ) else null
                } catch (e: NumberFormatException) {
                    return null
                }
            }
            "myprofile/changepassword" -> {
                // Both code and userId must be present; either missing gives null.
                val code: String? = getQueryValue(query, "code")
                return if (code != null) {
                    val userId: String? = getQueryValue(query, "userId")
                    if (userId != null) {
                        DeepLinkingEntryPoint(
                                EntryPoint.CHANGE_PASSWORD,
                                ChangePasswordEntry(code, userId)
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            "myprofile/alert" -> {
                return try {
                    parseUserAlert(query)
                } catch (e3: NumberFormatException) {
                    null
                }
            }
            "alert/home" -> {
                return DeepLinkingEntryPoint(EntryPoint.USER_ALERTS_HOME, null)
            }
            "verifyemail" -> {
                val token: String? = getQueryValue(query, "token")
                val cookie = token
                // Needs both token and loginId; either missing gives null.
                if (cookie != null) {
                    val getQueryValue: String? =
                            getQueryValue(query, "loginId")
                    val loginId = getQueryValue
                    return if (loginId != null) {
                        DeepLinkingEntryPoint(
                                EntryPoint.EMAIL_VERIFICATION,
                                EmailVerificationEntry(cookie, loginId)
                        )
                    } else null
                }
                return null
            }
            "kontakt" -> {
                return DeepLinkingEntryPoint(EntryPoint.CONTACT_FORM, null)
            }
            "myprofile/chat" -> {
                return DeepLinkingEntryPoint(EntryPoint.MESSAGE_INBOX, null)
            }
            "register" -> {
                return DeepLinkingEntryPoint(EntryPoint.REGISTER, null)
            }
            "myprofile/edituser" -> {
                return DeepLinkingEntryPoint(EntryPoint.EDIT_USER_PROFILE, null)
            }
            "aboutme/accountdeleted" -> {
                return DeepLinkingEntryPoint(EntryPoint.ABOUT_ME_ACCOUNT_DELETED, null)
            }
            "aboutme/unauthorized" -> {
                return DeepLinkingEntryPoint(EntryPoint.ABOUT_ME_SESSION_TIMEOUT, null)
            }
            "trends" -> {
                return DeepLinkingEntryPoint(EntryPoint.TRENDS_OVERVIEW, null)
            }
            "profile" -> {
                return DeepLinkingEntryPoint(EntryPoint.USER_PROFILE, null, null)
            }
            "login" -> {
                return DeepLinkingEntryPoint(EntryPoint.LOGIN, null)
            }
            else -> {
                return null
            }
        }
    }

    // A trailing "/" component is ignored
    val wsp: String? = remainingPathComponents.lastOrNull()
    val trimmedPathComponents: List<String> =
            if (wsp == "/") remainingPathComponents.dropLast(1) else remainingPathComponents
    // Example: ["myprofile","chat","id","42"] gives "myprofile/chat/id" for made to compare.
    val remainingPathWithoutLastComponent: String =
            trimmedPathComponents.dropLast(1).joinToString(separator = "/")
    val madeResult: DeepLinkingEntryPoint? = made(remainingPathWithoutLastComponent)
    if (madeResult != null) {
        return madeResult
    }
    val str: String? = remainingPathComponents.firstOrNull()
    // An empty component list becomes "", which no case matches, so the search table returns null.
    val coreResult: DeepLinkingEntryPoint? = builderFromSearchPart(str ?: "")
    if (coreResult != null) {
        return coreResult
    }
    val adsResult: DeepLinkingEntryPoint? =
            builderFromAdsPart(trimmedPathComponents.joinToString(separator = "/"))
    if (adsResult != null) {
        return adsResult
    }
    val favoritesResult: DeepLinkingEntryPoint? =
            builderFromFavoritesPart(
                    trimmedPathComponents.joinToString(separator = "/")
            )
    return if (favoritesResult != null) favoritesResult else null
}

/**
 * Single-segment exact matches are checked before two-segment prefixes, and the first branch that
 * holds decides; an empty path means HOME.
 */
internal fun parseSEOUrl(
  pathSegments: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint? {
    // Example: sellerId "abc" with 2 gives "abc/2".
    fun makeListingId(profileId: String, verticalId: Int): String {
        return "$profileId/$verticalId"
    }

    val punch: String? = pathSegments.getOrNull(0)
    val shorty: String? = pathSegments.getOrNull(1)
    return if (pathSegments.isEmpty()) {
        DeepLinkingEntryPoint(EntryPoint.HOME, null)
    } else if (pathSegments == listOf("kontakt")) {
        DeepLinkingEntryPoint(EntryPoint.CONTACT_FORM, null)
    } else if (pathSegments == listOf("kaufen-und-verkaufen")) {
        // The numbers given to VerticalEntry here are the same ones makeListingId pairs with the
        // seller-profile path for that first segment.
        DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(5))
    } else if (pathSegments == listOf("immobilien")) {
        DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(2))
    } else if (pathSegments == listOf("gebrauchtwagen")) {
        DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(3))
    } else if (pathSegments == listOf("auto-verkaufen")) {
        DeepLinkingEntryPoint(EntryPoint.AZA, AZACreateEntry(AzaData.Type.MOTOR_CAR))
    } else if (pathSegments == listOf("motorrad-verkaufen")) {
        DeepLinkingEntryPoint(
                EntryPoint.AZA,
                AZACreateEntry(AzaData.Type.MOTOR_MC)
        )
    } else if (pathSegments == listOf("lkw-nutzfahrzeug-verkaufen")) {
        DeepLinkingEntryPoint(
                EntryPoint.AZA,
                AZACreateEntry(AzaData.Type.MOTOR_TRUCK)
        )
    } else if (pathSegments == listOf("wohnwagen-wohnmobil-verkaufen")) {
        DeepLinkingEntryPoint(
                EntryPoint.AZA,
                AZACreateEntry(AzaData.Type.MOTOR_CARAVAN)
        )
    } else if (punch == "kaufen-und-verkaufen" && shorty == "verkaeuferprofil") {
        // A seller-profile path without a third segment returns null; segments after the third are
        // ignored.
        val sellerId: String? = pathSegments.getOrNull(2)
        if (sellerId == null) {
            return null
        }
        DeepLinkingEntryPoint(
                EntryPoint.SELLER_PROFILE,
                SellerProfileEntry(makeListingId(sellerId, 5), "")
        )
    } else if (punch == "immobilien" && shorty == "verkaeuferprofil") {
        val sellerId2: String? = pathSegments.getOrNull(2)
        if (sellerId2 == null) {
            return null
        }
        DeepLinkingEntryPoint(
                EntryPoint.SELLER_PROFILE,
                SellerProfileEntry(makeListingId(sellerId2, 2), "")
        )
    } else if (punch == "gebrauchtwagen" && shorty == "verkaeuferprofil") {
        val sellerId3: String? = pathSegments.getOrNull(2)
        if (sellerId3 == null) {
            return null
        }
        DeepLinkingEntryPoint(
                EntryPoint.SELLER_PROFILE,
                SellerProfileEntry(makeListingId(sellerId3, 3), "")
        )
    } else if (punch == "kaufen-und-verkaufen" && shorty == "d") {
        // Ad detail and search landing keep the whole path, including the first two segments, in
        // the joined string.
        buildSeoAdDetail(pathSegments, queryParameters)
    } else if (punch == "immobilien" && shorty == "d") {
        buildSeoAdDetail(pathSegments, queryParameters)
    } else if (punch == "gebrauchtwagen" && shorty == "d") {
        buildSeoAdDetail(pathSegments, queryParameters)
    } else if (punch == "kaufen-und-verkaufen" && shorty == "l") {
        buildSeoSearchLanding(pathSegments, queryParameters)
    } else if (punch == "immobilien" && pathSegments.contains("l")) {
        buildSeoSearchLanding(pathSegments, queryParameters)
    } else if ((punch == "kaufen-und-verkaufen" && shorty == "marktplatz") ||
            (punch == "kaufen-und-verkaufen" &&
                    shorty == "zu-verschenken" &&
                    pathSegments.getOrNull(2) == "marktplatz")
    ) {
        buildTrendOrSeoSearch(pathSegments, queryParameters)
    } else if (pathSegments == listOf("anzeigenaufgabe")) {
        DeepLinkingEntryPoint(EntryPoint.AZA_VERTICAL_SELECTION, null)
    } else if (pathSegments == listOf("object")) {
        // This path reads adId, while the dl/v1 "object" route reads objectId.
        val adId: String? = getFirstQueryValue(queryParameters, "adId")
        if (StringUtils.hasText(
                        adId
                )
        ) DeepLinkingEntryPoint(
                EntryPoint.AD_DETAIL,
                DetailEntry(adId!!)
        ) else null
    } else if (punch == "myprofile" && shorty == "password") {
        DeepLinkingEntryPoint(EntryPoint.FORGOT_PASSWORD, null)
    } else {
        null
    }
}

/**
 * Receives the path after "jobs"; an empty path opens VERTICAL 1 and an unknown first segment
 * returns null.
 */
internal fun parseJobUrl(
  path: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint? {
    if (path.isEmpty()) {
        return DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(1))
    } else {
        val topic: String? = path.firstOrNull()
        if (topic != null) return when (topic) {
            "job" -> {
                // Needs at least three segments and uses the third as the job id. Example:
                // ["job","title","123"] gives "123".
                if (path.size < 3) return null
                DeepLinkingEntryPoint(
                        EntryPoint.JOB_DETAIL,
                        JobDetailEntry(path.get(2), queryParameters)
                )
            }
            "suche" -> {
                // Everything after "suche" is joined with "/"; with no more segments the string is
                // empty.
                val jaube: String =
                        path.asSequence().drop(1).joinToString(separator = "/")
                DeepLinkingEntryPoint(
                        EntryPoint.JOB_SEARCH,
                        JobSearchEntry(jaube, queryParameters)
                )
            }
            "suchagent" -> {
                // The second segment must parse as an Int, otherwise the result is null.
                if (path.size < 2) return null
                try {
                    DeepLinkingEntryPoint(
                            EntryPoint.JOB_ALERT,
                            JobUserAlertEntry(
                                    Integer.parseInt(path.get(1)),
                                    queryParameters
                            )
                    )
                } catch (e: NumberFormatException) {
                    null
                }
            }
            else -> {
                null
            }
        }
    }
    return null
}

/**
 * Called from parseByHost for the base host.
 */
public fun parseSeoUrlDelegate(
  pathSegments: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint? {
    return parseSEOUrl(pathSegments, queryParameters)
}

/**
 * Mutates and returns the same map it is given.
 */
public fun removeLastSearchInMilliseconds(map: MutableMap<String, List<String>>): MutableMap<String, List<String>> {
    map.remove("lastSearchInMilliseconds")
    return map
}

/**
 * Drops every "&"-separated piece that begins with "lastSearchInMilliseconds", which also catches
 * longer names with that prefix. Example: "a=1&lastSearchInMilliseconds=5&b=2" gives "a=1&b=2"; an
 * empty input comes back empty.
 */
public fun filterLastSearchParameter(queryParams: String): String {
    return queryParams.split("&")
            .asSequence()
            .filter { !it.startsWith("lastSearchInMilliseconds") }
            .joinToString(separator = "&")
}

public fun filterQuery(queryParams: String): String {
    return filterLastSearchParameter(queryParams)
}

/**
 * Like removeLastSearchInMilliseconds, it changes the passed map itself; callers pass a copy to
 * keep the original intact.
 */
public fun withoutLastSearchTime(pairs: MutableMap<String, List<String>>): MutableMap<String, List<String>> {
    removeLastSearchInMilliseconds(pairs)
    return pairs
}

internal fun buildSearchEntry(
  pathSegments: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint {
    return buildTrendOrSeoSearch(pathSegments, queryParameters)
}

internal fun buildSeoAdDetail(
  pathSegments: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint {
    val segments: String =
            pathSegments.joinToString(separator = "/")
    return DeepLinkingEntryPoint(EntryPoint.SEO_AD_DETAIL, SeoAdDetailEntry(segments, queryParameters))
}

internal fun buildSeoSearchLanding(
  pathSegments: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint {
    val segments: String =
            pathSegments.joinToString(separator = "/")
    return DeepLinkingEntryPoint(
            EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE,
            SeoSearchEntry(segments, queryParameters)
    )
}

/**
 * When StringUtils.hasText accepts topicId, the result is a trend search that carries it;
 * otherwise a plain SEO search. Both keep the segments joined with "/" and the full query map.
 */
internal fun buildTrendOrSeoSearch(
  pathSegments: List<String>,
  queryParameters: Map<String, List<String>>
): DeepLinkingEntryPoint {
    val chronology: String? = getFirstQueryValue(queryParameters, "topicId")
    val orNull: String =
            pathSegments.joinToString(separator = "/")
    return if (StringUtils.hasText(
                    chronology
            )
    ) DeepLinkingEntryPoint(
            EntryPoint.TREND_SEARCH,
            TrendSearchEntry(orNull, queryParameters, chronology)
    ) else DeepLinkingEntryPoint(
            EntryPoint.SEO_SEARCH,
            SeoSearchEntry(orNull, queryParameters)
    )
}

/**
 * Only the first value of a repeated parameter is used; an absent parameter gives null.
 */
internal fun getFirstQueryValue(queryParameters: Map<String, List<String>>, parameterName: String): String? {
    val list: List<String>? = queryParameters.get(parameterName)
    return if (list != null) list.first() else null
}

internal fun getQueryValue(queryParameters: Map<String, List<String>>, parameterName: String): String? {
    return getFirstQueryValue(queryParameters, parameterName)
}
