package unnamed

import android.content.Context

/**
 * The application's context, with the resource urls that the app's configuration names.
 */
class AppConfig(
    val context: Context,
    val resourceUrls: Map<String, String>? = null,
)
