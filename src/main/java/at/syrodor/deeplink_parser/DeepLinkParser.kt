/*
 * Turns a link string into a DeepLinkingEntryPoint that names an app screen and the data it needs.
 * parseDeepLink first checks the scheme and host against resource arrays, then parseDeepLinkByHost
 * picks a parser by host. The dl/v1 paths go through three parsers tried in turn, and other paths
 * go through the jobs or SEO parsers. Each parser returns null when it doesn't recognize the link,
 * and parseDeepLink then falls back to an UNKNOWN entry. Query values are read from a map built
 * once per link, keeping only the first value of each key.
 */
package at.syrodor.deeplink_parser

import android.content.Context
import android.net.Uri

import at.syrodor.deeplink_entrypoints.AZACreateEntry
import at.syrodor.deeplink_entrypoints.AZAEntry
import at.syrodor.deeplink_entrypoints.ChangePasswordEntry
import at.syrodor.deeplink_entrypoints.ConversationEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailEntry
import at.syrodor.deeplink_entrypoints.DetailWithListEntry
import at.syrodor.deeplink_entrypoints.EditAdEntry
import at.syrodor.deeplink_entrypoints.EmailVerificationEntry
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.JobDetailEntry
import at.syrodor.deeplink_entrypoints.JobSearchEntry
import at.syrodor.deeplink_entrypoints.JobUserAlertEntry
import at.syrodor.deeplink_entrypoints.SellerProfileEntry
import at.syrodor.deeplink_entrypoints.SeoAdDetailEntry
import at.syrodor.deeplink_entrypoints.SeoSearchEntry
import at.syrodor.deeplink_entrypoints.TrendSearchEntry
import at.syrodor.deeplink_entrypoints.UnknownEntry
import at.syrodor.deeplink_entrypoints.UpsellingsEntry
import at.syrodor.deeplink_entrypoints.UserAlertListEntry
import at.syrodor.deeplink_entrypoints.UserAlertSettingsEntry
import at.syrodor.deeplink_entrypoints.VerticalEntry
import at.syrodor.deeplink_entrypoints.WebExternal
import at.syrodor.deeplink_entrypoints.WebInternal
import at.syrodor.models.aza.AzaData

import helpers.app.logging.safe
import helpers.app.util.checks.isNotNull
import helpers.app.util.checks.isNotNullNorEmpty
import helpers.app.util.resources.getStringArray

/**
 * Entry point for all links. A link whose scheme or host is not listed in the resources comes back
 * as an external WEB entry holding the untouched uriString. A recognized link comes back with its
 * campaign taken from the "xtor" parameter. Anything else comes back as UNKNOWN.
 */
@Suppress("LargeClass")
fun parseDeepLink(context: Context, uriString: String, isDeeplinkSupposedToBeInternal: Boolean = false): DeepLinkingEntryPoint {

    // Plus signs become spaces before parsing, so path segments and query values see a space, e.g.
    // "q=red+bike" reads as "red bike". The early WEB and UNKNOWN returns still carry the raw
    // uriString.
    val uri = Uri.parse(uriString.replace("+", " "))
    val path = uri.pathSegments
    val deepLinkHost = uri.host
    val scheme = uri.scheme

    val hosts = context.getStringArray(R.array.deeplink_hosts)
    val schemes = context.getStringArray(R.array.deeplink_schemes)

    // A missing scheme fails the contains check, and a missing host matches no entry, so either
    // case takes the external web branch.
    if (!schemes.contains(scheme) || hosts.none { it == deepLinkHost }) {
        return DeepLinkingEntryPoint(
            type = EntryPoint.WEB,
            entryData = WebExternal(uriString, isDeeplinkSupposedToBeInternal)
        )
    }

    // After the check above the host equals a listed entry, but the type is still nullable, so the
    // null branch only satisfies the compiler and leads to UNKNOWN.
    val parsed = if (deepLinkHost != null) {
        val queryParams = getQueryParametersMap(uri)
        parseDeepLinkByHost(context, uriString, deepLinkHost, path, queryParams)
    } else {
        null
    }

    // The campaign is set only on parsed results. For a onelink link the outer call runs this line
    // after the nested call, so the outer link's xtor value, even a null one, replaces the
    // campaign the nested call set.
    return parsed?.also { entryPoint ->
        entryPoint.campaign = uri.getQueryParameter("xtor")
    } ?: DeepLinkingEntryPoint(
        type = EntryPoint.UNKNOWN,
        entryData = UnknownEntry(uriString)
    )
}

