/*
 * Packs three AndroidViewHolder callbacks into one Function1, chosen by mode. Mode 0 stores a
 * Boolean callback on the holder. Mode 1 detaches the holder from its owner. Any other mode
 * forwards a MotionEvent to the holder and returns whether it was handled.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

class InteropViewAction(private val view: AndroidViewHolder, private val mode: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                view.requestCallback = p1 as Function1<Boolean, Unit>
                return Unit
            }
            1 -> {
                val owner = p1 as NodeOwner
                // Only an AndroidComposeView owner is checked for P. When P is present, the holder
                // leaves P's layout and both holder maps, and its accessibility importance resets
                // to 0 (auto).
                val androidCompView = (if (owner is AndroidComposeView) owner else null)
                if (androidCompView != null) {
                    val firstAccessibilityDelegate = androidCompView.P
                    if (firstAccessibilityDelegate != null) {
                        firstAccessibilityDelegate.removeViewInLayout(view)
                        // The layout node removed from holderToLayoutNode is the key dropped from
                        // layoutNodeToHolder, which keeps the two maps in step.
                        firstAccessibilityDelegate.layoutNodeToHolder.remove(firstAccessibilityDelegate.holderToLayoutNode.remove(view))
                        view.setImportantForAccessibility(0)
                    }
                }
                view.removeAllViewsInLayout()
                return Unit
            }
            else -> {
                val event = p1 as MotionEvent
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_OUTSIDE -> {
                        return view.dispatchTouchEvent(event)
                    }

                    MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_EXIT, MotionEvent.ACTION_HOVER_MOVE -> {
                        var androidComposeView: AndroidComposeView? = view.layoutNode.n as? AndroidComposeView
                        // Hover events reach the view unless the owner is an AndroidComposeView
                        // whose y.p() is true; in that case false is returned.
                        if (!(androidComposeView != null && androidComposeView.y.p())) {
                            return view.dispatchGenericMotionEvent(event)
                        } else {
                            return false
                        }
                    }

                    else -> {
                        return view.dispatchGenericMotionEvent(event)
                    }
                }
            }
        }
    }
}
