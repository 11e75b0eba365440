/*
 * Turns a deep-link URL string into a DeepLinkingEntryPoint that names the screen to open and
 * carries the data it needs. parseDeepLink is the one entry: it checks scheme and host against
 * resource lists, then routes on the path, either the dl/v1 routes, the jobs routes, or plain
 * website paths handled by parsePathSegments (with or without an iad prefix). It then attaches
 * campaign, preview and click-id tracking to any non-null result. The other public methods are
 * helpers it calls; they take the path segments, the query map built once in parseDeepLink, or
 * both, and every branch reads single parameters through getFirstQueryValue. The object keeps no
 * mutable state, so calls need no particular order.
 */
package unnamed

import at.syrodor.whlog.WhLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.net.Uri
import at.syrodor.deeplink_entrypoints.AZACreateEntry
import at.syrodor.deeplink_entrypoints.AZAEntry
import at.syrodor.deeplink_entrypoints.AdjustEntry
import at.syrodor.deeplink_entrypoints.ChangePasswordEntry
import at.syrodor.deeplink_entrypoints.EmailVerificationEntry
import at.syrodor.deeplink_entrypoints.TrendSearchEntry
import at.syrodor.deeplink_entrypoints.ConversationEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailEntry
import at.syrodor.deeplink_entrypoints.DetailWithListEntry
import at.syrodor.deeplink_entrypoints.EditAdEntry
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.JobDetailEntry
import at.syrodor.deeplink_entrypoints.JobSearchEntry
import at.syrodor.deeplink_entrypoints.JobUserAlertEntry
import at.syrodor.deeplink_entrypoints.LessorExchangeEntry
import at.syrodor.deeplink_entrypoints.MyTransactionsEntry
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateEntry
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateUserAlertEntry
import at.syrodor.deeplink_entrypoints.SeoAdDetailEntry
import at.syrodor.deeplink_entrypoints.SeoSearchEntry
import at.syrodor.deeplink_entrypoints.TenantProfileEntry
import at.syrodor.deeplink_entrypoints.TenantProfilePreviewEntry
import at.syrodor.deeplink_entrypoints.UnknownEntry
import at.syrodor.deeplink_entrypoints.UpsellingsEntry
import at.syrodor.deeplink_entrypoints.UserAlertEditEntry
import at.syrodor.deeplink_entrypoints.UserAlertListEntry
import at.syrodor.deeplink_entrypoints.VerticalEntry
import at.syrodor.deeplink_entrypoints.WebExternal
import at.syrodor.deeplink_entrypoints.WebInternal
import at.syrodor.models.aza.AzaData
import at.syrodor.models.tracking.piano.PianoUrlParameterNames
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models_new.tracking.segment.WhSegmentClickIdVendor
import at.syrodor.whlog.LogCategory

/**
 * Stateless singleton. A route that cannot be built returns null internally, and parseDeepLink
 * turns that into an UNKNOWN entry, so callers of parseDeepLink always get a non-null result.
 */
object DeepLinkParser {
    /**
     * Query parameter names read by the dl/v1 and website routes. Several routes also read literal
     * names such as productId, topicId, token, code or deactivateSearchAgentId directly.
     */
    private const val URL_QUERY_PARAM_OBJECT_ID = "objectId"
    private const val URL_QUERY_PARAM_SEARCH_AGENT_QUERY_STRING = "searchAgentQueryString"
    private const val URL_QUERY_PARAM_VERTICAL_ID = "verticalId"
    private const val URL_QUERY_PARAM_AD_ID = "adId"
    private const val URL_QUERY_PARAM_EXCHANGE_UUID = "exchangeUuid"
    private const val URL_QUERY_PARAM_AD_UUID = "adUuid"
    private const val URL_QUERY_PARAM_ALERT_ID = "alertId"
    private const val URL_QUERY_PARAM_ALERT_TYPE = "alertType"
    /**
     * Read through String?.toBoolean(), so only the text "true" in any letter case selects a
     * legacy entry point. A missing or other value selects the normal one.
     */
    private const val URL_QUERY_PARAM_IS_LEGACY_AZA_DEEPLINK = "isLegacyAzaDeeplink"
    /**
     * Unlike the other keys this one is not private, so it can be referenced outside this object.
     */
    const val URL_QUERY_PARAM_AD_TYPE_ID = "adTypeId"

