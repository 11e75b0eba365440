package unnamed

import android.content.Context
import android.net.Uri
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import at.syrodor.deeplink_entrypoints.ConversationEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailEntry
import at.syrodor.deeplink_entrypoints.EditAdEntry
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.JobDetailEntry
import at.syrodor.deeplink_entrypoints.JobSearchEntry
import at.syrodor.deeplink_entrypoints.JobUserAlertEntry
import at.syrodor.deeplink_entrypoints.MyTransactionsEntry
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateEntry
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateUserAlertEntry
import at.syrodor.deeplink_entrypoints.SeoAdDetailEntry
import at.syrodor.deeplink_entrypoints.SeoSearchEntry
import at.syrodor.deeplink_entrypoints.UpsellingsEntry
import at.syrodor.deeplink_entrypoints.UserAlertListEntry
import at.syrodor.deeplink_entrypoints.VerticalEntry
import at.syrodor.deeplink_entrypoints.WebInternal
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.deeplinking.stackmodifier.AzaModifier
import at.syrodor.deeplinking.stackmodifier.ChatConversationModifier
import at.syrodor.deeplinking.stackmodifier.CommonUserAlertSearchResultModifier
import at.syrodor.deeplinking.stackmodifier.EditAdModifierLegacy
import at.syrodor.deeplinking.stackmodifier.EditUserProfileModifier
import at.syrodor.deeplinking.stackmodifier.FavoritesModifier
import at.syrodor.deeplinking.stackmodifier.JobsAdDetailModifier
import at.syrodor.deeplinking.stackmodifier.JobsSEOSearchModifier
import at.syrodor.deeplinking.stackmodifier.JobsUserAlertSearchResultModifier
import at.syrodor.deeplinking.stackmodifier.MyAdsModifier
import at.syrodor.deeplinking.stackmodifier.MyTransactionsModifier
import at.syrodor.deeplinking.stackmodifier.RegisterModifier
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.deeplinking.stackmodifier.SEOSearchModifier
import at.syrodor.deeplinking.stackmodifier.SearchEntryModifier
import at.syrodor.deeplinking.stackmodifier.SearchHistoryModifier
import at.syrodor.deeplinking.stackmodifier.SellerProfileModifier
import at.syrodor.deeplinking.stackmodifier.TenantProfileModifier
import at.syrodor.deeplinking.stackmodifier.UpsellingModifierLegacy
import at.syrodor.deeplinking.stackmodifier.UserAlertsModifier
import at.syrodor.deeplinking.stackmodifier.WebModifier
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.my.login.account_security.LoginActivity
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearchRequestResult
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle
import kotlinx.coroutines.Dispatchers
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The route that DeepEntryActivity takes for a deep link's entry point: the back stack modifier that opens its
 * screen on the app's main activity, with what the deep link loaders of at.syrodor.deeplinking.loader load for
 * it. A link that the parser didn't know (UNKNOWN), an entry point whose screen this build has no modifier for,
 * and a link whose load fails open the home tab. The links are the application data's root links (search
 * results under SeoSearch, a user alert's under UserAlertSearchResultResource, the jobs search's under
 * JobsSearchJobSeo and JobsSearchJobSearchagent, a seller's profile under SellerProfile and SellerProfile.appa,
 * an SEO ad link under the API's base) with the link's path and query. Editing an ad and its upsellings ask a
 * signed-in user (else the profile tab, which asks to sign in) and open the ad insertion's navigation that the
 * ad insertion's deep link answers; their legacy links open my ads with the ad. The profile's pages (favourites,
 * search history, saved searches, the profile's form, the tenant profile, the transactions) open on the profile tab;
 * the favourites, the profile's form and the pages whose modifier asks for the login mask (my ads, saved searches,
 * transactions) ask a signed-out user to sign in there. The registration link opens the login's registration over
 * the home tab for a signed-out user.
 */
