package unnamed

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives view models and state holders the app's resources without holding an activity.
 */
class ResourceProvider(val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