    /**
     * isBraze never changes which route is chosen. It is only logged, passed into WebExternal and
     * included in the Crashlytics message for unparsed links.
     */
    fun parseDeepLink(context: Context, uriString: String, isBraze: Boolean): DeepLinkingEntryPoint {
        // Every "+" becomes a space before parsing, so a literal plus anywhere in the path or
        // query is read as a space. The entries built below receive the unaltered uriString, not
        // this rewritten form.
        val uri = Uri.parse(uriString.replace("+", " "))
        // Logs both the raw string and the parsed Uri, so the effect of the "+" rewrite can be
        // seen when a link misroutes.
        WhLogger.log(LogCategory.APP, this, "uriString: $uriString, uri: $uri, isBraze: $isBraze")

        val segments = uri.pathSegments
        val host = uri.host
        val scheme = uri.scheme

        // The array assigned to supportedPaths actually holds the allowed schemes. Both arrays are
        // checked together below, and a null scheme or host is never found in them, so such a URI
        // goes to the browser branch.
        val supportedHosts = context.resources.getStringArray(R.array.supported_deeplink_hosts)
        val supportedPaths = context.resources.getStringArray(R.array.supported_deeplink_schemes)

        // if external link, then open in browser
        if (supportedPaths.contains(scheme) && supportedHosts.contains(host)) {
            // Keeps every value per name, so a repeated key such as a=1&a=2 maps to [1, 2].
            // Branches that need one value take the first through getFirstQueryValue, while SEO,
            // job and alert entries receive the whole map.
            val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameters(it) }
            // Dispatches on host. A host that passes the supported-host check but is neither a
            // production, stage nor adjust host yields null, which ends as UNKNOWN with a
            // Crashlytics report below.
            var entryPoint: DeepLinkingEntryPoint? = when (host) {
                null -> null
                // All production and stage hosts share one path routing, so the same path opens
                // the same screen on each of them.
                context.getString(R.string.production_url_1),
                context.getString(R.string.production_url_2),
                context.getString(R.string.stage_url_1),
                context.getString(R.string.stage_url_2),
                context.getString(R.string.stage_url_3),
                context.getString(R.string.stage_url_4),
                -> {

                    // First match wins. A dl/v1 prefix goes to the app-link routes, a first
                    // segment "jobs" to the job routes, "iad" is stripped and the rest handled as
                    // a website path, and anything else goes whole to parsePathSegments. Example:
                    // /iad/immobilien reaches parsePathSegments as ["immobilien"] and gives
                    // VERTICAL with VerticalEntry(2).
                    when {
                        segments.take(2) == listOf(
                            "dl",
                            "v1"
                        ) -> { // dl/v1
                            // Drops "dl" and "v1". Example: dl/v1/search/immobilien gives
                            // ["search", "immobilien"].
                            val generatedSegments = segments.drop(2)
                            // The trailing "/" is removed only from segmentsCleaned. The search
                            // branch still reads generatedSegments.
                            val segmentsCleaned = if (generatedSegments.lastOrNull() == "/")
                                generatedSegments.dropLast(1)
                            else
                                generatedSegments
                            // check if the last segment is id, which will be dropped + the rest united gives "myprofile/chat/id"
                            val lastSegment = segmentsCleaned.lastOrNull()
                            // Three stages chained by ?:, namely the conversation check, then the
                            // first-segment routes, then the exact whole-path routes. A stage that
                            // yields null hands the link on to the next. Example:
                            // dl/v1/myprofile/chat/id/abc has cleaned segments [myprofile, chat,
                            // id, abc]; dropping "abc" and joining gives "myprofile/chat/id", so
                            // ConversationEntry("abc") is returned.
                            segmentsCleaned.dropLast(1).joinToString("/")
                                .let { segmentsWithoutLastId ->
                                    when {
                                        // Requires exactly one segment after "myprofile/chat/id".
                                        // A bare myprofile/chat/id joins to "myprofile/chat"
                                        // without its last segment and falls through. A longer
                                        // path also joins to something else.
                                        segmentsWithoutLastId == "myprofile/chat/id" && lastSegment != null -> DeepLinkingEntryPoint(
                                            EntryPoint.CONVERSATION,
                                            ConversationEntry(lastSegment)
                                        )
                                        else -> null
                                    }
                                }
                                ?: run {
                                    when {
                                        segmentsCleaned.firstOrNull() == "vertical" -> {
                                            // toInt throws for a non-numeric or out-of-Int-range
                                            // verticalId; that is caught, logged and turned into
                                            // null. A missing verticalId gives null without
                                            // logging. Either null then falls to the whole-path
                                            // switch, where "vertical" has no case.
                                            try {
                                                getFirstQueryValue(URL_QUERY_PARAM_VERTICAL_ID, queryParams)
                                                    ?.toInt()
                                                    ?.let { DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(it)) }
                                            } catch (e: Exception) {
                                                WhLogger.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
                                                null
                                            }
                                        }
                                        // This route reads objectId, while the website route for
                                        // /object in parsePathSegments reads adId.
                                        segmentsCleaned.firstOrNull() == "object" -> {
                                            val objectId = getFirstQueryValue(URL_QUERY_PARAM_OBJECT_ID, queryParams)
                                            val searchAgentQueryString =
                                                getFirstQueryValue(URL_QUERY_PARAM_SEARCH_AGENT_QUERY_STRING, queryParams)
                                            when {
                                                // Both values non-blank gives detail with list,
                                                // objectId alone gives a plain detail, and a blank
                                                // or missing objectId gives null even when a search
                                                // string is present.
                                                !objectId.isNullOrBlank() && !searchAgentQueryString.isNullOrBlank() -> {
                                                    // searchAgentQueryString contains id, attribute, rows, start, sort, rows, start - we dont need the search path here - just drop it
                                                    val queryParameters = searchAgentQueryString
                                                        ?.split("&")
                                                        ?.asSequence()
                                                        ?.filter { it.contains("=") }
                                                        ?.joinToString("&")

                                                    // queryParameters keeps only the &-separated pieces
                                                    // that contain "=". For
                                                    // "immobilien/angebote&rows=25&start=0" it is
                                                    // "rows=25&start=0". orEmpty covers the null the
                                                    // safe calls can produce.
                                                    DeepLinkingEntryPoint(
                                                        EntryPoint.AD_DETAIL_WITH_LIST,
                                                        DetailWithListEntry(
                                                            queryStringDecoded = queryParameters.orEmpty(),
                                                            advertDetailId = objectId,
                                                        )
                                                    )
                                                }
                                                !objectId.isNullOrBlank() -> {
                                                    DeepLinkingEntryPoint(
                                                        EntryPoint.AD_DETAIL,
                                                        DetailEntry(objectId)
                                                    )
                                                }
                                                else -> null
                                            }
                                        }
                                        // drop(1) removes "search", and the rest is joined by
                                        // parseTrendOrSeoSearch. Example:
                                        // dl/v1/search/kaufen-und-verkaufen/marktplatz?topicId=7
                                        // gives TREND_SEARCH with path
                                        // "kaufen-und-verkaufen/marktplatz". Without topicId it
                                        // gives SEO_SEARCH. This call never returns null.
                                        segmentsCleaned.firstOrNull() == "search" -> parseTrendOrSeoSearch(
                                            generatedSegments.drop(
                                                1
                                            ), queryParams
                                        )
                                        // Any segments after "home" are ignored.
                                        segmentsCleaned.firstOrNull() == "home" -> DeepLinkingEntryPoint(
                                            EntryPoint.HOME,
                                            null
                                        )
                                        // parseUserAlertLink decides between an alert list and a
                                        // seller-profile alert from the query alone. Further path
                                        // segments do not matter.
                                        segmentsCleaned.firstOrNull() == "alertsearch" -> parseUserAlertLink(
                                            queryParams
                                        )
                                        // Both path names lead to the same edit entry. alertType
                                        // is optional and passed through as null when absent.
                                        segmentsCleaned.firstOrNull() == "alertedit" || segmentsCleaned.firstOrNull() == "alertstop" -> {
                                            // A missing or non-numeric alertId gives null.
                                            getFirstQueryValue(URL_QUERY_PARAM_ALERT_ID, queryParams)?.toLongOrNull()?.let { alertId ->
                                                val alertType = getFirstQueryValue(URL_QUERY_PARAM_ALERT_TYPE, queryParams)
                                                DeepLinkingEntryPoint(
                                                    EntryPoint.USER_ALERT_EDIT,
                                                    UserAlertEditEntry(alertId, alertType)
                                                )
                                            }
                                        }
                                        // adinput reads productId, adTypeId, categoryPath and the
                                        // legacy flag. productId stays a string, and categoryPath
                                        // may be null.
                                        segmentsCleaned.firstOrNull() == "adinput" -> {
                                            val adId = getFirstQueryValue("productId", queryParams)
                                            val verticalId = getFirstQueryValue(URL_QUERY_PARAM_AD_TYPE_ID, queryParams)?.toIntOrNull()
                                            val categoryPath = getFirstQueryValue("categoryPath", queryParams)
                                            // Example:
                                            // ?productId=12&adTypeId=2&isLegacyAzaDeeplink=TRUE
                                            // gives AZA_LEGACY with AZAEntry("12", 2, null).
                                            // Without the flag the same link gives AZA.
                                            val isLegacyAzaDeeplink = getFirstQueryValue(URL_QUERY_PARAM_IS_LEGACY_AZA_DEEPLINK, queryParams)
                                                .toBoolean()
                                            // A missing productId, or a missing or non-numeric
                                            // adTypeId, gives null.
                                            if (adId != null && verticalId != null) {
                                                DeepLinkingEntryPoint(
                                                    if (isLegacyAzaDeeplink) EntryPoint.AZA_LEGACY else EntryPoint.AZA,
                                                    AZAEntry(
                                                        productId = adId,
                                                        adTypeId = verticalId,
                                                        categoryPath = categoryPath
                                                    )
                                                )
                                            } else {
                                                null
                                            }
                                        }
                                        else -> null
                                    }
                                }
                                ?: run {
                                    // The cleaned segments must match a case exactly. Extra or
                                    // reordered segments fall to else and give null. verifyemail
                                    // needs both token and loginId, and myprofile/changepassword
                                    // needs both code and userId; if either is missing the result
                                    // is null.
                                    segmentsCleaned.joinToString("/")
                                        .let { segmentsCleanedJoined ->
                                            when (segmentsCleanedJoined) {
                                                "searchagent/alert" -> parseUserAlertLink(queryParams)
                                                "myprofile/alert" -> parseUserAlertLink(queryParams)
                                                "alert/home" -> DeepLinkingEntryPoint(
                                                    EntryPoint.USER_ALERTS_HOME,
                                                    null
                                                )
                                                "myprofile/personalization" -> DeepLinkingEntryPoint(
                                                    EntryPoint.PERSONALIZATION,
                                                    null
                                                )
                                                "myprofile/upselling" -> getFirstQueryValue(
                                                    URL_QUERY_PARAM_AD_ID, queryParams
                                                )
                                                    ?.let { adId ->
                                                        val isLegacyAzaDeeplink = getFirstQueryValue(URL_QUERY_PARAM_IS_LEGACY_AZA_DEEPLINK, queryParams)
                                                            .toBoolean()
                                                        // adId is already non-null here, so this only
                                                        // rejects a blank value. The legacy flag picks
                                                        // UPSELLINGS_LEGACY over UPSELLINGS.
                                                        if (!adId.isNullOrBlank()) {
                                                            DeepLinkingEntryPoint(
                                                                if (isLegacyAzaDeeplink) EntryPoint.UPSELLINGS_LEGACY else EntryPoint.UPSELLINGS,
                                                                UpsellingsEntry(adId)
                                                            )
                                                        } else {
                                                            null
                                                        }
                                                    }
                                                "myprofile/editad" -> {
                                                    // Same shape as the upselling route: a missing or
                                                    // blank adId gives null, and the legacy flag picks
                                                    // EDIT_AD_LEGACY.
                                                    getFirstQueryValue(URL_QUERY_PARAM_AD_ID, queryParams)
                                                        ?.let { adId ->
                                                            val isLegacyAzaDeeplink = getFirstQueryValue(URL_QUERY_PARAM_IS_LEGACY_AZA_DEEPLINK, queryParams)
                                                                .toBoolean()
                                                            if (!adId.isNullOrBlank()) {
                                                                DeepLinkingEntryPoint(
                                                                    if (isLegacyAzaDeeplink) EntryPoint.EDIT_AD_LEGACY else EntryPoint.EDIT_AD,
                                                                    EditAdEntry(adId)
                                                                )
                                                            } else {
                                                                null
                                                            }
                                                        }
                                                }
                                                "myprofile/myadverts" -> DeepLinkingEntryPoint(
                                                    EntryPoint.MY_ADS,
                                                    null
                                                )
                                                "favorites/home" -> DeepLinkingEntryPoint(
                                                    EntryPoint.FAVORITES_HOME,
                                                    null
                                                )
                                                "myprofile/edituser" -> DeepLinkingEntryPoint(
                                                    EntryPoint.EDIT_USER_PROFILE,
                                                    null
                                                )
                                                "immobilien/mietprofil" -> DeepLinkingEntryPoint(
                                                    EntryPoint.TENANT_PROFILE,
                                                    null
                                                )
                                                "myprofile/chat" -> DeepLinkingEntryPoint(
                                                    EntryPoint.MESSAGE_INBOX,
                                                    null
                                                )
                                                "register" -> DeepLinkingEntryPoint(
                                                    EntryPoint.REGISTER,
                                                    null
                                                )
                                                "login" -> {
                                                    DeepLinkingEntryPoint(
                                                        EntryPoint.LOGIN,
                                                        null
                                                    )
                                                }
                                                "kontakt" -> DeepLinkingEntryPoint(
                                                    EntryPoint.CONTACT_FORM,
                                                    null
                                                )
                                                "profile" -> {
                                                    DeepLinkingEntryPoint(
                                                        EntryPoint.USER_PROFILE,
                                                        null,
                                                        null
                                                    )
                                                }
                                                "history/search" -> DeepLinkingEntryPoint(
                                                    EntryPoint.SEARCH_HISTORY_HOME,
                                                    null
                                                )
                                                "aboutme/accountdeleted" -> DeepLinkingEntryPoint(
                                                    EntryPoint.ABOUT_ME_ACCOUNT_DELETED,
                                                    null
                                                )
                                                "aboutme/unauthorized" -> DeepLinkingEntryPoint(
                                                    EntryPoint.ABOUT_ME_SESSION_TIMEOUT,
                                                    null
                                                )
                                                "trends" -> DeepLinkingEntryPoint(EntryPoint.TRENDS_OVERVIEW, null)
                                                "verifyemail" -> getFirstQueryValue("token", queryParams)?.let { token ->
                                                    getFirstQueryValue("loginId", queryParams)?.let { loginId ->
                                                        DeepLinkingEntryPoint(EntryPoint.EMAIL_VERIFICATION, EmailVerificationEntry(token, loginId))
                                                    }
                                                }
                                                "myprofile/changepassword" -> getFirstQueryValue("code", queryParams)?.let { code ->
                                                    getFirstQueryValue("userId", queryParams)?.let { userId ->
                                                        DeepLinkingEntryPoint(EntryPoint.CHANGE_PASSWORD, ChangePasswordEntry(code, userId))
                                                    }
                                                }
                                                else -> null
                                            }
                                        }
                                }
                        }

                        // Job routes read segments after "jobs". Any sub-path not listed gives
                        // null and thus an UNKNOWN entry.
                        segments.firstOrNull() == "jobs" -> {
                            val generatedSegments = segments.drop(1)
                            when {
                                // A bare /jobs opens the vertical with id 1.
                                generatedSegments.isEmpty() -> DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(1))
                                generatedSegments.firstOrNull() == "job" -> {
                                    when {
                                        // The job id is the third segment after "jobs". Example:
                                        // jobs/job/some-title/12345 gives generatedSegments [job,
                                        // some-title, 12345], and " 12345" would also parse after
                                        // trim, giving JobDetailEntry(12345). Fewer than three
                                        // segments give null.
                                        generatedSegments.size < 3 -> null
                                        else -> generatedSegments[2]
                                            .trim()
                                            .toLongOrNull()
                                            ?.let { jobId ->
                                                DeepLinkingEntryPoint(EntryPoint.JOB_DETAIL, JobDetailEntry(jobId))
                                            }
                                            ?: run {
                                                // A non-numeric id, e.g. jobs/job/title/abc, is not
                                                // dropped. The original link is opened as an
                                                // external web page.
                                                DeepLinkingEntryPoint(EntryPoint.WEB, WebExternal(uriString, isBraze)) // JOB AD WITHOUT UJOB ID
                                            }
                                    }
                                }
                                // The path excludes "jobs/suche". Example: jobs/suche/wien/it
                                // gives path "wien/it", with the whole query map passed along.
                                generatedSegments.firstOrNull() == "suche" -> {
                                    DeepLinkingEntryPoint(
                                        EntryPoint.JOB_SEARCH,
                                        JobSearchEntry(
                                            path = generatedSegments
                                                .drop(1)
                                                .joinToString("/"),
                                            query = queryParams
                                        )
                                    )
                                }
                                generatedSegments.firstOrNull() == "suchagent" -> {
                                    when {
                                        generatedSegments.size < 2 -> null
                                        else -> try {
                                            // Example: jobs/suchagent/42 gives
                                            // JobUserAlertEntry(42, query). A non-numeric or
                                            // out-of-Int-range id throws NumberFormatException,
                                            // caught below as null.
                                            DeepLinkingEntryPoint(EntryPoint.JOB_ALERT, JobUserAlertEntry(
                                                generatedSegments[1].toInt(),
                                                queryParams,
                                            ))
                                        } catch (nfe: NumberFormatException) {
                                            null
                                        }
                                    }
                                }
                                generatedSegments.firstOrNull() == "meinjob" -> {
                                    // Only meinjob/suchagenten is routed. Any other meinjob path
                                    // gives null.
                                    if (generatedSegments.getOrNull(1) == "suchagenten") {
                                        val dcsSearchAgentId = getFirstQueryValue("deactivateCompanySearchAgentId", queryParams)?.toLongOrNull()
                                        val dsSearchAgentId = getFirstQueryValue("deactivateSearchAgentId", queryParams)?.toLongOrNull()
                                        // The default alertType strings are used only when the
                                        // query has no alertType. When neither id parses as a
                                        // Long, the route opens USER_ALERTS_HOME instead of
                                        // returning null.
                                        val alertType = getFirstQueryValue("alertType", queryParams)

                                        when {
                                            // The company search agent id takes precedence when
                                            // both ids are present. A non-numeric id is treated
                                            // as absent.
                                            dcsSearchAgentId != null -> DeepLinkingEntryPoint(
                                                EntryPoint.USER_ALERT_EDIT,
                                                UserAlertEditEntry(
                                                    dcsSearchAgentId,
                                                    alertType ?: "jobs_company_search_agent"
                                                )
                                            )
                                            dsSearchAgentId != null -> DeepLinkingEntryPoint(
                                                EntryPoint.USER_ALERT_EDIT,
                                                UserAlertEditEntry(
                                                    dsSearchAgentId,
                                                    alertType ?: "jobs_search_agent"
                                                )
                                            )
                                            else -> DeepLinkingEntryPoint(EntryPoint.USER_ALERTS_HOME, null)
                                        }
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            }
                        }
                        // Only the first "iad" is removed, so /iad/agb and /agb resolve to the
                        // same entry.
                        segments.firstOrNull() == "iad" -> parsePathSegments(
                            context,
                            uriString,
                            segments.drop(1),
                            queryParams
                        )
                        else -> parsePathSegments(context, uriString, segments, queryParams)
                    }
                }
                // Adjust links are not path-parsed. The whole original string is kept, and
                // tracking fields are still attached below.
                context.getString(R.string.adjust_url) -> DeepLinkingEntryPoint(EntryPoint.ADJUST, AdjustEntry(uriString))
                else -> null
            }
            WhLogger.log(LogCategory.APP, this, "entryPoint: $entryPoint")
            // Tracking is attached only to a parsed result. A null result from any route becomes
            // UNKNOWN, and the URL is reported to Crashlytics as a recorded exception, so unparsed
            // known-host links can be found.
            return entryPoint
                ?.apply {

                    // Tracking keys are read with uri.getQueryParameter, which gives only the
                    // first value. "at_*" keys are renamed to "src_*" and "xtor" to
                    // "src_campaign_deprecated". A key of getParameterNames() but missing
                    // here is dropped by mapNotNull.
                    this.campaigns = PianoUrlParameterNames.getParameterNames().mapNotNull { pianoKey ->
                        uri.getQueryParameter(pianoKey)?.let { pianoValue ->
                            when(pianoKey) {
                                "utm_source" -> WhPianoProperty("utm_source", pianoValue)
                                "utm_medium" -> WhPianoProperty("utm_medium", pianoValue)
                                "utm_campaign" -> WhPianoProperty("utm_campaign", pianoValue)
                                "utm_term" -> WhPianoProperty("utm_term", pianoValue)
                                "utm_content" -> WhPianoProperty("utm_content", pianoValue)
                                "at_creation" -> WhPianoProperty("src_creation", pianoValue)
                                "at_medium" -> WhPianoProperty("src_medium", pianoValue)
                                "at_format" -> WhPianoProperty("src_format", pianoValue)
                                "at_type_1" -> WhPianoProperty("src_type_1", pianoValue)
                                "at_objective" -> WhPianoProperty("src_objective", pianoValue)
                                "at_vertical" -> WhPianoProperty("src_vertical", pianoValue)
                                "at_campaign" -> WhPianoProperty("src_campaign", pianoValue)
                                "at_campaign_group" -> WhPianoProperty("src_campaign_group", pianoValue)
                                "at_variant" -> WhPianoProperty("src_variant", pianoValue)
                                "at_side" -> WhPianoProperty("src_side", pianoValue)
                                "at_resource" -> WhPianoProperty("src_resource", pianoValue)
                                "at_ad_channel" -> WhPianoProperty("src_ad_channel", pianoValue)
                                "at_sl_network" -> WhPianoProperty("src_sl_network", pianoValue)
                                "at_sl_term" -> WhPianoProperty("src_sl_term", pianoValue)
                                "at_ad_general_placement" -> WhPianoProperty("src_ad_general_placement", pianoValue)
                                "at_email_link" -> WhPianoProperty("src_email_link", pianoValue)
                                "xtor" -> WhPianoProperty("src_campaign_deprecated", pianoValue)
                                else -> null
                            }
                        }
                    }
                    // Only the first apnpreview value is used. The field is null when the key is
                    // absent.
                    this.apnPreviewId = queryParams["apnpreview"]?.firstOrNull()
                    // When several vendor keys are present, the first vendor in
                    // WhSegmentClickIdVendor.entries order wins, and only that key's first value
                    // is used. With no vendor key present vendorId is null.
                    this.vendorId = WhSegmentClickIdVendor.entries
                        .firstOrNull { queryParams.containsKey(it.vendorKey) }?.let { vendor ->
                            queryParams[vendor.vendorKey]?.firstOrNull()?.let { vendorId -> WhSegmentVendorClickIdModel(vendor, vendorId) }
                        }
                }
                ?: DeepLinkingEntryPoint(EntryPoint.UNKNOWN, UnknownEntry(uriString))
                    .also { FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Deeplink was known but not parsed, url: $uriString, isBraze: $isBraze")) }
        } else {
            // An unsupported scheme or host is handed back as an external web entry with the
            // original, unrewritten string.
            return DeepLinkingEntryPoint(entryPoint = EntryPoint.WEB, entryData = WebExternal(uriString, isBraze))
        }
    }

