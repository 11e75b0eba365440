package at.syrodor.deeplinking

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import at.syrodor.R
import at.syrodor.webview.WebViewActivity
import androidx.core.os.BundleCompat
import at.syrodor.MainActivity
import at.syrodor.dependency.KoinWrapper
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.deeplinking.stackmodifier.AzaModifier
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.deeplinking.stackmodifier.JobsAdDetailModifier
import at.syrodor.deeplinking.stackmodifier.JobsUserAlertSearchResultModifier
import at.syrodor.deeplinking.stackmodifier.RegisterModifier
import at.syrodor.deeplinking.stackmodifier.SEOSearchModifier
import at.syrodor.deeplinking.stackmodifier.SearchHistoryModifier
import at.syrodor.deeplinking.stackmodifier.SellerProfileModifier
import at.syrodor.deeplinking.stackmodifier.TrendsModifier
import at.syrodor.deeplinking.stackmodifier.TrendsSearchModifier
import at.syrodor.deeplinking.stackmodifier.WebModifier
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.my.login.account_security.LoginActivity
import android.os.Parcel
import at.syrodor.deeplinking.stackmodifier.CommonUserAlertSearchResultModifier
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.network_usecases.myad.FetchMyAdUseCase
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.AdInsertionEnterMultiPageFormNavigationActionModel
import unnamed.AdInsertionStepNavigationActionModel
import unnamed.CredentialStore
import unnamed.IAdDetailWidgetsWrapperSource
import unnamed.SellerProfileScreenModel
import unnamed.WebViewScreenModel
import backend.StandInBackend
import backend.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.BackStackModifier
import unnamed.DeepLinkParser

/**
 * A link as the system delivers it: the manifest's intent filter takes it to DeepEntryActivity, which
 * parses it, loads it with its entry point's deep link loader against the backend stand-in and opens the
 * main activity with the back stack modifier that the loader sends.
 */
@RunWith(RobolectricTestRunner::class)
class DeepEntryActivityTest {

    private val backend = StandInBackend()
    /**
     * The application data's URL map, read after the application data is loaded.
     */
    private lateinit var urls: Map<String, String>

    @Before
    fun start() {
        System.setProperty("service.registry.url", backend.registryUrl)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
        urls = (koin.get<AdDetailConfig>() as AdDetailConfigData).urls!!
    }