/**
 * Picks the path parser for the host by comparing it with host strings from resources. A host that
 * is in the allowed array but is none of these returns null, and the caller maps that to UNKNOWN.
 */
private fun parseDeepLinkByHost(
    context: Context,
    deepLink: String,
    deepLinkHost: String,
    path: List<String>,
    queryParametersMap: Map<String, List<String>>
): DeepLinkingEntryPoint? {
    val hostDl = context.getString(R.string.deeplink_host_dl)
    val hostAltDl = context.getString(R.string.deeplink_host_dl_alt)
    val hostWwwDl = context.getString(R.string.deeplink_host_dl_wwwdev)
    val hostWwwUatDl = context.getString(R.string.deeplink_host_dl_wwwuat)
    val hostUatDl = context.getString(R.string.deeplink_host_dl_uat)
    val hostWhtestDl = context.getString(R.string.deeplink_host_dl_whtest01)
    val hostAltWhtestDl = context.getString(R.string.deeplink_host_dl_whtest01)
    val hostMobile = context.getString(R.string.deeplink_host_dl_mobile)
    val hostOnelink = context.getString(R.string.deeplink_host_appsflyer_onelink)

    return when (deepLinkHost) {
        /* deep link hosts */
        hostDl,
        hostAltDl,
        hostWwwDl,
        hostWwwUatDl,
        hostUatDl,
        hostWhtestDl,
        hostAltWhtestDl -> {
            // Only links that start with "dl/v1" use the desktop scheme, with that prefix removed,
            // e.g. /dl/v1/myprofile/chat passes ["myprofile","chat"]. All other paths on these
            // hosts go to the root parser.
            if (path.take(2) == listOf("dl", "v1")) {
                parseDesktopDLV1Url(path.drop(2), queryParametersMap)
            } else {
                parseRootPath(context, deepLink, path, queryParametersMap)
            }
        }
        /* mobile url, parsed as seo url */
        hostMobile -> {
            // Mobile host links skip the "jobs" and "iad" prefix handling that parseRootPath does.
            parseMobileUrl(context, deepLink, path, queryParametersMap)
        }
        /* onelink deeplink */
        hostOnelink -> {
            // The af_dp value is parsed again as a full link, with the default internal flag, so
            // it must itself pass the scheme and host check or it comes back as an external WEB
            // entry. Without af_dp the result is null.
            getFirstQueryValue(queryParametersMap, "af_dp")?.let { parseDeepLink(context, it) }
        }
        else -> null
    }
}

/**
 * The first parser to return non-null wins. Conversation links are checked first because the other
 * two parsers don't match a path ending in an id.
 */
