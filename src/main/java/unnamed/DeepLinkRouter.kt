package unnamed

import android.net.Uri
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplink_entrypoints.ConversationEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailEntry
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.SeoSearchEntry
import at.syrodor.deeplink_entrypoints.UserAlertListEntry
import at.syrodor.deeplink_entrypoints.VerticalEntry
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.deeplinking.stackmodifier.ChatConversationModifier
import at.syrodor.deeplinking.stackmodifier.CommonUserAlertSearchResultModifier
import at.syrodor.deeplinking.stackmodifier.MyAdsModifier
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.deeplinking.stackmodifier.SEOSearchModifier
import at.syrodor.deeplinking.stackmodifier.SearchEntryModifier
import at.syrodor.furbybottomnav.FurbyBottomNavBar

/**
 * The route that DeepEntryActivity takes for a deep link's entry point: the back stack modifier that opens its
 * screen on the app's main activity. A link that the parser didn't know (UNKNOWN), and an entry point whose
 * screen this build has no modifier for, open the home tab. Search results and a user alert's results are the
 * search under the application data's links (the root link and the user alert's result resource), with the
 * link's query.
 */
class DeepLinkRouter(private val settings: AdDetailConfig, private val searchListToggle: SearchListToggle) {
    suspend fun route(entry: DeepLinkingEntryPoint): BackStackModifier {
        val data = entry.entryData
        return when {
            entry.entryPoint == EntryPoint.AD_DETAIL && data is DetailEntry -> AdDetailModifier(data.advertDetailId)
            entry.entryPoint == EntryPoint.VERTICAL && data is VerticalEntry -> SearchEntryModifier(data.verticalId)
            entry.entryPoint == EntryPoint.CONVERSATION && data is ConversationEntry -> ChatConversationModifier(data.conversationID)
            entry.entryPoint == EntryPoint.MY_ADS -> MyAdsModifier(true)
            entry.entryPoint == EntryPoint.MESSAGE_INBOX -> RootScreenModifier(FurbyBottomNavBar.Nav.MESSAGING)
            entry.entryPoint == EntryPoint.USER_PROFILE -> RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true)
            entry.entryPoint == EntryPoint.USER_ALERT_LIST && data is UserAlertListEntry -> link("UserAlertSearchResultResource", "", data.query)
                ?.let { url -> verticalOf(data.query).let { CommonUserAlertSearchResultModifier(url, it, "", searchListToggle.shouldUseNewSearchList(it)) } }
            (entry.entryPoint == EntryPoint.SEO_SEARCH || entry.entryPoint == EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE) && data is SeoSearchEntry ->
                link("IAD_API_BASE_URL", "search/seo/" + data.path, data.query)?.let { url ->
                    verticalOf(data.query, data.path).let { SEOSearchModifier(url, entry.entryPoint == EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE, null, null, it, searchListToggle.shouldUseNewSearchList(it)) }
                }
            else -> null
        } ?: RootScreenModifier(FurbyBottomNavBar.Nav.FEED)
    }

    /** The application data's root link [id] with [path] and [query] added; null while it holds none. */
    private fun link(id: String, path: String, query: Map<String, List<String>>): String? =
        (settings as AdDetailConfigData).urls?.get(id)?.let { base ->
            Uri.parse(base).buildUpon().appendEncodedPath(path).apply { query.forEach { (key, values) -> values.forEach { appendQueryParameter(key, it) } } }.build().toString()
        }

    /** The vertical that the query names, else the one of the path's first segment, else the marketplace's (5). */
    private fun verticalOf(query: Map<String, List<String>>, path: String = ""): Int = query["verticalId"]?.firstOrNull()?.toIntOrNull()
        ?: when (path.substringBefore('/')) { "immobilien" -> 2; "gebrauchtwagen" -> 3; "jobs" -> 1; else -> 5 }
}
