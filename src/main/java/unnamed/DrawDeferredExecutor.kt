package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity

/**
 * Runs the submitted action on the next draw of the host's decor view.
 * The draw listener is removed once the host has reported being fully drawn,
 * or after a 10 second deadline while no action is pending.
 */
internal class DrawDeferredExecutor(private val host: FragmentActivity) : TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    private var drawScheduled: Boolean = false
    private var pendingAction: Runnable? = null
    private val deadlineMillis = SystemClock.uptimeMillis() + 10_000

    /**
     * A newer action replaces any pending one that has not run yet.
     */
    override fun execute(action: Runnable) {
        this.pendingAction = action
        val decorView = host.window.decorView
        // Once the listener is attached, an invalidate forces a draw. Off the main thread the
        // posted variant is required.
        if (drawScheduled) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            // Until then, the pending action is posted on the next animation frame.
            decorView.postOnAnimation {
                pendingAction?.let {
                    it.run()
                    pendingAction = null
                }
            }
        }
    }

    fun attachDrawListener(view: View) {
        if (!drawScheduled) {
            drawScheduled = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun onDraw() {
        // The action runs on a draw. The listener stays attached until fully drawn is reported.
        pendingAction?.run {
            run()
            pendingAction = null
            if (!host.fullyDrawnReporter.isFullyDrawnReported) {
                return
            }
        } ?: run {
            // With nothing pending, the listener is kept until 10 seconds after construction.
            if (SystemClock.uptimeMillis() <= deadlineMillis) {
                return
            }
        }
        drawScheduled = false
        // Removal is posted because the listener cannot be removed while onDraw is being
        // dispatched.
        host.window.decorView.post(this)
    }

    override fun run() {
        host.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