private fun parseDesktopDLV1Url(path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint? {
    return parseConversationPath(path)
        ?: parseFirstPathComponent(path, queryParametersMap)
        ?: parseRemainingPath(path, queryParametersMap)
}

/**
 * Matches only paths of the form myprofile/chat/id/<id>. A path with nothing after "id" drops "id"
 * itself and so fails the match.
 */
@SuppressWarnings("TooGenericExceptionCaught")
private fun parseConversationPath(path: List<String>): DeepLinkingEntryPoint? {
    // The last segment is treated as the conversation id and the rest must read exactly
    // "myprofile/chat/id". For example, myprofile/chat/id/42 gives conversation "42". A trailing
    // "/" segment causes one more segment to be dropped, and the id is the segment before it.
    val dropLast = if (path.lastOrNull() == "/") path.dropLast(2) else path.dropLast(1)
    // getOrNull(dropLast.size) reads the segment right after the matched prefix, which is the id
    // in both the plain and the trailing-slash form.
    return when (dropLast.joinToString(separator = "/")) {
        "myprofile/chat/id" -> path.getOrNull(dropLast.size)?.let { conversationId ->
            DeepLinkingEntryPoint(
                type = EntryPoint.CONVERSATION,
                entryData = ConversationEntry(conversationId)
            )
        }
        else -> null
    }
}

/**
 * Dispatches on the first segment after an optional trailing "/" is removed. The "search" branch
 * and the segments it passes on still use the untrimmed path.
 */
@SuppressWarnings("TooGenericExceptionCaught")
private fun parseFirstPathComponent(path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint? {
    val firstPathComponentOfRemainingOnes = if (path.lastOrNull() == "/") path.dropLast(1) else path
    // An empty path gives a null first segment and falls through to null.
    return when (firstPathComponentOfRemainingOnes.firstOrNull()) {
        "vertical" -> {
            return safe {
                // toInt throws on a non-numeric verticalId, so the conversion runs inside safe. A
                // missing verticalId gives null without parsing.
                getFirstQueryValue(
                    queryParametersMap,
                    "verticalId"
                )?.toInt()?.let { verticalId ->
                    DeepLinkingEntryPoint(
                        type = EntryPoint.VERTICAL,
                        entryData = VerticalEntry(verticalId)
                    )
                }
            }
        }
        "object" -> {
            // Example: objectId=7 with searchAgentQueryString "k=bike&lastSearchInMilliseconds=99"
            // gives a detail-with-list entry for "7" with list query "k=bike". objectId=7 alone
            // gives a plain detail entry.
            val objectId = getFirstQueryValue(queryParametersMap, "objectId")
            val lastSearchQuery = getFirstQueryValue(queryParametersMap, "searchAgentQueryString")

            when {
                // Both checks reject empty strings, so an empty objectId never yields an entry,
                // even when a search query is present.
                objectId.isNotNullNorEmpty() && lastSearchQuery.isNotNullNorEmpty() -> {
                    DeepLinkingEntryPoint(
                        EntryPoint.AD_DETAIL_WITH_LIST,
                        DetailWithListEntry(stripLastSearchParameter(lastSearchQuery!!), objectId!!)
                    )
                }
                objectId.isNotNullNorEmpty() -> {
                    DeepLinkingEntryPoint(EntryPoint.AD_DETAIL, DetailEntry(objectId!!))
                }
                else -> null
            }
        }
        "search" -> {
            // Only the "search" segment is dropped, e.g. search/autos/bmw gives search path
            // "autos/bmw".
            createTrendOrSeoSearchEntryPoint(path.drop(1), queryParametersMap)
        }
        "home" -> {
            DeepLinkingEntryPoint(type = EntryPoint.HOME, entryData = null)
        }
        "alertsearch" -> {
            parseAlertPath(queryParametersMap)
        }
        "alertstop", "alertedit" -> {
            return safe {
                // alertId is required and must parse as a Long. alertType is optional and passed
                // on even when null.
                getFirstQueryValue(queryParametersMap, "alertId")?.let { alertId ->
                    getFirstQueryValue(queryParametersMap, "alertType").let { type ->
                        DeepLinkingEntryPoint(
                            EntryPoint.USER_ALERT_SETTINGS,
                            UserAlertSettingsEntry(
                                alertId.toLong(),
                                type
                            )
                        )
                    }
                }
            }
        }
        "adinput" -> {
            return safe {
                // Both productId and adTypeId must be present. adTypeId must be numeric, while
                // productId is passed on as text.
                val productId = getFirstQueryValue(queryParametersMap, "productId")
                val adtypeId = getFirstQueryValue(queryParametersMap, "adTypeId")

                when {
                    productId.isNotNull() && adtypeId.isNotNull() -> {
                        DeepLinkingEntryPoint(
                            EntryPoint.AZA,
                            AZAEntry(productId!!, adtypeId!!.toInt())
                        )
                    }
                    else -> null
                }
            }
        }
        else -> null
    }
}

/**
 * Shared by alertsearch, myprofile/alert and searchagent/alert. A non-numeric alertId makes the
 * whole result null, even when a seller profile path is given, e.g. alertId=x&sellerProfilePath=p
 * gives null.
 */
private fun parseAlertPath(queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint? {
    return try {
        val alertId: Int? = getFirstQueryValue(queryParametersMap, "alertId")?.toInt()
        val sellerProfilePath = getFirstQueryValue(queryParametersMap, "sellerProfilePath")
        val sellerProfileQuery = getFirstQueryValue(queryParametersMap, "sellerProfileQuery")

        // An alert list is produced only when there is no seller profile path and alertId parsed.
        // Every other case is routed to a seller profile when a seller profile path is present.
        if (sellerProfilePath.isNullOrBlank() && alertId.isNotNull()) {
            // The entry gets every query parameter, alertId included, in a new map without
            // lastSearchInMilliseconds. toMutableMap copies, so queryParametersMap itself is not
            // changed.
            DeepLinkingEntryPoint(
                type = EntryPoint.USER_ALERT_LIST,
                entryData = UserAlertListEntry(
                    alertId!!,
                    queryParametersMap
                        .toMutableMap()
                        .withoutLastSearchInMilliseconds()
                )
            )
        } else if (sellerProfilePath != null) {
            DeepLinkingEntryPoint(
                type = EntryPoint.SELLER_PROFILE,
                entryData = SellerProfileEntry(sellerProfilePath, sellerProfileQuery)
            )
        } else {
            null
        }
    } catch (exception: NumberFormatException) {
        null
    }
}

/**
 * Matches the whole remaining path as one string. Only these exact paths produce an entry, and
 * extra segments give null.
 */
@SuppressWarnings("TooGenericExceptionCaught")
private fun parseRemainingPath(path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint? {

    // Removes an optional trailing "/" segment so that ["myprofile","chat","/"] still joins to
    // "myprofile/chat".
    val remainingPath = if (path.lastOrNull() == "/") path.dropLast(1) else path

    return when (remainingPath.joinToString(separator = "/")) {
        "register" -> {
            DeepLinkingEntryPoint(type = EntryPoint.REGISTER, entryData = null)
        }
        "login" -> {
            DeepLinkingEntryPoint(type = EntryPoint.LOGIN, entryData = null)
        }
        "kontakt" -> {
            DeepLinkingEntryPoint(type = EntryPoint.CONTACT_FORM, entryData = null)
        }
        "profile" -> {
            DeepLinkingEntryPoint(EntryPoint.USER_PROFILE, null, null)
        }
        "myprofile/chat" -> {
            DeepLinkingEntryPoint(type = EntryPoint.MESSAGE_INBOX, entryData = null)
        }
        "myprofile/myadverts" -> {
            DeepLinkingEntryPoint(EntryPoint.MY_ADS, null)
        }
        "trends" -> {
            DeepLinkingEntryPoint(EntryPoint.TRENDS_OVERVIEW, null)
        }
        "favorites/home" -> {
            DeepLinkingEntryPoint(type = EntryPoint.FAVORITES_HOME, entryData = null)
        }
        "history/search" -> {
            DeepLinkingEntryPoint(type = EntryPoint.SEARCH_HISTORY_HOME, entryData = null)
        }
        "aboutme/accountdeleted" -> {
            DeepLinkingEntryPoint(type = EntryPoint.ABOUT_ME_ACCOUNT_DELETED, entryData = null)
        }
        "aboutme/unauthorized" -> {
            DeepLinkingEntryPoint(type = EntryPoint.ABOUT_ME_SESSION_TIMEOUT, entryData = null)
        }
        "myprofile/edituser" -> {
            DeepLinkingEntryPoint(type = EntryPoint.EDIT_USER_PROFILE, entryData = null)
        }
        "myprofile/alert" -> {
            parseAlertPath(queryParametersMap)
        }
        "verifyemail" -> {
            // Both token and loginId are required. If either is missing the result is null, which
            // the caller turns into UNKNOWN.
            getFirstQueryValue(queryParametersMap, "token")?.let { token ->
                getFirstQueryValue(queryParametersMap, "loginId")?.let { loginId ->
                    DeepLinkingEntryPoint(
                        type = EntryPoint.EMAIL_VERIFICATION,
                        entryData = EmailVerificationEntry(
                            token,
                            loginId
                        )
                    )
                }
            }
        }
        "myprofile/changepassword" -> {
            // Both code and userId must be present. They are passed on as text without further
            // checks.
            getFirstQueryValue(queryParametersMap, "code")?.let { code ->
                getFirstQueryValue(queryParametersMap, "userId")?.let { userId ->
                    DeepLinkingEntryPoint(
                        type = EntryPoint.CHANGE_PASSWORD,
                        entryData = ChangePasswordEntry(
                            code,
                            userId
                        )
                    )
                }
            }
        }
        "windowshopper/picturesearch" -> {
            DeepLinkingEntryPoint(type = EntryPoint.WINDOWSHOPPER, entryData = null)
        }
        "myprofile/editad" -> {
            try {
                val adId = getFirstQueryValue(queryParametersMap, "adId")
                // Missing and empty adId are both rejected. The id is passed on as a string.
                if (adId.isNotNullNorEmpty()) {
                    DeepLinkingEntryPoint(type = EntryPoint.EDIT_AD, entryData = EditAdEntry(adId!!))
                } else {
                    null
                }
            } catch (exception: NumberFormatException) {
                null
            }
        }
        "searchagent/alert" -> {
            parseAlertPath(queryParametersMap)
        }
        "myprofile/upselling" -> {
            val adId = getFirstQueryValue(queryParametersMap, "adId")
            // An empty or missing adId gives null instead of an upselling entry.
            if (adId.isNotNullNorEmpty()) {
                DeepLinkingEntryPoint(
                    type = EntryPoint.UPSELLINGS,
                    entryData = UpsellingsEntry(adId!!)
                )
            } else {
                null
            }
        }
        "alert/home" -> {
            DeepLinkingEntryPoint(
                type = EntryPoint.USER_ALERTS_HOME,
                entryData = null
            )
        }
        else -> null
    }
}

/**
 * Paths starting with "jobs" go to the jobs parser without that segment. An "iad" prefix is
 * dropped and the rest is read as an SEO path, so /iad/impressum and /impressum give the same
 * entry.
 */
private fun parseRootPath(context: Context, deepLink: String, path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint? {
    return if (path.firstOrNull() == "jobs") {
        parseJobsUrl(path.drop(1), queryParametersMap)
    } else if (path.firstOrNull() == "iad") {
        parseSeoUrl(context, deepLink, path.drop(1), queryParametersMap)
    } else {
        parseSeoUrl(context, deepLink, path, queryParametersMap)
    }
}

/**
 * Receives the path after "jobs". An empty path opens vertical 1, and other paths are dispatched
 * on their first segment.
 */
private fun parseJobsUrl(path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint? {
    return when {
        path.isEmpty() -> {
            DeepLinkingEntryPoint(type = EntryPoint.VERTICAL, entryData = VerticalEntry(1))
        }
        else -> {
            when (path.firstOrNull()) {
                "suche" -> {
                    // The segments after "suche" become the search path, e.g. jobs/suche/wien/it
                    // gives "wien/it".
                    DeepLinkingEntryPoint(
                        EntryPoint.JOB_SEARCH,
                        JobSearchEntry(path.asSequence().drop(1).joinToString("/"), queryParametersMap)
                    )
                }
                "suchagent" -> {
                    // The alert id is the segment at index 1 and must be an Int, e.g.
                    // jobs/suchagent/12 gives 12, while jobs/suchagent/abc gives null.
                    if (path.size < 2) {
                        null
                    } else {
                        try {
                            DeepLinkingEntryPoint(
                                EntryPoint.JOB_ALERT,
                                JobUserAlertEntry(path[1].toInt(), queryParametersMap)
                            )
                        } catch (exception: NumberFormatException) {
                            null
                        }
                    }
                }
                "job" -> {
                    // The job id is read from index 2, and the segment at index 1 is ignored, e.g.
                    // jobs/job/title/99 gives "99". A path with only two segments gives null.
                    if (path.getOrNull(2) != null) {
                        DeepLinkingEntryPoint(
                            EntryPoint.JOB_DETAIL,
                            JobDetailEntry(path.getOrNull(2)!!, queryParametersMap)
                        )
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
    }
}

/**
 * Passes the path to the SEO parser unchanged.
 */
private fun parseMobileUrl(context: Context, deepLink: String, path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint? {
    return parseSeoUrl(context, deepLink, path, queryParametersMap)
}

/**
 * Branches are checked in order, so the single-segment exact matches win over the prefix rules
 * below, e.g. ["immobilien"] opens vertical 2 instead of reaching the "immobilien" rules.
 */
@Suppress("CyclomaticComplexMethod")
private fun parseSeoUrl(context: Context, deepLink: String, path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint? {
    return when {
        path.isEmpty() -> DeepLinkingEntryPoint(type = EntryPoint.HOME, entryData = null)
        path == listOf("anzeigenaufgabe") -> DeepLinkingEntryPoint(type = EntryPoint.AZA_VERTICAL_SELECTION, entryData = null)
        path == listOf("kaufen-und-verkaufen") -> DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(5))
        path == listOf("immobilien") -> DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(2))
        path == listOf("auto-verkaufen") -> DeepLinkingEntryPoint(
            EntryPoint.AZA,
            AZACreateEntry(AzaData.Type.MOTOR_CAR)
        )
        path == listOf("gebrauchtwagen") -> DeepLinkingEntryPoint(
            EntryPoint.VERTICAL,
            VerticalEntry(3)
        )
        path == listOf("motorrad-verkaufen") -> DeepLinkingEntryPoint(
            EntryPoint.AZA,
            AZACreateEntry(AzaData.Type.MOTOR_MC)
        )
        path == listOf("lkw-nutzfahrzeug-verkaufen") -> DeepLinkingEntryPoint(
            EntryPoint.AZA,
            AZACreateEntry(AzaData.Type.MOTOR_TRUCK)
        )
        path == listOf("wohnwagen-wohnmobil-verkaufen") -> DeepLinkingEntryPoint(
            EntryPoint.AZA,
            AZACreateEntry(AzaData.Type.MOTOR_CARAVAN)
        )
        // Legal and info pages open the full original link in an internal web view, titled with a
        // string from the common resources.
        path == listOf("agb") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(deepLink, context.getString(at.syrodor.common_resources.R.string.info_agb)))
        path == listOf("nutzungsbedingungen") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(deepLink, context.getString(at.syrodor.common_resources.R.string.info_termsOfUse)))
        path == listOf("datenschutzerklaerung") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(deepLink, context.getString(at.syrodor.common_resources.R.string.info_GDPR)))
        path == listOf("impressum") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(deepLink, context.getString(at.syrodor.common_resources.R.string.info_imprint)))
        path == listOf("anzeigenrichtlinien") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(deepLink, context.getString(at.syrodor.common_resources.R.string.info_adPolicies)))
        path == listOf("agb-zahlungs-und-lieferbedingungen") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(deepLink, context.getString(at.syrodor.common_resources.R.string.info_paymentTerms)))
        path == listOf("sicherheitshinweise") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(deepLink, context.getString(at.syrodor.common_resources.R.string.info_safetyInformation)))
        path == listOf("kontakt") -> DeepLinkingEntryPoint(EntryPoint.CONTACT_FORM, null)
        path == listOf("object") -> {
            val adId = getFirstQueryValue(queryParametersMap, "adId")
            if (adId.isNotNullNorEmpty()) DeepLinkingEntryPoint(EntryPoint.AD_DETAIL, DetailEntry(adId!!)) else null
        }
        path.getOrNull(0) == "kaufen-und-verkaufen" && path.getOrNull(1) == "verkaeuferprofil" -> {
            // seo ads shopper
            val verticalId = 5
            // The segment after "verkaeuferprofil" is required. Without it the whole parse returns
            // null. Example: kaufen-und-verkaufen/verkaeuferprofil/abc gives seller id "abc/5".
            val shopperId = path.getOrNull(2)?.appendVerticalId(verticalId) ?: return null
            DeepLinkingEntryPoint(type = EntryPoint.SELLER_PROFILE, entryData = SellerProfileEntry(shopperId, ""))
        }
        path.getOrNull(0) == "immobilien" && path.getOrNull(1) == "verkaeuferprofil" -> {
            // seo real estate shopper
            val verticalId = 2
            val shopperId = path.getOrNull(2)?.appendVerticalId(verticalId) ?: return null
            DeepLinkingEntryPoint(type = EntryPoint.SELLER_PROFILE, entryData = SellerProfileEntry(shopperId, ""))
        }
        path.getOrNull(0) == "gebrauchtwagen" && path.getOrNull(1) == "verkaeuferprofil" -> {
            // seo car shopper
            val verticalId = 3
            val shopperId = path.getOrNull(2)?.appendVerticalId(verticalId) ?: return null
            DeepLinkingEntryPoint(type = EntryPoint.SELLER_PROFILE, entryData = SellerProfileEntry(shopperId, ""))
        }
        // Any further segments after myprofile/password are ignored.
        path.getOrNull(0) == "myprofile" && path.getOrNull(1) == "password" -> {
            DeepLinkingEntryPoint(type = EntryPoint.FORGOT_PASSWORD, entryData = null)
        }
        // The three "d" branches pass the full path, vertical prefix included, e.g.
        // "gebrauchtwagen/d/x" to the detail entry.
        path.getOrNull(0) == "kaufen-und-verkaufen" && path.getOrNull(1) == "d" -> {
            // seo ads ad
            parseSeoAdDetail(path, queryParametersMap)
        }
        path.getOrNull(0) == "immobilien" && path.getOrNull(1) == "d" -> {
            // seo real estate ad
            parseSeoAdDetail(path, queryParametersMap)
        }
        path.getOrNull(0) == "gebrauchtwagen" && path.getOrNull(1) == "d" -> {
            // seo car ad
            parseSeoAdDetail(path, queryParametersMap)
        }
        path.getOrNull(0) == "kaufen-und-verkaufen" && path.getOrNull(1) == "l" -> {
            // ads landing page
            parseSeoSearchListLanding(path, queryParametersMap)
        }
        // Unlike the ads rule, "l" may stand at any position after "immobilien", e.g.
        // immobilien/wien/l/haus. Paths of the form immobilien/immobilien/angebote that contain
        // "l" are caught here before the rule below, with the same outcome.
        path.getOrNull(0) == "immobilien" && path.contains("l") -> {
            // real estate landing page
            parseSeoSearchListLanding(path, queryParametersMap)
        }
        (path.getOrNull(0) == "kaufen-und-verkaufen" && path.getOrNull(1) == "marktplatz") ||
            (path.getOrNull(0) == "kaufen-und-verkaufen" && path.getOrNull(1) == "zu-verschenken" && path.getOrNull(2) == "marktplatz") -> {
            // seo market page
            createTrendOrSeoSearchEntryPoint(path, queryParametersMap)
        }
        // Real estate listings produce the landing entry with the full joined path.
        path.getOrNull(0) == "immobilien" && path.getOrNull(1) == "immobilien" && path.getOrNull(2) == "angebote" -> {
            // seo real estate search ad list
            parseSeoSearchListLanding(path, queryParametersMap)
        }
        else -> null
    }
}

/**
 * Joins all segments with "/" and no leading slash. The query map is passed through unchanged.
 */
private fun parseSeoAdDetail(path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint =
    DeepLinkingEntryPoint(EntryPoint.SEO_AD_DETAIL, SeoAdDetailEntry(path.joinToString("/"), queryParametersMap))

/**
 * Builds the landing-page entry the same way as the ad detail one: full path joined with "/",
 * query map unchanged.
 */
private fun parseSeoSearchListLanding(path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint =
    DeepLinkingEntryPoint(EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE, SeoSearchEntry(path.joinToString("/"), queryParametersMap))

// seo market page, or trend page when a topicId is given
private fun createTrendOrSeoSearchEntryPoint(path: List<String>, queryParametersMap: Map<String, List<String>>): DeepLinkingEntryPoint {
    // An empty topicId counts as missing, so the link stays a plain SEO search.
    val topicId = getFirstQueryValue(queryParametersMap, "topicId")
    return path.joinToString(separator = "/").let { searchPath ->
        return if (topicId.isNotNullNorEmpty()) {
            DeepLinkingEntryPoint(EntryPoint.TREND_SEARCH, TrendSearchEntry(searchPath, queryParametersMap, topicId))
        } else {
            DeepLinkingEntryPoint(EntryPoint.SEO_SEARCH, SeoSearchEntry(searchPath, queryParametersMap))
        }
    }
}

// drops the "lastSearchInMilliseconds" parameter from a query string
private fun stripLastSearchParameter(query: String): String =
    query.split("&")
        .asSequence()
        .filter { !it.startsWith("lastSearchInMilliseconds") }
        .joinToString("&")

/**
 * Removes the key from the receiver itself and returns it, so it must only be called on a copy.
 */
private fun MutableMap<String, List<String>>.withoutLastSearchInMilliseconds(): MutableMap<String, List<String>> {
    remove("lastSearchInMilliseconds")
    return this
}

/**
 * Repeated keys keep only their first value, e.g. ?a=1&a=2 gives "1". A key given without a value,
 * as in "?a=", gives an empty string, not null.
 */
private fun getFirstQueryValue(queryParametersMap: Map<String, List<String>>, key: String): String? =
    queryParametersMap[key]?.first()

/**
 * Maps each query name to all of its decoded values, in the order they appear in the link.
 */
private fun getQueryParametersMap(uri: Uri): Map<String, List<String>> =
    uri.queryParameterNames.associateWith { uri.getQueryParameters(it) }.toMap()

/**
 * Example: "abc" with vertical id 3 gives "abc/3".
 */
private fun String.appendVerticalId(verticalId: Int): String = "$this/$verticalId"
