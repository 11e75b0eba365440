package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import at.syrodor.R

/**
 * The full-area error views of the Compose screens: a centred title and message with a retry
 * button. Both take their composer and changed flags as the screens' composables call them; the
 * defaults mask and the unused slot are taken as the callers pass them.
 */
object ErrorViews {

    /** The offline error: the app's offline title and text, and retry. */
    @JvmStatic
    fun offlineError(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, image: Any?, onRetry: () -> Unit) {
        val context = composableValue(composer) { LocalContext.current }
        val offline = ErrorMessageProvider.getNetworkError(context)
        errorMessage(changed, defaults, composer, modifier, offline.title, offline.message, image, onRetry)
    }

    /** An error with the given title and message, and retry. */
    @JvmStatic
    fun errorMessage(
        changed: Int,
        defaults: Int,
        composer: Composer,
        modifier: Modifier?,
        title: String?,
        message: String?,
        image: Any?,
        onRetry: () -> Unit,
    ) {
        val retry = composableValue(composer) { stringResource(R.string.retry) }
        messageWithAction(composer, modifier, title, message, retry, onRetry)
    }

    /** A title and message with an action of its own text (the search list's empty result with its reset). */
    @JvmStatic
    fun messageWithAction(composer: Composer, modifier: Modifier?, title: String?, message: String?, action: String, onClick: () -> Unit) {
        runComposable(composer) {
            Column(
                (modifier ?: Modifier).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (!title.isNullOrEmpty()) {
                    Text(title, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                }
                if (!message.isNullOrEmpty()) {
                    Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                }
                TextButton(onClick = onClick) { Text(action) }
            }
        }
    }
}
