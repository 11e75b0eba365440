package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Tells whether the jobs link of the profile can be opened on this device: the link comes back when
 * an app (the jobs app or a browser) handles it, null otherwise.
 */
object JobsUriResolver {

    @JvmStatic
    fun resolve(uri: Uri, activity: Activity): Uri? =
        uri.takeIf { Intent(Intent.ACTION_VIEW, it).resolveActivity(activity.packageManager) != null }
}
