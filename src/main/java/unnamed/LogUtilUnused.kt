package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.foundation.Canvas
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import at.syrodor.convenience.safeStartActivity
import at.syrodor.dialogs.DialogButton
import at.syrodor.dialogs.MessageDialog
import com.braze.support.BrazeLogger.Priority
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.CoroutineContext

/*
 * A member that stood in LogUtil and that nothing calls: a confirm dialog with two buttons that
 * hands its builder an intent code (buildConfirmDialog). The message dialog's builder
 * (MessageDialogBuilder) has no intent code and nothing reads one, so it is not written. The file
 * stays out of the build (see README).
 */
class LogUtilUnused {
    companion object {
        @JvmStatic
        fun buildConfirmDialog(intentCode: Int): MessageDialog {
            val bundle = Bundle()
            val state = MessageDialogBuilder()
            state.dialogId = 2131362696
            state.messageId = 2131951883
            state.intentCode = intentCode
            val positiveButton = DialogButton()
            positiveButton.buttonId = 2131362709
            positiveButton.textId = 2131951878
            positiveButton.bundleExtra = bundle
            state.positiveButton = positiveButton
            val negativeButton = DialogButton()
            negativeButton.buttonId = 2131362705
            negativeButton.textId = 2131951876
            // Both buttons share one Bundle, so extras written through either one are seen by
            // both.
            negativeButton.bundleExtra = bundle
            state.negativeButton = negativeButton
            return createMessageDialog(state)
        }
    }
}