    /**
     * Returns null when no route fits. The whole body runs inside try, and alertId is converted
     * first, so a non-numeric or out-of-Int-range alertId yields null even when sellerProfilePath
     * is set.
     */
    fun parseUserAlertLink(queryParams: Map<String, List<String>>) = try {
        val alertId = getFirstQueryValue(URL_QUERY_PARAM_ALERT_ID, queryParams)?.toInt()
        val sellerProfilePath = getFirstQueryValue("sellerProfilePath", queryParams)

        // A blank or missing sellerProfilePath with a numeric alertId gives an alert list. Any
        // non-blank sellerProfilePath gives a seller-profile alert whether or not alertId is
        // present.
        if (sellerProfilePath.isNullOrBlank() && alertId != null) {
            // if sellerProfilePath is empty try to decode to user alert entry point
            DeepLinkingEntryPoint(
                entryPoint = EntryPoint.USER_ALERT_LIST,
                entryData = UserAlertListEntry(
                    alertId,
                    queryParams.toMutableMap().apply {
                        // Works on a mutable copy, so the caller's map is unchanged. alertId
                        // itself stays in the map handed to UserAlertListEntry.
                        this.remove("lastSearchInMilliseconds")
                    }
                )
            )
        } else if (!sellerProfilePath.isNullOrBlank()) {
            DeepLinkingEntryPoint(
                entryPoint = EntryPoint.SELLER_PROFILE_PRIVATE_USER_ALERT,
                entryData = SellerProfilePrivateUserAlertEntry(
                    sellerProfilePath = sellerProfilePath,
                    query = queryParams.toMutableMap().apply {
                        // The path key and its query key are removed because sellerProfilePath is
                        // passed separately. lastSearchInMilliseconds is dropped as in the list
                        // branch.
                        this.remove("lastSearchInMilliseconds")
                        this.remove("sellerProfilePath")
                        this.remove("sellerProfileQuery")
                    }
                )
            )
        } else {
            // Reached when sellerProfilePath is blank or missing and alertId is missing.
            null
        }
    } catch (nfe: NumberFormatException) {
        null
    }

