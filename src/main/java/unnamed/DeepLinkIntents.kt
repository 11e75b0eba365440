package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.DeepEntryActivity

/** Builds the intent that opens a parsed deep link in [DeepEntryActivity]. */
object DeepLinkIntents {
    /**
     * DeepEntryActivity reads the entry point from a nested bundle under "deepLinkingEntryPoint"
     * in "deepLinkingEntryPointBundle"; [flags], when given, are added to the intent.
     */
    @JvmStatic
    fun createDeepLinkIntent(context: Context, entryPoint: DeepLinkingEntryPoint, flags: Int?): Intent {
        val bundle = Bundle()
        bundle.putParcelable("deepLinkingEntryPoint", entryPoint)
        val intent = Intent(context, DeepEntryActivity::class.java)
        intent.putExtra("deepLinkingEntryPointBundle", bundle)
        if (flags != null) {
            intent.addFlags(flags)
        }
        return intent
    }
}
