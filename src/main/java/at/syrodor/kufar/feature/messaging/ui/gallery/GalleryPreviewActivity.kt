/*
 * Shows a preview of images picked for a chat message, with an editable caption, and returns the
 * user's edits to the activity that launched it. The image URIs and caption are read from the
 * launching Intent. Compose state holds the editable URI list and caption. Tapping an image swaps
 * the preview for a full-screen overlay of that image. Going back or sending both call sendResult,
 * which returns the current list and caption with a flag telling the two apart, then finishes.
 */
package at.syrodor.kufar.feature.messaging.ui.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.core.view.WindowCompat
import base.BaseActivity
import edgetoedge.EdgeToEdgeSetup
import kotlin.LazyThreadSafetyMode

internal class GalleryPreviewActivity : BaseActivity() {

    /**
     * Read from the Intent on first access. A missing extra yields an empty list rather than null.
     */
    private val uriListProvider : List<Uri> by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableArrayListExtra<Uri>("EXTRA_URIS").orEmpty()
    }
    private val textProvider : String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("EXTRA_TEXT").orEmpty()
    }
    private val sendFlagProvider : Boolean? by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra("EXTRA_SHOULD_SEND")) intent.getBooleanExtra("EXTRA_SHOULD_SEND", false) else null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeSetup.enable(this)
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        
        setContent {
            WbkAppTheme(useDynamicColors = false) {

                var showFullImageState = remember { mutableStateOf<Uri?>(null) }

                // Keyed on the selected URI, so it is recomputed whenever the selection changes,
                // and is true only while a URI is selected.
                var showFullScreen by remember(showFullImageState.value) {
                    mutableStateOf(showFullImageState.value != null)
                }

                // A snapshot state list, so removing an image recomposes the preview. The screen
                // receives a plain copy made by toList().
                val uriList = remember { uriListProvider.toMutableStateList() }

                var text by remember { mutableStateOf(textProvider) }

                if (!showFullScreen) {
                    GalleryPreviewScreen(
                        galleryImageList = uriList.toList(),
                        text = text,
                        onTextChanged = { newText,  ->
                            text = newText
                        },
                        onRemoveImage = { uri ->
                            uriList.remove(uri)
                        },
                        onOpenImage = {
                            showFullImageState.value = it
                        },
                        onNavigateBack = {
                            sendResult(text, uriList, false)
                        },
                        onSendMessage = { sendResult(text, uriList, true) },
                    )
                } else {
                    FullScreenImageOverlay(
                        showFullImageState = showFullImageState
                    )
                }
            }
        }
    }

    /**
     * Both back and send report RESULT_OK. The caller has to read RESULT_SHOULD_SEND to tell them
     * apart.
     */
    fun sendResult(text: String, uris: List<Uri>, shouldSend: Boolean) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("RESULT_URIS", uris.toTypedArray())
            putExtra("RESULT_TEXT", text)
            putExtra("RESULT_SHOULD_SEND", shouldSend)
        })
        finish()
    }

    companion object {
        /**
         * Equals the result an Activity reports when setResult is never called, for example when
         * it closes without going through sendResult.
         */
        const val DEFAULT_RESULT_CODE = Activity.RESULT_CANCELED
    }
}
