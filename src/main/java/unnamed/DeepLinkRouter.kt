package unnamed

import android.content.Context
import at.syrodor.deeplink_entrypoints.ConversationEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailEntry
import at.syrodor.deeplink_entrypoints.EditAdEntry
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.JobDetailEntry
import at.syrodor.deeplink_entrypoints.JobUserAlertEntry
import at.syrodor.deeplink_entrypoints.LessorExchangeEntry
import at.syrodor.deeplink_entrypoints.TenantProfileEntry
import at.syrodor.deeplink_entrypoints.MyTransactionsEntry
import at.syrodor.deeplink_entrypoints.UpsellingsEntry
import at.syrodor.deeplink_entrypoints.VerticalEntry
import at.syrodor.deeplink_entrypoints.WebInternal
import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.deeplinking.loader.AdjustLoader
import at.syrodor.deeplinking.loader.AzaLoader
import at.syrodor.deeplinking.loader.AzaLoaderLegacy
import at.syrodor.deeplinking.loader.ChangePasswordLoader
import at.syrodor.deeplinking.loader.EmailVerificationLoader
import at.syrodor.deeplinking.loader.CommonUserAlertSearchResultLoader
import at.syrodor.deeplinking.loader.ContactFormLoader
import at.syrodor.deeplinking.loader.LogoutLoader
import at.syrodor.deeplinking.loader.TrendsLoader
import at.syrodor.deeplinking.loader.UserAlertEditLoader
import at.syrodor.deeplinking.loader.ConversationLoader
import at.syrodor.deeplinking.loader.DefaultLoader
import at.syrodor.deeplinking.loader.DetailWithListLoader
import at.syrodor.deeplinking.loader.EditAdLoader
import at.syrodor.deeplinking.loader.EditUserProfileLoader
import at.syrodor.deeplinking.loader.JobSearchLoader
import at.syrodor.deeplinking.loader.JobUserAlertSearchResultLoader
import at.syrodor.deeplinking.loader.PersonalizationLoader
import at.syrodor.deeplinking.loader.RegisterLoader
import at.syrodor.deeplinking.loader.SEOAdDetailLoader
import at.syrodor.deeplinking.loader.SEOSearchLoader
import at.syrodor.deeplinking.loader.SearchHistoryLoader
import at.syrodor.deeplinking.loader.SellerProfilePrivateLoader
import at.syrodor.deeplinking.loader.SellerProfilePrivateUserAlertLoader
import at.syrodor.deeplinking.loader.UpsellingsLoader
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.deeplinking.stackmodifier.EditAdModifierLegacy
import at.syrodor.deeplinking.stackmodifier.EditTenantProfileModifier
import at.syrodor.deeplinking.stackmodifier.ForgotPasswordModifier
import at.syrodor.deeplinking.stackmodifier.LessorExchangesOverviewModifier
import at.syrodor.deeplinking.stackmodifier.ResetAppModifier
import at.syrodor.deeplinking.stackmodifier.TenantExchangesOverviewModifier
import at.syrodor.deeplinking.stackmodifier.TrendsModifier
import at.syrodor.deeplinking.stackmodifier.FavoritesModifier
import at.syrodor.deeplinking.stackmodifier.JobsAdDetailModifier
import at.syrodor.deeplinking.stackmodifier.MyAdsModifier
import at.syrodor.deeplinking.stackmodifier.MyTransactionsModifier
import at.syrodor.deeplinking.stackmodifier.PersonalizationModifier
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.deeplinking.stackmodifier.SearchEntryModifier
import at.syrodor.deeplinking.stackmodifier.TenantProfileModifier
import at.syrodor.deeplinking.stackmodifier.UpsellingModifierLegacy
import at.syrodor.deeplinking.stackmodifier.UserAlertsModifier
import at.syrodor.deeplinking.stackmodifier.WebModifier
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.my.login.account_security.LoginActivity
import at.syrodor.models.common.ErrorMessage
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Picks the deep link loader (at.syrodor.deeplinking.loader) that DeepEntryActivity runs for an entry point, with
 * the arguments that its constructor takes: the loader builds the links, asks for the sign-in and sends the back
 * stack modifier. An entry point that needs nothing loaded takes DefaultLoader with its screen's modifier; one that
 * the parser didn't know (UNKNOWN), and one whose screen this build has no loader or modifier for, the home tab.
 */
