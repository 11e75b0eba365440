package at.syrodor.chat.features.gallery

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * The zoomable library's state and modifier for the gallery's Java page: ZoomState's constructor
 * takes the content size as an inline Size and the modifier's defaults (a double tap toggles the
 * zoom) exist only for Kotlin callers.
 */
object ChatGalleryZoom {

    /** A zoom state that zooms up to [maxScale]; the content's size is the measured layout's. */
    @JvmStatic
    fun zoomState(maxScale: Float): ZoomState = ZoomState(maxScale = maxScale)

    /** Pinch, pan and double tap zoom on [modifier], [onTap] on a single tap. */
    @JvmStatic
    fun zoomable(modifier: Modifier, zoomState: ZoomState, onTap: (Offset) -> Unit): Modifier =
        modifier.zoomable(zoomState, onTap = onTap)
}