    /**
     * Maps website paths to entries and returns null for any path it does not know. A "." or ".."
     * segment anywhere rejects the whole path before matching.
     */
    fun parsePathSegments(context: Context, uriString: String, segments: List<String>, queryParams: Map<String, List<String>>): DeepLinkingEntryPoint? {
        if (segments.contains(".") || segments.contains("..")) return null
        return when (segments) {
            // Exact whole-path matches come first, and lists compare by content. The empty list is
            // the bare host, which opens HOME. Because of this order, a lone
            // "kaufen-und-verkaufen", "immobilien" or "gebrauchtwagen" opens its vertical, and
            // only longer paths reach the prefix checks below.
            emptyList<String>() -> DeepLinkingEntryPoint(EntryPoint.HOME, null)
            listOf("kontakt") -> DeepLinkingEntryPoint(EntryPoint.CONTACT_FORM, null)
            // Legal and info pages open in-app with the original URL and a localized title from
            // resources. The exact-match rule means a trailing extra segment sends them to the
            // prefix checks instead, where they give null.
            listOf("nutzungsbedingungen") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(uriString, context.getString(R.string.base_terms_of_use)))
            listOf("agb") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(uriString, context.getString(R.string.base_legal_information_tab_2_title)))
            listOf("impressum") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(uriString, context.getString(R.string.base_legal_information_tab_3_title)))
            listOf("datenschutzerklaerung") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(uriString, context.getString(R.string.base_privacy)))
            listOf("agb-zahlungs-und-lieferbedingungen") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(uriString, context.getString(R.string.base_payment_and_shipping_title)))
            listOf("anzeigenrichtlinien") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(uriString, context.getString(R.string.base_guidelines)))
            listOf("sicherheitshinweise") -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(uriString, context.getString(R.string.base_security)))
            // The vertical ids here equal the verticalId used for the seller profile under the
            // same first segment below: 5, 2 and 3.
            listOf("kaufen-und-verkaufen") -> DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(5))
            listOf("immobilien") -> DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(2))
            listOf("gebrauchtwagen") -> DeepLinkingEntryPoint(EntryPoint.VERTICAL, VerticalEntry(3))
            // Sell pages open ad creation preset to a data type, with no query values passed.
            listOf("auto-verkaufen") -> DeepLinkingEntryPoint(EntryPoint.AZA, AZACreateEntry(azaDataType = AzaData.Type.MOTOR_CAR))
            listOf("immobilie-vermieten-verkaufen") -> DeepLinkingEntryPoint(EntryPoint.AZA, AZACreateEntry(azaDataType = AzaData.Type.REAL_ESTATE))
            listOf("motorrad-verkaufen") -> DeepLinkingEntryPoint(EntryPoint.AZA, AZACreateEntry(azaDataType = AzaData.Type.MOTOR_MC))
            listOf("lkw-nutzfahrzeug-verkaufen") -> DeepLinkingEntryPoint(EntryPoint.AZA, AZACreateEntry(azaDataType = AzaData.Type.MOTOR_TRUCK))
            listOf("wohnwagen-wohnmobil-verkaufen") -> DeepLinkingEntryPoint(EntryPoint.AZA, AZACreateEntry(azaDataType = AzaData.Type.MOTOR_CARAVAN))
            else -> when {
                // Any path starting with "will", at any depth, opens in-app with the original URL.
                segments.getOrNull(0) == "will" -> DeepLinkingEntryPoint(EntryPoint.INTERNAL_WEB, WebInternal(uriString, ""))
                segments.getOrNull(0) == "kaufen-und-verkaufen" -> {
                    when {
                        // The full segment list, including the first segment, becomes the path.
                        // Example: kaufen-und-verkaufen/d/title-123 keeps that exact string.
                        segments.getOrNull(1) == "d" -> {
                            parseSeoAdDetail(segments, queryParams)
                        }

                        // Here "l" must be the second segment. The immobilien branch instead
                        // accepts "l" at any position.
                        segments.getOrNull(1) == "l" -> {
                            parseSeoSearchListLanding(segments, queryParams)
                        }

                        segments.getOrNull(1) == "verkaeuferprofil" -> {
                            val key = segments.getOrNull(2)
                            // The seller key is the third segment, and any later segments are
                            // ignored. Without a key the route gives null.
                            if (key != null) {
                                DeepLinkingEntryPoint(
                                    EntryPoint.SELLER_PROFILE_PRIVATE,
                                    SellerProfilePrivateEntry(
                                        sellerProfilePath = "kaufen-und-verkaufen/verkaeuferprofil",
                                        id = key,
                                        verticalId = 5
                                    )
                                )
                            } else {
                                // missing advertiser id
                                null
                            }
                        }

                        // && binds tighter than ||, so this reads as marktplatz at index 1, or
                        // zu-verschenken at index 1 followed by marktplatz at index 2. The full
                        // segments are passed on, and a topicId makes it a trend search.
                        segments.getOrNull(1) == "marktplatz" || segments.getOrNull(1) == "zu-verschenken" && segments.getOrNull(2) == "marktplatz" -> {
                            parseTrendOrSeoSearch(segments, queryParams)
                        }

                        else -> null
                    }
                }
                // gebrauchtwagen
                segments.getOrNull(0) == "gebrauchtwagen" -> {
                    // Unlike kaufen-und-verkaufen, anything not matched here still opens an SEO
                    // search, so gebrauchtwagen paths of two or more segments never give null.
                    when {
                        segments.getOrNull(1) == "d" -> {
                            parseSeoAdDetail(segments, queryParams)
                        }

                        segments.getOrNull(1) == "verkaeuferprofil" -> {
                            val key = segments.getOrNull(2)
                            if (key != null) {
                                DeepLinkingEntryPoint(
                                    EntryPoint.SELLER_PROFILE_PRIVATE,
                                    SellerProfilePrivateEntry(
                                        sellerProfilePath = "gebrauchtwagen/verkaeuferprofil",
                                        id = key,
                                        verticalId = 3
                                    )
                                )
                            } else {
                                // missing advertiser id
                                null
                            }
                        }

                        else -> {
                            // The fallback joins all segments, e.g. gebrauchtwagen/auto/vw becomes
                            // path "gebrauchtwagen/auto/vw".
                            parseSeoSearch(segments, queryParams)
                        }
                    }
                }

                // Branch order matters. The seller profile and "d" at index 1 are checked first,
                // then "l" anywhere, so a path like immobilien/mietprofil/l is taken as a list
                // landing before the mietprofil check.
                segments.getOrNull(0) == "immobilien" -> {
                    when {
                        segments.getOrNull(1) == "verkaeuferprofil" -> { // seller profile
                            val key = segments.getOrNull(2)
                            if (key != null) {
                                DeepLinkingEntryPoint(
                                    EntryPoint.SELLER_PROFILE_PRIVATE,
                                    SellerProfilePrivateEntry(
                                        sellerProfilePath = "immobilien/verkaeuferprofil",
                                        id = key,
                                        verticalId = 2
                                    )
                                )
                            } else {
                                // missing advertiser id
                                null
                            }
                        }
                        segments.getOrNull(1) == "d" -> {
                            parseSeoAdDetail(segments, queryParams)
                        }
                        // Any segment equal to "l" qualifies. Example: immobilien/mieten/l/wien
                        // gives SEO_SEARCH_LIST_LANDING_PAGE with that full path.
                        segments.contains("l") -> { // we need to find this
                            parseSeoSearchListLanding(segments, queryParams)
                        }
                        segments.getOrNull(1) == "immobilien" && segments.getOrNull(2) == "angebote" -> {
                            parseSeoSearch(segments, queryParams)
                        }
                        segments.getOrNull(1) == "mietprofil" -> {
                            // The third segment is passed as encryptedLinkId. Without it the
                            // result is null rather than an SEO search.
                            segments.getOrNull(2)?.let { segment ->
                                DeepLinkingEntryPoint(
                                    EntryPoint.TENANT_PROFILE_PREVIEW,
                                    TenantProfilePreviewEntry(encryptedLinkId = segment)
                                )
                            }
                        }
                        else -> {
                            // Every remaining immobilien path of two or more segments becomes an
                            // SEO search, so this branch gives null only for a seller profile or
                            // mietprofil without an id.
                            parseSeoSearch(segments, queryParams)
                        }
                    }
                }

                segments == listOf("anzeigenaufgabe") -> DeepLinkingEntryPoint(
                    EntryPoint.AZA_VERTICAL_SELECTION,
                    null
                )
                // This website route reads adId, while the dl/v1 object route reads objectId. A
                // missing or blank value gives null.
                segments == listOf("object") -> {
                    val adId = getFirstQueryValue("adId", queryParams)
                    if (!adId.isNullOrBlank()) {
                        DeepLinkingEntryPoint(
                            EntryPoint.AD_DETAIL,
                            DetailEntry(adId)
                        )
                    } else {
                        null
                    }
                }
                // Always opens tenant-profile editing. exchangeUuid only adds data, and without it
                // the entry data is null.
                segments == listOf("myprofile", "edittenant") -> getFirstQueryValue(
                    URL_QUERY_PARAM_EXCHANGE_UUID, queryParams
                )
                    ?.let {
                        DeepLinkingEntryPoint(
                            EntryPoint.EDIT_TENANT_PROFILE,
                            TenantProfileEntry(exchangeUuid = it)
                        )
                    }
                    ?: DeepLinkingEntryPoint(
                        EntryPoint.EDIT_TENANT_PROFILE,
                        null
                    )
                segments == listOf(
                    "myprofile",
                    "edittenant",
                    "myexchanges"
                ) -> DeepLinkingEntryPoint(
                    EntryPoint.TENANT_EXCHANGES,
                    null
                )
                // The exact myprofile lists above must stay ahead of this prefix branch, otherwise
                // edittenant paths would land in its else and give null.
                segments.getOrNull(0) == "myprofile" -> {
                    when {
                        // Needs the adUuid query value. Without it the result is null.
                        segments.getOrNull(1) == "lessor" -> getFirstQueryValue(
                            URL_QUERY_PARAM_AD_UUID, queryParams
                        )
                            ?.let {
                                DeepLinkingEntryPoint(
                                    EntryPoint.LESSOR_EXCHANGES,
                                    LessorExchangeEntry(adUuid = it)
                                )
                            }
                        // Same conversation route as the dl/v1 form. The id is the fourth segment
                        // and later segments are ignored. Without it the result is null.
                        segments.getOrNull(1) == "chat" && segments.getOrNull(2) == "id" -> segments.getOrNull(
                            3
                        )
                            ?.let {
                                DeepLinkingEntryPoint(
                                    EntryPoint.CONVERSATION,
                                    ConversationEntry(conversationID = it)
                                )
                            }
                        // Any path starting myprofile/password opens FORGOT_PASSWORD, whatever
                        // follows.
                        segments.getOrNull(1) == "password" -> DeepLinkingEntryPoint(EntryPoint.FORGOT_PASSWORD, null)
                        segments.getOrNull(1) == "mytransactions" -> {
                            // A third segment other than buyer or seller, or none at all, still
                            // opens MY_TRANSACTIONS, with a null tab.
                            val tab = when (segments.getOrNull(2)) {
                                "buyer" -> MyTransactionsEntry.Tab.BUYER
                                "seller" -> MyTransactionsEntry.Tab.SELLER
                                else -> null
                            }
                            DeepLinkingEntryPoint(
                                entryPoint = EntryPoint.MY_TRANSACTIONS,
                                entryData = MyTransactionsEntry(tab = tab)
                            )
                        }
                        else -> null
                    }
                }

                else -> null
            }
        }
    }

    /**
     * Never returns null. The path is the segments joined with "/" and no leading slash, and the
     * whole query map is passed on unchanged.
     */
    fun parseSeoAdDetail(segments: List<String>, queryParams: Map<String, List<String>>): DeepLinkingEntryPoint {
        val path = segments.joinToString("/") // like: immobilien/d/geba-320545674
        return DeepLinkingEntryPoint(EntryPoint.SEO_AD_DETAIL, SeoAdDetailEntry(path = path, query = queryParams))
    }

    /**
     * Same joining as parseSeoAdDetail, but produces the list-landing entry. Callers pass the full
     * segment list, including the "l" segment.
     */
    fun parseSeoSearchListLanding(segments: List<String>, queryParams: Map<String, List<String>>): DeepLinkingEntryPoint {
        val path = segments.joinToString("/") // like: kaufen-und-verkaufen/l/marktplatz or /kaufen-und-verkaufen/l/.../ganit
        return DeepLinkingEntryPoint(EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE, SeoSearchEntry(path = path, query = queryParams))
    }

    /** A search link with a topicId is the trend's search (TREND_SEARCH), else the SEO search. */
    fun parseTrendOrSeoSearch(segments: List<String>, queryParams: Map<String, List<String>>): DeepLinkingEntryPoint =
        getFirstQueryValue("topicId", queryParams)?.takeIf { it.isNotEmpty() }
            ?.let { DeepLinkingEntryPoint(EntryPoint.TREND_SEARCH, TrendSearchEntry(segments.joinToString("/"), queryParams, it)) }
            ?: parseSeoSearch(segments, queryParams)

    /**
     * The fallback for most SEO-style paths. It always builds an entry, so a route that ends here
     * can no longer become UNKNOWN.
     */
    fun parseSeoSearch(segments: List<String>, queryParams: Map<String, List<String>>): DeepLinkingEntryPoint {
        val path = segments.joinToString("/") // like: kaufen-und-verkaufen/immobilien/angebote
        return DeepLinkingEntryPoint(EntryPoint.SEO_SEARCH, SeoSearchEntry(path = path, query = queryParams))
    }

    /**
     * Null when the key is absent or its list is empty. Later values of a repeated key are
     * ignored.
     */
    fun getFirstQueryValue(key: String, queryParams: Map<String, List<String>>): String? = queryParams[key]?.firstOrNull()
}
