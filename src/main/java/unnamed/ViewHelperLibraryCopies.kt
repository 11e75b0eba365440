/*
 * Builds and shows a close button, runs one SQL statement, lays out a Compose scaffold, searches a
 * byte slice, stamps a telemetry event and hands work to an executor. The functions keep no state
 * of their own and do not call one another. The one order the code needs is that a button from
 * createCloseButton starts gone and stays hidden until updateCloseButton is called on it. The
 * executor comes from the shared CodecHolder.codec.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.appnexus.opensdk.telemetry.TelemetryEventType
import com.google.android.gms.internal.oss_licenses.l1

/**
 * Members that stood in ViewHelper's companion and copy library code: the ad SDK's interstitial
 * close button, androidx.sqlite's statement execution, a decompiled Compose text field, a byte
 * slice search and the ad SDK's telemetry event and worker thread. Nothing in the app calls
 * them; the file stays out of the build (see README).
 */
object ViewHelperLibraryCopies {
        /**
         * The button is a square whose side is 30 dp converted by dpToPx, pinned to the top end of
         * a FrameLayout parent with the same 10 dp gap from the top and from the end edge, and it
         * carries the platform closeButton id.
         */
        fun createCloseButton(context: Context): CloseButtonView {
            val closeImage = CloseButtonView(context)
            closeImage.id = android.R.id.closeButton
            val buttonSize = dpToPx(context, 30.0)
            val sideMargin = dpToPx(context, 10.0)
            val layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP or Gravity.END)
            layoutParams.setMargins(0, sideMargin, sideMargin, 0)
            // It starts gone and takes no space until updateCloseButton sets it visible.
            closeImage.visibility = View.GONE
            closeImage.layoutParams = layoutParams
            return closeImage
        }

        /**
         * A null button is ignored. Otherwise the button is shown. With the cross effect its fill
         * and stroke become #00000000, which has zero alpha in the ARGB form, and invalidate asks
         * for a redraw. Without the cross effect the progress drops to 0 and the title becomes X.
         */
        fun updateCloseButton(closeButton: CloseButtonView?, useCrossEffect: Boolean): Unit {
            closeButton?.let {
                it.visibility = View.VISIBLE
                if (useCrossEffect) {
                    it.apply {
                        fillColor = Color.parseColor("#00000000")
                        strokeColor = Color.parseColor("#00000000")
                        applyColors()
                        invalidate()
                    }
                } else {
                    it.apply {
                        setProgress(0)
                        setTitle("X")
                    }
                }
            }
        }

        fun executeStatement(con: DatabaseConnection, sql: String) {
            // use closes the prepared statement after execute returns, and also when execute
            // throws.
            con.prepareStatement(sql).use { ps ->
                ps.execute()
            }
        }

        @Composable
        fun ComposeTextField(
            growableBuffer: l1,
            cursorWidth: String,
            color: () -> Unit,
            savedState: (Any?) -> Unit,
            hasText: Boolean,
        ): Unit {
            // Reading text inside the content lambda ties that part of the scaffold to the
            // collected state, so it recomposes when a new value arrives.
            val text =
                growableBuffer.b1.collectAsState()
            ScaffoldLayout(
                topBar = {
                    ComposableLabelButton(
                        cursorWidth,
                        color,
                    )
                },
                content = {
                    ComposeLambdaWrapper(
                        hasText,
                        savedState,
                        text,
                    )
                }
            )
        }

        /**
         * Searches positions from indexFrom up to but not including indexTo, counted from the
         * slice's start, and returns the first match or -1. indexFrom must lie inside the slice
         * and indexTo between indexFrom and the size. For a slice of size 5, from 1 to 4 scans 1,
         * 2 and 3, and from 2 to 2 scans nothing and gives -1. From 5 is rejected even with to 5.
         */
        fun indexOfByte(
            byteSlice: ByteArraySlice,
            byteToFind: Byte,
            indexFrom: Int,
            indexTo: Int,
        ): Int {
            if (indexFrom < 0 || indexFrom >= byteSlice.size()) {
                throwIllegalArgumentFor(indexFrom.toString())
                return 0
            }
            if (indexFrom > indexTo || indexTo > byteSlice.size()) {
                throwIllegalArgumentFor(indexTo.toString())
                return 0
            }
            for (index in indexFrom until indexTo) {
                // The offset turns a slice position into an array index: with offset 3, position 2
                // reads bytes[5].
                if (byteSlice.bytes[byteSlice.offset + index] == byteToFind) {
                    return index
                }
            }
            return -1
        }

        /**
         * The event's time comes from the wall clock at the moment this is called.
         */
        fun createTelemetryEvent(
            eventType: TelemetryEventType,
            eventData: HashMap<String, Any>,
            sdkAdapter: AdSessionInfo
        ): TelemetryEvent =
            TelemetryEvent(eventType, System.currentTimeMillis(), eventData, sdkAdapter)

        /**
         * Returns once the executor has the runnable; when and on which thread it runs is up to
         * that executor.
         */
        fun runOnWorkerThread(runnable: Runnable) {
            CodecHolder.codec.executor.execute(runnable)
        }

        fun isEmpty(byteSlice: ByteArraySlice): Boolean {
            return byteSlice.size() == 0
        }
}
