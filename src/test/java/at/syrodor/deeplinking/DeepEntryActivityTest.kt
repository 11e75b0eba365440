package at.syrodor.deeplinking

import android.content.Intent
import android.net.Uri
import androidx.core.os.BundleCompat
import at.syrodor.MainActivity
import at.syrodor.dependency.KoinWrapper
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.deeplinking.stackmodifier.SEOSearchModifier
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.BackStackModifier
import unnamed.DeepLinkParser

/**
 * A link as the system delivers it: the manifest's intent filter takes it to DeepEntryActivity, which
 * parses it and opens the main activity with its route's back stack modifier.
 */
@RunWith(RobolectricTestRunner::class)
class DeepEntryActivityTest {

    @Before
    fun start() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        (koin.get<AdDetailConfig>() as AdDetailConfigData).urls = mapOf("IAD_API_BASE_URL" to "http://backend.test/")
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** The intent that DeepEntryActivity starts for [link], and the modifier that it carries. */
    private fun open(link: String): Pair<Intent, BackStackModifier?> {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.queryIntentActivities(view, 0).single().activityInfo
        assertEquals(DeepEntryActivity::class.java.name, target.name)
        val activity = Robolectric.buildActivity(DeepEntryActivity::class.java, view.setClassName(app, target.name)).setup().get()
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        val modifier = next.getBundleExtra(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE)
            ?.let { BundleCompat.getParcelable(it, MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER, BackStackModifier::class.java) }
        return next to modifier
    }

    @Test
    fun anAdsLinkOpensTheMainActivityOnTheAdsDetail() {
        val (next, modifier) = open("https://www.marketplace.example/iad/object?adId=700101")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("700101", (modifier as AdDetailModifier).advertDetailId)
    }

    @Test
    fun aSearchLinkOpensItsResultsAndAnUnknownPathTheHome() {
        assertTrue(open("https://www.marketplace.example/iad/kaufen-und-verkaufen/marktplatz?keyword=sofa").second is SEOSearchModifier)
        assertTrue(open("https://www.marketplace.example/iad/no-such-page").second is RootScreenModifier)
    }

    @Test
    fun aLinkOutsideTheAppsHostsIsNotTheAppsAndOpensOutsideWhenTheAppIsHandedIt() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://elsewhere.example/iad/object?adId=1"
        assertTrue(app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0).isEmpty())
        val intent = DeepEntryActivity.createIntent(app, DeepLinkParser.parseDeepLink(app, link, false))
        val next = shadowOf(Robolectric.buildActivity(DeepEntryActivity::class.java, intent).setup().get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to link, next.action to next.dataString)
        assertNull(next.component)
    }
}