class DeepLinkRouter(
    private val settings: AdDetailConfig,
    private val searchListToggle: SearchListToggle,
    private val sellerProfileToggle: SellerProfileToggle,
    private val credentials: CredentialStore,
    private val adInsertion: AdInsertionRepository,
    private val search: SearchResultUseCase,
    private val tenantProfileToggle: TenantProfileToggle,
    private val context: Context,
) {
    suspend fun route(entry: DeepLinkingEntryPoint): BackStackModifier {
        val data = entry.entryData
        return runCatching {
            when {
                entry.entryPoint == EntryPoint.AD_DETAIL && data is DetailEntry -> AdDetailModifier(data.advertDetailId)
                entry.entryPoint == EntryPoint.SEO_AD_DETAIL && data is SeoAdDetailEntry ->
                    link("IAD_API_BASE_URL", data.path, data.query)?.let { AdDetailModifier(advertDetailLink = it) }
                entry.entryPoint == EntryPoint.VERTICAL && data is VerticalEntry -> SearchEntryModifier(data.verticalId)
                entry.entryPoint == EntryPoint.CONVERSATION && data is ConversationEntry -> ChatConversationModifier(data.conversationID)
                entry.entryPoint == EntryPoint.MY_ADS -> signedIn(MyAdsModifier(true))
                entry.entryPoint == EntryPoint.MESSAGE_INBOX -> RootScreenModifier(FurbyBottomNavBar.Nav.MESSAGING)
                entry.entryPoint == EntryPoint.REGISTER -> RegisterModifier(credentials.isUserAuthenticated(), LoginActivity.createRegistrationIntent(context))
                entry.entryPoint == EntryPoint.USER_PROFILE -> RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true)
                // signed out, the favourites' folders have no link to be read from: the profile tab asks to sign in
                entry.entryPoint == EntryPoint.FAVORITES_HOME ->
                    if (credentials.isUserAuthenticated()) FavoritesModifier(true) else RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true)
                entry.entryPoint == EntryPoint.SEARCH_HISTORY_HOME -> SearchHistoryModifier(credentials.isUserAuthenticated())
                entry.entryPoint == EntryPoint.USER_ALERTS_HOME -> signedIn(UserAlertsModifier(true))
                entry.entryPoint == EntryPoint.EDIT_USER_PROFILE ->
                    if (credentials.isUserAuthenticated()) EditUserProfileModifier() else RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true)
                entry.entryPoint == EntryPoint.TENANT_PROFILE ->
                    TenantProfileModifier(true, suspendCoroutine { done -> tenantProfileToggle.onToggleState { done.resume(it) } })
                entry.entryPoint == EntryPoint.MY_TRANSACTIONS && data is MyTransactionsEntry -> signedIn(MyTransactionsModifier(true, data.tab))
                entry.entryPoint == EntryPoint.USER_ALERT_LIST && data is UserAlertListEntry -> link("UserAlertSearchResultResource", "", data.query)
                    ?.let { url -> verticalOf(data.query).let { CommonUserAlertSearchResultModifier(url, it, "", searchListToggle.shouldUseNewSearchList(it)) } }
                (entry.entryPoint == EntryPoint.SEO_SEARCH || entry.entryPoint == EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE) && data is SeoSearchEntry ->
                    link("SeoSearch", data.path, data.query)?.let { url ->
                        verticalOf(data.query, data.path).let { SEOSearchModifier(url, entry.entryPoint == EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE, null, null, it, searchListToggle.shouldUseNewSearchList(it)) }
                    }
                entry.entryPoint == EntryPoint.SELLER_PROFILE_PRIVATE && data is SellerProfilePrivateEntry ->
                    sellerProfile(data.id.orEmpty(), data.verticalId, link("SeoSearch", data.sellerProfilePath + "/" + data.id.orEmpty(), emptyMap()))
                entry.entryPoint == EntryPoint.SELLER_PROFILE_PRIVATE_USER_ALERT && data is SellerProfilePrivateUserAlertEntry -> data.sellerProfilePath.split("/")
                    .let { path -> sellerProfile(path.first(), path.last().toIntOrNull() ?: -1, link("UserAlertSearchResultResource", "", data.query)) }
                entry.entryPoint == EntryPoint.EDIT_AD && data is EditAdEntry -> signedIn { adInsertion.getEditAdDeepLinkNavigation(data.adId) }
                entry.entryPoint == EntryPoint.UPSELLINGS && data is UpsellingsEntry -> signedIn { adInsertion.getUpsellingsDeepLinkNavigation(data.adId) }
                entry.entryPoint == EntryPoint.EDIT_AD_LEGACY && data is EditAdEntry -> EditAdModifierLegacy(data.adId, true)
                entry.entryPoint == EntryPoint.UPSELLINGS_LEGACY && data is UpsellingsEntry -> UpsellingModifierLegacy(data.adId, true)
                entry.entryPoint == EntryPoint.JOB_DETAIL && data is JobDetailEntry -> JobsAdDetailModifier(data.adID)
                entry.entryPoint == EntryPoint.JOB_SEARCH && data is JobSearchEntry -> link("JobsSearchJobSeo", data.path, data.query)?.let { url ->
                    val response = DeepEntrySeoSearchRequestResult(searchResult = withContext(Dispatchers.IO) { search.fetchSearchResults(SearchResultRequestData(url, 0)).searchResult })
                    val useFilter = searchListToggle.shouldUseNewSearchList(1)
                    JobsSEOSearchModifier(response, useFilter, response.searchResult?.baseLink?.takeIf { useFilter })
                }
                entry.entryPoint == EntryPoint.JOB_ALERT && data is JobUserAlertEntry -> link("JobsSearchJobSearchagent", data.alertID.toString(), data.query)
                    ?.let { JobsUserAlertSearchResultModifier(it, 1, "", searchListToggle.shouldUseNewSearchList(1)) }
                entry.entryPoint == EntryPoint.INTERNAL_WEB && data is WebInternal -> WebModifier(data)
                // TEMPORARY (not committed): the login flow's links until the loaders are joined
                entry.entryPoint == EntryPoint.CHANGE_PASSWORD && data is at.syrodor.deeplink_entrypoints.ChangePasswordEntry -> at.syrodor.deeplinking.stackmodifier.ChangePasswordModifier(
                    withContext(Dispatchers.IO) { org.koin.core.context.GlobalContext.get().get<app.core.network.user.ExpiredCheckUseCase>()
                        .check(app.core.network.user.ExpiredCheckData((settings as AdDetailConfigData).urls?.get("PasswordChangeValidityCheck"), data)) },
                    credentials.isUserAuthenticated())
                entry.entryPoint == EntryPoint.EMAIL_VERIFICATION && data is at.syrodor.deeplink_entrypoints.EmailVerificationEntry -> at.syrodor.deeplinking.stackmodifier.EmailVerificationModifier(
                    withContext(Dispatchers.IO) { org.koin.core.context.GlobalContext.get().get<app.core.network.user.VerifyEmailUseCase>()
                        .verify(at.syrodor.network_usecases.user.VerifyEmailData(data.token, data.loginId)) })
                entry.entryPoint == EntryPoint.FORGOT_PASSWORD -> at.syrodor.deeplinking.stackmodifier.ForgotPasswordModifier()
                else -> null
            }
        }.onFailure { WhLogger.logException(it) }.getOrNull() ?: RootScreenModifier(FurbyBottomNavBar.Nav.FEED)
    }

    /** The application data's root link [id] with [path] and [query] added; null while it holds none. */
    private fun link(id: String, path: String, query: Map<String, List<String>>): String? =
        (settings as AdDetailConfigData).urls?.get(id)?.let { base ->
            Uri.parse(base).buildUpon().appendEncodedPath(path).apply { query.forEach { (key, values) -> values.forEach { appendQueryParameter(key, it) } } }.build().toString()
        }

    /** The vertical that the query names, else the one of the path's first segment, else the marketplace's (5). */
    private fun verticalOf(query: Map<String, List<String>>, path: String = ""): Int = query["verticalId"]?.firstOrNull()?.toIntOrNull()
        ?: when (path.substringBefore('/')) { "immobilien" -> 2; "gebrauchtwagen" -> 3; "jobs" -> 1; else -> 5 }

    /** A private seller's profile ([id] in [verticalId]) with its ads under [searchListUrl]; null without them. */
    private suspend fun sellerProfile(id: String, verticalId: Int, searchListUrl: String?): BackStackModifier? {
        val query = mapOf("verticalId" to listOf(verticalId.toString()))
        val header = link("SellerProfile", id, query)
        if (searchListUrl.isNullOrEmpty() || header == null) return null
        val model = SellerProfileScreenModel(header, searchListUrl, true, false, verticalId, link("SellerProfile.appa", id, query))
        return SellerProfileModifier(model, sellerProfileToggle.shouldUseNewSellerProfile(true))
    }

    /** [modifier] for a signed-in user or one that asks for no login mask; the profile tab (which asks to sign in) for another. */
    private suspend fun <M> signedIn(modifier: M): BackStackModifier where M : BackStackModifier, M : LoginMaskProvider =
        if (modifier.withLoginMask && !credentials.isUserAuthenticated()) RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true) else modifier

    /** The ad insertion's navigation that [load] answers for a signed-in user; the profile tab (which asks to sign in) for another. */
    private suspend fun signedIn(load: suspend () -> ConnectResult2): BackStackModifier? =
        if (!credentials.isUserAuthenticated()) RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true)
        else ((load() as? ConnectSuccess<*>)?.value as? Titled)?.let { AzaModifier(it) }
}
