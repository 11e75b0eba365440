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
import org.koin.android.ext.android.inject
import unnamed.DeepLinkParser
import unnamed.DeepLinkRouter

/**
 * The activity that deep links, push messages and ads start: it reads the entry point that they
 * put into its intent (nested in a bundle, or directly as an extra), or parses the link that the
 * system delivers (a VIEW intent's data), and opens the app's main activity with those extras and
 * the back stack modifier of the entry point's route (DeepLinkRouter), once the route has loaded. A link
 * outside the app's hosts opens outside the app.
 */
class DeepEntryActivity : AppCompatActivity() {

    /** The entry point that started this activity, as the callers put it into the intent. */
    var entryPoint: Parcelable? = null
        private set

    private val router by inject<DeepLinkRouter>()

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
        val main = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.extras?.let { main.putExtras(it) }
        // The route may load first (the user's sign-in, the ad insertion's navigation, a search): the main
        // activity starts once it has.
        lifecycleScope.launch {
            entry?.let { router.route(it) }?.let { modifier ->
                main.putExtra(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE,
                    Bundle().apply { putParcelable(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER, modifier) })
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
