package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.ViewManager
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.space
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.addetail.viewmodel.WidgetVM

/**
 * A widget of the ad detail list: it makes its view holder and binds its model into it.
 */
interface WidgetBinder {
    val type: Int

    val widgetVM: WidgetVM

    fun createViewHolder(parent: ViewGroup): WidgetViewHolder

    fun bindViewHolder(viewHolder: WidgetViewHolder)

    fun bindPartial(holder: WidgetViewHolder, payloads: List<Any?>) {
        bindViewHolder(holder)
    }

    fun onViewAttachedToWindow(holder: WidgetViewHolder) {}

    /**
     * Wraps [view] in a full-width frame on the surface colour, padded as the model's
     * padding type says (19dp top and 20dp bottom by default; each type zeroes or shrinks one
     * side, unknown types get none); [horizontalPadding] adds 16dp on both sides.
     */
    fun initWidget(view: View, horizontalPadding: Boolean): ViewGroup {
        val frameLayout = FrameLayout(view.context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val (top, bottom) = when (widgetVM.paddingType) {
            "TOP_NORMAL" -> 19 to 0
            "BOTTOM_NORMAL" -> 0 to 20
            "BOTTOM_SMALL" -> 0 to 10
            "TOP_BOTTOM_SMALL" -> 19 to 10
            "TOP_BOTTOM_NORMAL" -> 19 to 20
            else -> 0 to 0
        }
        val side = if (horizontalPadding) ViewUtils5.dpToPxInt(view, 16) else 0
        view.setPadding(side, ViewUtils5.dpToPxInt(view, top), side, ViewUtils5.dpToPxInt(view, bottom))
        frameLayout.addView(view)
        frameLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(view.context, 2130968917))
        return frameLayout
    }

    /** Takes the widget's separator and padding types over into the model where it names them. */
    fun setPaddingAndSeparator(widget: AdDetailWidget) {
        widget.separatorType?.let { widgetVM.separatorType = it }
        widget.padding?.let { widgetVM.paddingType = it }
    }
}

// The view helpers that the widgets build their views with.

/** [dp] in whole pixels of this view's screen. */
fun View.dpToPxInt(dp: Int): Int = ViewUtils5.dpToPxInt(this, dp)

/** The colour that the theme attribute [attrId] names, as this view's theme resolves it. */
fun View.resolveColorAttr(attrId: Int): Int = ViewUtils5.resolveColorAttr(this, attrId)

/** The colour that the theme attribute [attrId] names, as this context's theme resolves it. */
fun Context.resolveColorAttr(attrId: Int): Int = ViewUtils5.resolveColorAttr(this, attrId)

/** Sets the text size to the dimension resource [dimenResId]. */
fun TextView.textSizeFromResource(dimenResId: Int) = ViewHelper.setTextSizeFromResource(this, dimenResId)

/** A gap of [height] pixels across the whole width of this vertical layout. */
fun _LinearLayout.addVerticalSpace(height: Int) = space().lparams(width = matchParent, height = height)

/** The layout DSL's builder of a Material [ShapeableImageView]: created in the manager's context, set up by [init] and added. */
inline fun ViewManager.shapeableImageView(init: ShapeableImageView.() -> Unit): ShapeableImageView =
    ankoView({ ShapeableImageView(it) }, 0, init)
