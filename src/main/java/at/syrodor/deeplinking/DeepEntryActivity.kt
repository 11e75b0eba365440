package at.syrodor.deeplinking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import at.syrodor.MainActivity
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint

/**
 * The activity that deep links, push messages and ads start: it reads the entry point that they
 * put into its intent (nested in a bundle, or directly as an extra) and opens the app's main
 * activity with those extras.
 */
class DeepEntryActivity : AppCompatActivity() {

    /** The entry point that started this activity, as the callers put it into the intent. */
    var entryPoint: Parcelable? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entryPoint = readEntryPoint(intent)
        val main = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.extras?.let { main.putExtras(it) }
        startActivity(main)
        finish()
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
