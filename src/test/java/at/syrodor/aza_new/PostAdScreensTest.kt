/*
 * Drives the launcher's activity in Robolectric against a StandInBackend that each test holds and
 * stop closes. launch points the URL properties at the backend, reports a validated connection and
 * gives WebView a package. It also points Koin's Compose locals at the current Koin, registers and
 * stores tokens for the store's first user, and starts the launcher activity. Tests reach screens
 * through view clicks and Compose semantics actions, while view and node poll the main looper
 * until the classic view or the semantics node is there. They check the Post ad form, my ads, an
 * edit's form and a card rebound for a sold ad.
 */
package at.syrodor.aza_new

import android.app.Activity
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import at.syrodor.App
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.models.aza.AzaData
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.myads.MyAdsScreen
import at.syrodor.stores.impl.UserCredentialStoreImpl
import backend.StandInBackend
import backend.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView
import unnamed.MyAdsAdapter
import unnamed.MyAdsAdvertItem

/**
 * The Post ad tab and my ads as the launcher's activity shows them to a signed-in user, against the backend
 * stand-in: a new ad's form, the list of the user's ads, and an ad's promotion.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class PostAdScreensTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own backend.
     */
    private val backend = StandInBackend()

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("service.registry.url")
        System.clearProperty("api.base.url")
        backend.close()
    }

    @Test
    fun aCategorysFormOpenedAgainFromTheTabStartsEmpty() {
        val activity = launch()
        val tab = activity.findViewById<View>(R.id.btn_feed_bottom_bar_aza)
        // Opens the Post ad tab and picks the category. tap matches a node's merged text, here a
        // title and its subtitle joined by a space.
        fun openForm() {
            tab.performClick()
            tap(activity, "Marketplace Furniture, Electronics, Bicycles")
            tap(activity, "Electronics")
        }
        openForm()
        // The text goes in through the node's SetText semantics action, as typing into a Compose
        // field would.
        node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "title" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Vintage radio"))
        assertEquals("Vintage radio", title(activity))
        // The tab again, and the same category: a new ad's form.
        openForm()
        // Same tab, same category: the title must now be empty, not the text typed before.
        assertEquals("", title(activity))
    }

    @Test
    fun myAdsListsTheUsersAdsWithoutItsSkeletonAndAnActiveAdsPromoteOpensItsPackages() {
        val activity = launch()
        activity.findViewById<View>(R.id.btn_feed_bottom_bar_profile).performClick()
        val myAds = view(activity) { it.id == R.id.layout_button_profile_settings }
        myAds.performClick()
        // The newest ad of seller "1001" by date; maxBy throws if the store has none.
        val ad = backend.store.ads.filter { it.sellerId == "1001" }.maxBy { it.date }
        view(activity) { it is TextView && it.text.toString() == ad.title }
        // Once the ad's title shows, the loading view must no longer be shown.
        assertFalse(activity.findViewById<View>(R.id.myads_0020_loading_screen).isShown)
        // The first card's promote button: the ad's packages, in the Post ad tab.
        view(activity) { it.id == R.id.upsellinginfo_upsellings }.performClick()
        // The promoted ad's title must appear in a Compose node, and the Post ad tab must be
        // selected.
        node(activity) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == ad.title }
        assertTrue(activity.findViewById<View>(R.id.btn_feed_bottom_bar_aza).isSelected)
    }

    @Test
    fun anAdsEditOnTheLegacyInsertionPathOpensItsFormAndHidesTheProgress() {
        val activity = launch()
        activity.findViewById<View>(R.id.btn_feed_bottom_bar_profile).performClick()
        view(activity) { it.id == R.id.layout_button_profile_settings }.performClick()
        val ad = backend.store.ads.filter { it.sellerId == "1001" }.maxBy { it.date }
        view(activity) { it is TextView && it.text.toString() == ad.title }
        // The edit of the ad's own link with isNewAdInsertion false, as the card's options dispatch it: the ad is
        // loaded from the legacy adverts and its marketplace form opens.
        val screen = (activity as MultiStackScreenFlowActivity).currentScreen as MyAdsScreen
        // snapshot() of the MyAdsAdapter gives the list items; the one whose adDetail id is the
        // ad's supplies the detail passed on.
        val item = (activity.findViewById<RecyclerView>(R.id.myads_recyclerview).adapter as MyAdsAdapter).snapshot()
            .filterIsInstance<MyAdsAdvertItem>().first { it.adDetail.id == ad.id }
        screen.dispatchAzaAction(AzaData.Action.EDIT, backend.root + "adin/legacy/adverts/${ad.id}", item.adDetail, false)
        // generateSequence with no seed calls nextStartedActivity until it gives null, and each
        // call takes one started intent off Robolectric's queue. The first intent for
        // BapAzaActivity ends the wait, and intents read in a round without a match are gone.
        val form = await { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == BapAzaActivity::class.java.name } }
        // The intent carries the AzaData under "EXTRA_GET_BAP_AZA_DATA", and its advert heading
        // must be the ad's title.
        assertEquals(ad.title, (form.getSerializableExtra("EXTRA_GET_BAP_AZA_DATA") as AzaData).advert.heading)
        // No fragment tagged "SCREEN_PROGRESS_DIALOG" may remain once the form has started.
        assertEquals(null, (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("SCREEN_PROGRESS_DIALOG"))
    }

    @Test
    fun aCardThatShowedAnActiveAdShowsASoldOneUntinted() {
        // The oldest ad is marked sold in the store before launch, so my ads loads it already
        // sold.
        val sold = backend.store.ads.filter { it.sellerId == "1001" }.minBy { it.date }.apply { status = "sold" }
        val activity = launch()
        activity.findViewById<View>(R.id.btn_feed_bottom_bar_profile).performClick()
        view(activity) { it.id == R.id.layout_button_profile_settings }.performClick()
        view(activity) { it is TextView && it.text.toString() == sold.title }
        val list = activity.findViewById<RecyclerView>(R.id.myads_recyclerview)
        val adapter = list.adapter as MyAdsAdapter
        // A holder is created directly with the card layout as its view type. Its price color
        // before any bind serves as the untinted reference.
        val card = adapter.createViewHolder(list, R.layout.myads_listitem_card)
        val untinted = card.itemView.findViewById<TextView>(R.id.priceView).currentTextColor
        // The card binds the active ad (tinted), then is recycled for the sold one.
        val ads = adapter.snapshot().items.filterIsInstance<MyAdsAdvertItem>()
        // Binding another ad first and then the sold one on the same holder checks that the rebind
        // resets both the text color and the color filter.
        adapter.bindViewHolder(card, adapter.snapshot().indexOf(ads.first { it.adDetail.id != sold.id }))
        adapter.bindViewHolder(card, adapter.snapshot().indexOf(ads.first { it.adDetail.id == sold.id }))
        assertEquals(untinted, card.itemView.findViewById<TextView>(R.id.priceView).currentTextColor)
        assertEquals(null, card.itemView.findViewById<ImageView>(R.id.priceTagImageView).colorFilter)
    }

    /** What [found] gives, once it gives it (10 s at most). */
    private fun <T> await(found: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not there")
    }

    /** The shown view that [matches], once it is there (10 s at most). */
    private fun view(activity: Activity, matches: (View) -> Boolean): View {
        // A hidden view is dropped with its whole subtree, so only shown views are matched.
        fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown(activity.window.decorView).firstOrNull(matches)?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no such view on the screen")
    }

    /**
     * The field tagged "title"; a node without EditableText reads as "".
     */
    private fun title(activity: Activity) = node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "title" }
        .config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    private fun tap(activity: Activity, text: String) {
        val node = node(activity) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == text }
        // Walks from the matched node up its parents to the first with an OnClick action and
        // invokes it. firstNotNullOf throws if no node on the way has one.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
    }

    /** The launcher's activity, with the user signed in (a refresh token that the stand-in's token endpoint takes). */
    @OptIn(KoinInternalApi::class)
    private fun launch(): Activity {
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Robolectric's WebView shadow gets a current package, so lookups of the current WebView
        // package find one.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        // Koin's Compose locals keep the first Koin of the process by default; each test's App starts its own.
        for ((local, value) in listOf(LocalKoinApplication to { GlobalContext.get() }, LocalKoinScope to { GlobalContext.get().scopeRegistry.rootScope })) {
            // Reflection reads the defaultValueHolder field declared two superclasses above the
            // local's class. It then replaces that holder's "current$delegate" with a lazy of the
            // given supplier, so the default resolves on first read to the Koin started for this
            // test.
            val holder = local.javaClass.superclass.superclass.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(local)
            holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, lazy(value))
        }
        val user = backend.store.users.first()
        val refreshToken = Store.jwt(user, 3600)
        backend.store.kept("refreshTokens") += mutableMapOf("token" to refreshToken, "userId" to user.id)
        runBlocking {
            (GlobalContext.get().get<unnamed.CredentialStore>() as UserCredentialStoreImpl).storeAccessAndRefreshToken(backend.store.signIn(user), refreshToken)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher activity's class is looked up by name from the launch intent and built with
        // that intent; the idle then runs what its start posted.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The shown Compose node that [matches], once the backend's answer has come (10 s at most). */
    private fun node(activity: Activity, matches: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            nodes(activity.window.decorView).firstOrNull(matches)?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no such node on the screen")
    }

    /**
     * Collects the merged semantics nodes of every Compose root across the view tree. Merging
     * folds children's texts into their parent node, which is why tap joins the Text entries.
     */
    private fun nodes(view: View): List<SemanticsNode> =
        (if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { nodes(group.getChildAt(it)) } } ?: emptyList())
}