internal class DeepLinkRouter(
    private val tenantProfileToggle: TenantProfileToggle,
    private val personalizationToggle: PersonalizationToggle,
    private val context: Context,
) {
    suspend fun loaderOf(entry: DeepLinkingEntryPoint, activity: DeepEntryActivity): BaseNetworkSyncer {
        val data = entry.entryData
        val newTenantProfile: suspend () -> Boolean = { suspendCoroutine { done -> tenantProfileToggle.onToggleState { done.resume(it) } } }
        return when (entry.entryPoint) {
            EntryPoint.AD_DETAIL -> DefaultLoader(AdDetailModifier((data as DetailEntry).advertDetailId))
            EntryPoint.AD_DETAIL_WITH_LIST -> DetailWithListLoader("")
            EntryPoint.PERSONALIZATION -> PersonalizationLoader(PersonalizationModifier(true,
                run { var isNew = false; personalizationToggle.onPersonalizationToggleState { isNew = it }; isNew }))
            EntryPoint.SEO_AD_DETAIL -> SEOAdDetailLoader()
            EntryPoint.VERTICAL -> DefaultLoader(SearchEntryModifier((data as VerticalEntry).verticalId))
            EntryPoint.CONVERSATION -> ConversationLoader((data as ConversationEntry).conversationID)
            EntryPoint.MY_ADS -> DefaultLoader(MyAdsModifier(true))
            EntryPoint.MESSAGE_INBOX -> DefaultLoader(RootScreenModifier(FurbyBottomNavBar.Nav.MESSAGING))
            EntryPoint.REGISTER -> RegisterLoader(LoginActivity.createRegistrationIntent(context))
            EntryPoint.USER_PROFILE -> DefaultLoader(RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true))
            EntryPoint.FAVORITES_HOME -> DefaultLoader(FavoritesModifier(true))
            EntryPoint.SEARCH_HISTORY_HOME -> SearchHistoryLoader()
            EntryPoint.USER_ALERTS_HOME -> DefaultLoader(UserAlertsModifier(true))
            EntryPoint.EDIT_USER_PROFILE -> EditUserProfileLoader()
            EntryPoint.TENANT_PROFILE -> DefaultLoader(TenantProfileModifier(true, newTenantProfile()))
            EntryPoint.MY_TRANSACTIONS -> DefaultLoader(MyTransactionsModifier(true, (data as MyTransactionsEntry).tab))
            EntryPoint.USER_ALERT_LIST -> CommonUserAlertSearchResultLoader("")
            EntryPoint.SEO_SEARCH -> SEOSearchLoader(false)
            EntryPoint.SEO_SEARCH_LIST_LANDING_PAGE -> SEOSearchLoader(true)
            EntryPoint.SELLER_PROFILE_PRIVATE -> SellerProfilePrivateLoader()
            EntryPoint.SELLER_PROFILE_PRIVATE_USER_ALERT -> SellerProfilePrivateUserAlertLoader()
            EntryPoint.EDIT_AD -> EditAdLoader()
            EntryPoint.UPSELLINGS -> UpsellingsLoader()
            EntryPoint.EDIT_AD_LEGACY -> DefaultLoader(EditAdModifierLegacy((data as EditAdEntry).adId, true))
            EntryPoint.UPSELLINGS_LEGACY -> DefaultLoader(UpsellingModifierLegacy((data as UpsellingsEntry).adId, true))
            EntryPoint.JOB_DETAIL -> DefaultLoader(JobsAdDetailModifier((data as JobDetailEntry).adID))
            EntryPoint.JOB_SEARCH -> JobSearchLoader()
            EntryPoint.JOB_ALERT -> JobUserAlertSearchResultLoader((data as JobUserAlertEntry).alertID.toString())
            EntryPoint.INTERNAL_WEB -> DefaultLoader(WebModifier(data as WebInternal))
            EntryPoint.AZA -> AzaLoader()
            EntryPoint.AZA_LEGACY -> AzaLoaderLegacy()
            EntryPoint.USER_ALERT_EDIT -> UserAlertEditLoader(ErrorMessage(context.getString(R.string.deeplink_user_alert_not_found)))
            EntryPoint.TRENDS_OVERVIEW -> DefaultLoader(TrendsModifier())
            EntryPoint.TREND_SEARCH -> TrendsLoader()
            EntryPoint.CONTACT_FORM -> ContactFormLoader(context.getString(R.string.contact_form_title))
            EntryPoint.ABOUT_ME_ACCOUNT_DELETED, EntryPoint.UNAUTHORIZED_WITH_LOGOUT_ACTION ->
                LogoutLoader(activity, RootScreenModifier(FurbyBottomNavBar.Nav.FEED))
            EntryPoint.RESET_APP -> DefaultLoader(ResetAppModifier())
            EntryPoint.ADJUST -> AdjustLoader()
            EntryPoint.CHANGE_PASSWORD -> ChangePasswordLoader()
            EntryPoint.EMAIL_VERIFICATION -> EmailVerificationLoader()
            EntryPoint.FORGOT_PASSWORD -> DefaultLoader(ForgotPasswordModifier())
            EntryPoint.LESSOR_EXCHANGES -> DefaultLoader(LessorExchangesOverviewModifier((data as LessorExchangeEntry).adUuid, true, newTenantProfile()))
            EntryPoint.TENANT_EXCHANGES -> DefaultLoader(TenantExchangesOverviewModifier(newTenantProfile()))
            EntryPoint.EDIT_TENANT_PROFILE -> DefaultLoader(EditTenantProfileModifier((data as? TenantProfileEntry)?.exchangeUuid, true, true, newTenantProfile()))
            else -> DefaultLoader(RootScreenModifier(FurbyBottomNavBar.Nav.FEED))
        }
    }
}
