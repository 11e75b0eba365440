/*
 * Pairs a direction-dependent offset source for views in a scrolling container with a companion of
 * stateless helpers. The instance reads a view's translation and, on the trailing side, shifts it
 * by the container height. The companion methods each work only on their arguments: unit
 * conversion, screen size, context lookup, detaching views, text styling and sizing, and turning
 * file URIs or JSON streams into objects. Version checks choose newer platform APIs where present.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.database.SQLException
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.models.aza.AzaData
import com.google.gson.JsonElement
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import java.io.File

class ViewHelper(val direction: Int) : OffsetProvider {
    override fun getLeadingOffset(view: View, recyclerView: ViewGroup): Float {
        return view.translationX
    }

    /**
     * Direction 0 subtracts the container height and any other value adds it; e.g. translationY 20
     * in a 1000 px container gives -980 for 0 and 1020 otherwise.
     */
    override fun getTrailingOffset(view: View, recyclerView: ViewGroup): Float =
        when (direction) {
            0 -> view.translationY - recyclerView.height
            else -> view.translationY + recyclerView.height
        }

    companion object {
        var isSdAvailable = false
        var debugSDPath: String = ""
        /**
         * Converts in place, so the caller's array ends up holding dp values; adding 0.5 before
         * truncation rounds non-negative input to nearest, e.g. 5 px at density 2 gives 3.
         */
        fun pxToDp(activity: Activity, px: IntArray) {
            val displayMetrics = activity.resources.displayMetrics
            val density = displayMetrics.density
            for (counter in px.indices) {
                px[counter] = (px[counter] / density + 0.5f).toInt()
            }
        }

        fun getScreenSize(activity: Activity): IntArray {
            val display = activity.windowManager.defaultDisplay
            val size = IntArray(2)
            val point = Point()
            display.getSize(point)
            size[0] = point.x
            size[1] = point.y
            return size
        }




        /**
         * Same half-up rounding as pxToDp in the other direction, e.g. 3 dp at density 1.5 gives
         * 4.5 + 0.5 = 5 px.
         */
        fun dpToPx(context: Context, size: Double): Int {
            val density = context.resources.displayMetrics.density
            return (size * density + 0.5).toInt()
        }

        /**
         * Walks up through View parents and returns the topmost view's context unchanged; if the
         * view has no parent, or a parent that is not a View, a MutableContextWrapper context is
         * unwrapped to its base context instead.
         */
        fun getRootContext(view: View?): Context? {
            if (view == null) return null
            else {
                view.parent?.let {
                    return if (it is View) {
                        var thisView: View = it
                        while (thisView.parent != null && thisView.parent is View) {
                            thisView = thisView.parent as View
                        }
                        thisView.context
                    } else if (view.context is MutableContextWrapper)
                        (view.context as MutableContextWrapper).baseContext
                    else view.context
                } ?: return if (view.context is MutableContextWrapper)
                    (view.context as MutableContextWrapper).baseContext
                else view.context
            }
        }

        @JvmStatic

        fun removeFromParent(view: View?): Unit {
            view?.parent?.let {
                (it as ViewGroup).removeView(view)
            }
        }

        /**
         * Shows the advert's product hint in the text view, and the container only when there is
         * a hint.
         */
        fun bindAdData(data: AzaData, container: View, text: TextView) {
            val hint = data.advert.productHint
            text.text = hint
            container.visibility = if (hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        fun isEmpty(editText: ErrorStateEditText): Boolean {
            val trimmedText = editText.text?.toString()?.trim()
            return trimmedText.isNullOrEmpty()
        }

        @JvmStatic

        fun throwSqlError(actualType: Int, message: String): Nothing {
            throw SQLException("Error code: $actualType, message: $message")
        }


        /**
         * Accepts only the file scheme and returns a File for its path; any other scheme, or a
         * file URI without a path, throws IllegalArgumentException.
         */
        fun uriToFile(str: Uri): File? {
            if (str.scheme == "file") {
                str.path?.let {
                    return File(it)
                }
                throw IllegalArgumentException("Uri path is null: $str")
            }
            throw IllegalArgumentException("Uri lacks 'file' scheme: $str")
        }




        @JvmStatic




        fun createBoldSpan(): MetricAffectingSpan {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TypefaceSpan(
                    Typeface.DEFAULT_BOLD
                )
            } else {
                StyleSpan(Typeface.BOLD)
            }
        }

        /**
         * Uniform auto-size from 10 sp up to maxTextSize sp in 1 sp steps; below API 27 it applies
         * only when the view implements AutoSizeText, otherwise nothing changes.
         */
        fun applyAutoSizeText(view: TextView, maxTextSize: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                view.setAutoSizeTextTypeUniformWithConfiguration(
                    10,
                    maxTextSize,
                    1,
                    TypedValue.COMPLEX_UNIT_SP,
                )
            } else if (view is AutoSizeText) {
                view.setAutoSizeTextTypeUniformWithConfiguration(
                    10,
                    maxTextSize,
                    1,
                    TypedValue.COMPLEX_UNIT_SP,
                )
            }
        }

        @JvmStatic

        fun makeBold(view: TextView) {
            view.setTypeface(view.typeface, Typeface.BOLD)
        }

        /**
         * Bolds only the first case-insensitive match; e.g. text Hello World with query wor spans
         * indices 6 to 9. Text without a match is left untouched.
         */
        fun highlightText(view: TextView, query: String) {
            val text: CharSequence = view.text
            val indexOf = text.indexOf(query, 0, true)
            if (indexOf != -1) {
                val spannable = SpannableString(view.text)
                val boldSpan: MetricAffectingSpan = createBoldSpan()
                spannable.setSpan(
                    boldSpan,
                    indexOf,
                    query.length + indexOf,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }

        @JvmStatic

        fun setLeftDrawable(view: TextView, drawable: Drawable?) {
            // The top, right and bottom drawables are cleared, and a null drawable removes the
            // left one.
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        // Applies Custom Typeface
        @JvmStatic
        fun applyCustomTypeface(view: TextView) {
            view.typeface = Typeface.DEFAULT_BOLD
        }

        // Sets Text Size from Resource
        @JvmStatic
        fun setTextSizeFromResource(view: TextView, dimenResId: Int) {
            val scaledDimension = view.context.resources.getDimension(dimenResId)
            // getDimension already yields pixels, so the size is set in PX to avoid scaling it
            // twice.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledDimension)
        }

        /** Reads one JSON value; an empty document is the JSON null. */
        @JvmStatic
        fun readJsonElement(reader: JsonReader): JsonElement = Streams.parse(reader)
    }
}
