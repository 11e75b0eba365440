package at.syrodor.deeplinking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import android.net.Uri
import at.syrodor.MainActivity
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.WebExternal
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.whlog.WhLogger
import org.koin.android.ext.android.inject
import unnamed.BackStackModifier
import unnamed.CredentialStore
import unnamed.DeepEntryDependencyProvider
import unnamed.DeepEntryViewModelFactory
import unnamed.DeepLinkEntryHolder
import unnamed.DeepLinkEntryPointHolder
import unnamed.DeepLinkParser
import unnamed.DeepLinkRouter
import unnamed.DeepLinkStackResult
import unnamed.ErrorResult
import unnamed.LoginMaskProvider

/**
 * The activity that deep links, push messages and ads start: it reads the entry point that they
 * put into its intent (nested in a bundle, or directly as an extra), or parses the link that the
 * system delivers (a VIEW intent's data), loads it through [DeepEntryViewModel] with the loader that
 * [DeepLinkRouter] picks for its entry point, and opens the app's main activity with those extras and
 * the back stack modifier that the loader sends. A modifier that asks for the login mask, and a loader
 * that holds the entry point until the user has signed in, open the profile tab (which asks to sign in)
 * for a signed-out user; an error or a refused consent opens the home tab. A link outside the app's
 * hosts opens outside the app.
 */
class DeepEntryActivity : AppCompatActivity() {

    /** The entry point that started this activity, as the callers put it into the intent. */
    var entryPoint: Parcelable? = null
        private set

    private val router get() = DeepEntryDependencyProvider(this, 0)() as DeepLinkRouter
    private val credentials by inject<CredentialStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.data?.takeIf { intent.action == Intent.ACTION_VIEW }
        val entry = link?.let { DeepLinkParser.parseDeepLink(this, it.toString(), false) } ?: readEntryPoint(intent) as? DeepLinkingEntryPoint
        entryPoint = entry
        val web = entry?.entryData as? WebExternal
        if (entry?.entryPoint == EntryPoint.WEB && web != null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(web.url)).addCategory(Intent.CATEGORY_BROWSABLE))
            return finish()
        }
        val model = ViewModelProvider(this, DeepEntryViewModelFactory(savedInstanceState, this))[DeepEntryViewModel::class.java]
        if (isFinishing) return
        val main = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.extras?.let { main.putExtras(it) }
        // The loader may load first (the user's sign-in, the ad insertion's navigation, a search): the main
        // activity starts once it has sent what it loaded.
        lifecycleScope.launch {
            var next = entry
            var modifier: BackStackModifier? = null
            while (next != null) {
                val current: DeepLinkingEntryPoint = next
                next = null
                model.load(current, router.loaderOf(current, this@DeepEntryActivity)).join()
                modifier = when (val result = model.resultChannel.tryReceive().getOrNull()) {
                    is DeepLinkStackResult -> result.deepLinkModifier.takeUnless {
                        (it as? LoginMaskProvider)?.withLoginMask == true && !credentials.isUserAuthenticated()
                    } ?: RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true)
                    is DeepLinkEntryHolder -> RootScreenModifier(FurbyBottomNavBar.Nav.PROFILE, true)
                    is DeepLinkEntryPointHolder -> null.also { next = result.entryPoint }
                    is ErrorResult -> null.also { WhLogger.logException(result.error) }
                    else -> null
                }
            }
            (modifier ?: entry?.let { RootScreenModifier(FurbyBottomNavBar.Nav.FEED) })?.let {
                main.putExtra(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE,
                    Bundle().apply { putParcelable(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER, it) })
            }
            startActivity(main)
            finish()
        }
    }

    companion object {
        const val EXTRA_ENTRY_POINT_BUNDLE = "deepLinkingEntryPointBundle"
        const val EXTRA_ENTRY_POINT = "deepLinkingEntryPoint"

        @JvmStatic
        fun createIntent(context: Context, entryPoint: DeepLinkingEntryPoint): Intent =
            Intent(context, DeepEntryActivity::class.java)
                .putExtra(EXTRA_ENTRY_POINT_BUNDLE, Bundle().apply { putParcelable(EXTRA_ENTRY_POINT, entryPoint) })

        /** The entry point of [intent]: the nested bundle's first, else the plain extra. */
        @JvmStatic
        fun readEntryPoint(intent: Intent): Parcelable? {
            val bundle = intent.getBundleExtra(EXTRA_ENTRY_POINT_BUNDLE)
            if (bundle != null) {
                bundle.classLoader = DeepEntryActivity::class.java.classLoader
                return BundleCompat.getParcelable(bundle, EXTRA_ENTRY_POINT, Parcelable::class.java)
            }
            return IntentCompat.getParcelableExtra(intent, EXTRA_ENTRY_POINT, Parcelable::class.java)
        }
    }
}
