/*
 * Draws a screen overlay with a circular hole cut over a target, and places a vertical
 * title-and-button container beside or above that hole. onDraw fills the canvas with the overlay
 * color and clears a circle using targetViewInfo's center and radius. onLayout positions the
 * container from those same values and from info.gravity. Tapping the button passes this view's
 * nav_tool_tip tag to toolTipAcknowledgedListener.
 */
package at.syrodor.tooltips

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import at.syrodor.convenience.shapes.ShapeFactory

import common.app.tooltip.TargetViewInfo
import common.app.util.ResourceHelper
import common.app.util.StringResources
import common.app.util.shapes.RippleHelper

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

class ToolTipView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

	private val targetBounds = RectF()
	/**
	 * The CLEAR transfer mode erases covered pixels to transparent instead of painting black,
	 * which is how the hole is cut.
	 */
	private val clearPaint = Paint().apply {
		isAntiAlias = true
		isSubpixelText = true
		color = Color.BLACK
		style = Paint.Style.FILL
		xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
	}

	var toolTipAcknowledgedListener: ToolTipAcknowledgedListener? = null

	private val container: LinearLayout
	private lateinit var titleView: TextView
	private lateinit var buttonView: TextView

	var targetViewInfo = TargetViewInfo()
	var info = ToolTipInfo()

	init {
		// A software layer gives the view its own buffer, so CLEAR erases only the overlay and
		// content beneath shows through the hole.
		setLayerType(LAYER_TYPE_SOFTWARE, null)

		// FrameLayout skips onDraw by default, and this turns it back on.
		setWillNotDraw(false)
		// Being clickable, the overlay consumes touches instead of passing them to views below.
		isClickable = true

		container = verticalLayout {
			titleView = textView {
				textSize = 16f
				gravity = Gravity.RIGHT
				setTextColor(Color.WHITE)

                    maxWidth = ResourceHelper.dip(context, 240)
			}.lparams(width = matchParent)

			buttonView = textView {
				id = R.id.button
				setTextColor(Color.WHITE)
				background = ShapeFactory.ripple {
					setShape(RippleHelper.shape {
						setColor(ResourceHelper.resolveColor(context, R.color.sky_base))
						setCornerRadius(StringResources.dipToPixels(context, 8f))
					})
				}
				gravity = Gravity.CENTER
				val margin = ResourceHelper.dip(context, 8)
				setPadding(2 * margin, margin, 2 * margin, margin)
				// The tag is read at click time, so it can be set after construction.
				setOnClickListener { toolTipAcknowledgedListener?.onAcknowledged(this@ToolTipView.getTag(R.id.nav_tool_tip) as String?) }
			}.lparams {
				topMargin = ResourceHelper.dip(context, 8)
			}

			lparams(width = matchParent)
		}
	}


	override fun onDraw(canvas: Canvas) {
		// Without a target, the view hides itself and stays GONE until something makes it visible
		// again.
		if (!targetViewInfo.hasTarget()) {
			visibility = View.GONE
			return
		}

		canvas.drawColor(ResourceHelper.color(this, R.color.coal_models_overlay))

		val radius = targetViewInfo.radius.toFloat()
		targetBounds.set(
				targetViewInfo.centerX - radius,
				targetViewInfo.centerY - radius,
				targetViewInfo.centerX + radius,
				targetViewInfo.centerY + radius)

		// A full 360-degree sweep with useCenter fills the circle; for example, center (100,200)
		// with radius 40 gives bounds 60,160 to 140,240.
		canvas.drawArc(targetBounds, 0f, 360f, true, clearPaint)
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)

		// Subtracting the radius from the center gives clearX and clearY, the reference point both
		// gravity cases measure from.
		val (clearX, clearY) = targetViewInfo.center - targetViewInfo.radius
		val params = container.layoutParams as LayoutParams

        // LEFT and RIGHT share a branch. The container ends rightMargin left of clearX and starts
        // topMargin below clearY; for example, clearX 300, margin 16 and width 200 give right 284
        // and left 84.
        val (containerLeft, containerTop, containerRight, containerBottom) = when (info.gravity) {
			ToolTipInfo.Gravity.LEFT,
			ToolTipInfo.Gravity.RIGHT -> {
				val containerRight = clearX - params.rightMargin
				val containerLeft = containerRight - container.measuredWidth
				val containerTop = clearY + params.topMargin
				val containerBottom = containerTop + container.measuredHeight
                arrayOf(containerLeft, containerTop, containerRight, containerBottom)
			}
			// The container is centered on the target with its bottom bottomMargin above clearY;
			// for example, centerX 200 and width 240 give left 80 and right 320.
			ToolTipInfo.Gravity.CENTER_TOP -> {
				val containerLeft = targetViewInfo.centerX - (container.measuredWidth / 2)
				val containerRight = containerLeft + container.measuredWidth
				val containerBottom = clearY - params.bottomMargin
				val containerTop = containerBottom - container.measuredHeight

                arrayOf(containerLeft, containerTop, containerRight, containerBottom)
			}
		}

		// This replaces the position super.onLayout gave the child and relies on measured sizes,
		// so measuring must already have run.
		container.layout(containerLeft, containerTop, containerRight, containerBottom)
    }


	interface ToolTipAcknowledgedListener {
		fun onAcknowledged(tag: String?)
	}
}
