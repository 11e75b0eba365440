/*
 * Suspends until a view's size, minus padding, can be known. a() returns c() at once when both
 * dimensions resolve; otherwise it adds a pre-draw listener and registers b91 for cancellation.
 * c() resolves each axis through b() and returns null if either fails. Equality depends only on
 * view.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

internal class RealViewSizeResolver(
    val view: View
) : ifc {

    override suspend fun a(): wec {
        c()?.let { return it }
        return suspendCancellableCoroutine { cont ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = cge(this, viewTreeObserver, cont)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            cont.invokeOnCancellation(b91(this, 2, viewTreeObserver, preDrawListener))
        }
    }

    fun c(): wec? {
        val width = b(view.layoutParams?.width ?: -1, view.width, view.paddingLeft + view.paddingRight)
            ?: return null
        val height = b(view.layoutParams?.height ?: -1, view.height, view.paddingTop + view.paddingBottom)
            ?: return null
        return wec(width, height)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealViewSizeResolver) return false
        if (view != other.view) return false
        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String = "RealViewSizeResolver(view=$view, subtractPadding=true)"

    companion object {
        @JvmStatic
        fun b(
            layoutParamSize: Int,
            viewSize: Int,
            paddingSize: Int,
        ): br3? {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which yields ar3 without checking the
            // measured size.
            if (layoutParamSize == -2) return ar3

            // A fixed size wins: 300 with padding 16+16 gives zq3(268). MATCH_PARENT or missing
            // params (-1) go negative and fall through to the measured size; an unmeasured 0 gives
            // null.
            val paramSize = layoutParamSize - paddingSize
            if (paramSize > 0) return zq3(paramSize)

            val targetSize = viewSize - paddingSize
            if (targetSize > 0) return zq3(targetSize)

            return null
        }
    }
}