    @After
    fun stop() {
        // Koin's global context must be stopped so the next test's startKoin can run.
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    /** The intent that DeepEntryActivity starts for [link], and the modifier that it carries. */
    private fun open(link: String): Pair<Intent, BackStackModifier?> {
        val app = RuntimeEnvironment.getApplication()
        // A browsable VIEW intent, as a browser sends a tapped link.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // single() fails when no activity or more than one matches the link.
        val target = app.packageManager.queryIntentActivities(view, 0).single().activityInfo
        assertEquals(DeepEntryActivity::class.java.name, target.name)
        // Starts exactly the resolved activity with the link's intent.
        val activity = Robolectric.buildActivity(DeepEntryActivity::class.java, view.setClassName(app, target.name)).setup().get()
        // The route may load first.
        repeat(250) { if (!activity.isFinishing) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        // Null when the started intent carries no modifier bundle or the bundle holds no modifier.
        val modifier = next.getBundleExtra(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE)
            ?.let { BundleCompat.getParcelable(it, MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER, BackStackModifier::class.java) }
        return next to modifier
    }

    /** Signs the data file's first user (Anna Berger) in, as the login does: the stand-in's tokens in the app's credential store. */
    private fun signIn() {
        val user = backend.store.users.first()
        val refreshToken = Store.jwt(user, 3600)
        backend.store.kept("refreshTokens") += mutableMapOf("token" to refreshToken, "userId" to user.id)
        runBlocking { (GlobalContext.get().get<CredentialStore>() as UserCredentialStoreImpl).storeAccessAndRefreshToken(backend.store.signIn(user), refreshToken) }
    }

    /** Gives the device a validated network, as a phone has: the ad insertion's calls check it first. */
    private fun online() {
        // Marks the active network with internet and validated capabilities.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The titles of the ads that the search list finds under [url]. */
    private fun titles(url: String) =
        GlobalContext.get().get<SearchResultUseCase>().fetchSearchResults(SearchResultRequestData(url)).searchResult.advertSummarys!!.map { it.description }

    /** The first string that [modifier] writes to its parcel (a search modifier's link, a root modifier's tab). */
    private fun firstString(modifier: BackStackModifier) =
        Parcel.obtain().run { modifier.writeToParcel(this, 0); setDataPosition(0); readString()!!.also { recycle() } }

    @Test
    fun anAdsLinkOpensTheMainActivityOnTheAdsDetail() {
        // The adId query parameter becomes the modifier's ad id.
        val (next, modifier) = open("https://www.marketplace.example/iad/object?adId=700101")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("700101", (modifier as AdDetailModifier).advertDetailId)
    }

    @Test
    fun aSearchLinkOpensItsResultsAndAnUnknownPathTheHome() {
        assertTrue(open("https://www.marketplace.example/iad/kaufen-und-verkaufen/marktplatz?keyword=sofa").second is SEOSearchModifier)
        // A path the app does not know falls back to the root screen.
        assertTrue(open("https://www.marketplace.example/iad/no-such-page").second is RootScreenModifier)
    }

    @Test
    fun anAlertsLinkOpensTheAlertsResultsWithTheAdsOfItsSearch() {
        val modifier = open("https://www.marketplace.example/dl/v1/alertsearch?alertId=9&keyword=bike").second as CommonUserAlertSearchResultModifier
        // the results' link, as the modifier hands it to the search list (its parcel's first field)
        val url = Parcel.obtain().run { modifier.writeToParcel(this, 0); setDataPosition(0); readString()!!.also { recycle() } }
        val found = GlobalContext.get().get<SearchResultUseCase>().fetchSearchResults(SearchResultRequestData(url)).searchResult
        assertEquals(listOf("City bike with basket"), found.advertSummarys!!.map { it.description })
    }

    @Test
    fun anAlertOrAdInputLinkWithANonNumericIdOpensTheMainActivity() {
        // Neither the non-numeric alertId nor adTypeId stops the link from opening the main
        // activity; the link is the assertion's message.
        listOf("dl/v1/alertedit?alertId=abc", "dl/v1/adinput?productId=5110&adTypeId=abc").forEach {
            assertEquals(it, MainActivity::class.java.name, open("https://www.marketplace.example/$it").first.component?.className)
        }
    }

    @Test
    fun theSellersTheSeoAdsTheJobsAndTheInternalPagesLinksTakeTheirRoutes() {
        assertTrue(open("https://www.marketplace.example/iad/kaufen-und-verkaufen/verkaeuferprofil/1001").second is SellerProfileModifier)
        // The SEO ad link keeps its path after "/iad/" and its query, resolved against the IAD API
        // base URL.
        assertEquals(urls["IAD_API_BASE_URL"] + "kaufen-und-verkaufen/d/grey-corner-sofa-700101?x=1",
            (open("https://www.marketplace.example/iad/kaufen-und-verkaufen/d/grey-corner-sofa-700101?x=1").second as AdDetailModifier).advertDetailLink)
        assertTrue(open("https://www.marketplace.example/jobs/job/developer/700401").second is JobsAdDetailModifier)
        assertTrue(open("https://www.marketplace.example/jobs/suchagent/7?keyword=java").second is JobsUserAlertSearchResultModifier)
        assertTrue(open("https://www.marketplace.example/iad/impressum").second is WebModifier)
    }

    @Test
    fun editingAnAdOrItsUpsellingsAsksTheUserToSignInFirst() {
        // the legacy links' modifiers (my ads with the ad) ask for the login mask
        listOf("editad", "upselling", "editad?isLegacyAzaDeeplink=true&", "upselling?isLegacyAzaDeeplink=true&").map { if ('?' in it) it else "$it?" }.forEach {
            val modifier = open("https://www.marketplace.example/dl/v1/myprofile/${it}adId=700101").second as RootScreenModifier
            assertTrue(modifier.withLoginMask)
        }
    }

    @Test
    fun aSignedInUsersEditAdAndUpsellingsLinksOpenTheAdsFormAndPackagesAndTheLegacyLinksFindTheAd() {
        // Online first, since the ad insertion's calls check the network.
        online()
        signIn()
        val edit = (open("https://www.marketplace.example/dl/v1/myprofile/editad?adId=700103").second as AzaModifier).navigationActionModel
        assertEquals(backend.root + "adin/ads/700103/edit", (edit as AdInsertionEnterMultiPageFormNavigationActionModel).url)
        val upsellings = (open("https://www.marketplace.example/dl/v1/myprofile/upselling?adId=700101").second as AzaModifier).navigationActionModel
        assertEquals(backend.root + "adin/ads/700101/upsellings", (upsellings as AdInsertionStepNavigationActionModel).url)
        // the legacy links' my ads fetches the ad (under the application data's UserAdvertDetails), whose detail it opens
        assertEquals("Espresso machine with grinder", GlobalContext.get().get<FetchMyAdUseCase>().fetch("700103").description)
    }

    @Test
    fun anSeoAdLinksDetailLoadsTheAd() {
        val link = (open("https://www.marketplace.example/immobilien/d/bright-flat-700201").second as AdDetailModifier).advertDetailLink
        assertEquals("700201", GlobalContext.get().get<IAdDetailWidgetsWrapperSource>().getAdDetailWidgets(link).adId)
    }

    @Test
    fun aSellerProfileLinkListsAllTheSellersAds() {
        val seller = open("https://www.marketplace.example/kaufen-und-verkaufen/verkaeuferprofil/1002").second as SellerProfileModifier
        val profile = Parcel.obtain().run {
            // The seller modifier parcels its screen model first, from which the search list URL
            // is read.
            seller.writeToParcel(this, 0); setDataPosition(0); readParcelable<SellerProfileScreenModel>(SellerProfileScreenModel::class.java.classLoader)!!.also { recycle() }
        }
        // Compared as a set, so the order of the ads does not matter.
        assertEquals(setOf("Oak dining table", "City bike with basket", "Vintage motorbike 1978"), titles(profile.searchListUrl).toSet())
    }

    @Test
    fun aSearchLinkWithoutAPathListsTheResultsOfItsQuery() {
        val modifier = open("https://www.marketplace.example/dl/v1/search?keyword=sofa").second as SEOSearchModifier
        assertEquals(listOf("Grey corner sofa with oak frame"), titles(firstString(modifier)))
    }

    @Test
    fun theLoginLinkSignsInThePostAdLinkOpensItsTabAndTheSessionTimeoutSignsOut() {
        // The login link starts LoginActivity without the registration flag.
        val login = (open("https://www.marketplace.example/dl/v1/login").second as RegisterModifier).getStartActivitiesIntents(RuntimeEnvironment.getApplication()).single()
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertFalse(login.getBooleanExtra(LoginActivity.START_REGISTRATION_EXTRA, false))
        // The post ad link's root modifier names the "AZA" tab first in its parcel.
        assertEquals("AZA", firstString(open("https://www.marketplace.example/anzeigenaufgabe").second as RootScreenModifier))
        signIn()
        // The session timeout link must clear the credentials stored by signIn.
        open("https://www.marketplace.example/dl/v1/aboutme/unauthorized")
        assertFalse(runBlocking { GlobalContext.get().get<CredentialStore>().isUserAuthenticated() })
    }

    @Test
    fun theProfilesPagesOpenOnTheProfileTabAndThoseOfAUserAskASignedOutUserToSignIn() {
        // A signed-out user gets the login mask for the favourites, while the search history opens
        // directly.
        assertTrue((open("https://www.marketplace.example/dl/v1/favorites/home").second as RootScreenModifier).withLoginMask)
        assertTrue(open("https://www.marketplace.example/dl/v1/history/search").second is SearchHistoryModifier)
        listOf("dl/v1/alert/home", "dl/v1/myprofile/myadverts", "iad/myprofile/mytransactions").forEach {
            assertTrue(it, (open("https://www.marketplace.example/$it").second as RootScreenModifier).withLoginMask)
        }
        assertTrue((open("https://www.marketplace.example/dl/v1/immobilien/mietprofil").second as RootScreenModifier).withLoginMask)
        assertTrue((open("https://www.marketplace.example/dl/v1/myprofile/edituser").second as RootScreenModifier).withLoginMask)
    }

    @Test
    fun theTrendsAndTheContactFormsLinksOpenTheirScreensWithTheStandInsData() {
        assertTrue(open("https://www.marketplace.example/dl/v1/trends").second is TrendsModifier)
        // a search link with a topic is the trend's search, headed by its topic's picture (the bicycles' newest ad's)
        val trend = open("https://www.marketplace.example/iad/kaufen-und-verkaufen/marktplatz?topicId=5300&categoryId=5300").second as TrendsSearchModifier
        // The trend modifier's first string is the header picture URL.
        val header = Parcel.obtain().run { trend.writeToParcel(this, 0); setDataPosition(0); readString().also { recycle() } }
        assertEquals(backend.pictureUrl("ad-700102-1.png"), header)
        // the contact form: the web view with the application data's contact form article
        val contact = open("https://www.marketplace.example/iad/kontakt").second!!.getStartActivitiesIntents(RuntimeEnvironment.getApplication()).single()
        val web = contact.getBundleExtra(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE)!!
            .let { BundleCompat.getParcelable(it, MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER, BackStackModifier::class.java)!! }
        val page = Parcel.obtain().run { web.writeToParcel(this, 0); setDataPosition(0); readParcelable<WebViewScreenModel>(WebViewScreenModel::class.java.classLoader).also { recycle() } }
        // The web page opened is the application data's "website_contact_form" article link.
        assertEquals((GlobalContext.get().get<AdDetailConfig>() as AdDetailConfigData).cmsArticleLinks!!["website_contact_form"], page!!.url)
    }

    @Test
    fun theContactFormsPageOpensTheDialerForATappedPhoneLinkOnlyNotForOneWithoutATap() {
        val contact = open("https://www.marketplace.example/iad/kontakt").second!!.getStartActivitiesIntents(RuntimeEnvironment.getApplication()).single()
        // Opens the contact form's web view activity from the intent the modifier produced.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, contact).setup().get()
        ShadowLooper.idleMainLooper()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        fun load(gesture: Boolean) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("tel:+433161234567")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = gesture
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Without a gesture the tel: link is not overridden and no activity starts; with one it is
        // taken over.
        assertFalse(load(false))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(load(true))
    }

    @Test
    fun theRegistrationLinkOpensTheLoginsRegistrationForASignedOutUser() {
        val modifier = open("https://www.marketplace.example/dl/v1/register").second as RegisterModifier
        val registration = modifier.getStartActivitiesIntents(RuntimeEnvironment.getApplication()).single()
        assertEquals(LoginActivity::class.java.name, registration.component?.className)
        assertTrue(registration.getBooleanExtra(LoginActivity.START_REGISTRATION_EXTRA, false))
    }

    @Test
    fun aLinkOutsideTheAppsHostsIsNotTheAppsAndOpensOutsideWhenTheAppIsHandedIt() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://elsewhere.example/iad/object?adId=1"
        // No activity of the app resolves a link on another host.
        assertTrue(app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0).isEmpty())
        val intent = DeepEntryActivity.createIntent(app, DeepLinkParser.parseDeepLink(app, link, false))
        val next = shadowOf(Robolectric.buildActivity(DeepEntryActivity::class.java, intent).setup().get()).nextStartedActivity
        // Handed such a link anyway, the activity forwards it as a plain VIEW intent with no
        // component, leaving the system to choose the app.
        assertEquals(Intent.ACTION_VIEW to link, next.action to next.dataString)
        assertNull(next.component)
    }
}
