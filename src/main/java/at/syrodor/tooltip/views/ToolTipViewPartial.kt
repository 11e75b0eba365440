/*
 * Shows a tooltip box with a bold title, a message and an acknowledge label, places it beside a
 * target view and bounces it into place. The caller fills `info` and `targetViewInfo` and calls
 * `applyGravity` to set texts, alignment and margins. The first `onDraw` with a non-zero size then
 * calls `positionTooltip` a single time. That method reads arrow geometry from the background,
 * which must be a `TooltipDrawable` or the cast throws. It sets the view's x and y, then starts
 * `animateEntrance`.
 */
package at.syrodor.tooltip.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Property
import android.view.Gravity
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.tooltip.R
import at.syrodor.convenience.shapes.TooltipDrawable
import base.shared.tooltip.acknowledge.ToolTipAcknowledgement
import base.shared.tooltip.placement.ToolTipPlacements
import base.shared.tooltip.target.TargetViewInfo
import base.shared.view.dimension.dp
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class ToolTipViewPartial @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var toolTipAcknowledgedListener: ToolTipAcknowledgedListener? = null

    private lateinit var infoTitleTextView: TextView
    private lateinit var infoTextView: TextView
    private lateinit var buttonView: TextView
    /**
     * Vertical box built in init. `applyGravity` rewrites its margins, and the right-side branch
     * of `positionTooltip` reads its measured width and right margin, so margin changes shift the
     * computed x.
     */
    private val container: LinearLayout

    /**
     * Both are read on the first draw, so they must hold real values before the view is laid out.
     */
    var targetViewInfo: TargetViewInfo = TargetViewInfo()
    var info: ToolTipInfo = ToolTipInfo()

    /**
     * Set before positioning runs, so later redraws neither move the view nor restart the
     * animation.
     */
    private var isPositioned = false

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null) // triggers soft mode
        // A ViewGroup skips onDraw by default; without this line `positionTooltip` would never
        // run.
        setWillNotDraw(false)
        isClickable = true

        container = verticalLayout {
            infoTitleTextView = textView {
                textSize = 14f
                gravity = Gravity.LEFT
                textColor = Color.WHITE
                // Caps each line at 220dp, so long text wraps instead of widening the box.
                maxWidth = dp(220)
                setTypeface(typeface, Typeface.BOLD)
            }.lparams(width = wrapContent, height = wrapContent)

            infoTextView = textView {
                textSize = 13f
                gravity = Gravity.LEFT
                textColor = Color.WHITE
                maxWidth = dp(220)
            }.lparams {
                width = wrapContent
                height = wrapContent
                topMargin = dp(4)
            }

            buttonView = textView {
                id = R.id.btn_tooltip_acknowledge
                textColor = Color.WHITE
                gravity = Gravity.RIGHT
                setTypeface(typeface, Typeface.BOLD)
                maxWidth = dp(220)
            }.lparams {
                width = matchParent
                height = wrapContent
                topMargin = dp(4)
            }

            // Gives a 10dip gap on every side. `applyGravity` later replaces these margins.
            lparams(width = wrapContent, height = wrapContent) {
                horizontalMargin = dip(10)
                verticalMargin = dip(10)
            }
        }
    }

    interface ToolTipAcknowledgedListener {
        fun onToolTipAcknowledged(toolTipText: String, isChecked: Boolean = true, acknowledgement: ToolTipAcknowledgement? = null)
    }

    fun positionTooltip() {
        val (x, y) = targetViewInfo.center

        val background = background as TooltipDrawable
        // The full arrow base stands in for the arrow's extent: a half-base of 8 gives 16.
        val arrowHeight = (background.arrowHalfBase * 2).toInt()
        val arrowCenter = background.arrowCenter

        val xPos: Int
        val yPos: Int

        when (info.arrowPosition) {
            "LEFT_TOP",
            "LEFT_CENTER",
            "LEFT_BOTTOM" -> throw NotImplementedError()

            "TOP_LEFT",
            "TOP_CENTER",
            "TOP_RIGHT" -> {
                // Puts the arrow's centre under the target's centre: x=300 and arrowCenter=40 give
                // xPos 260. The top edge sits at the target's vertical midpoint.
                xPos = (x - arrowCenter).toInt()
                yPos = targetViewInfo.top + (targetViewInfo.height / 2)
            }

            "RIGHT_TOP",
            "RIGHT_CENTER",
            "RIGHT_BOTTOM" -> {
                // Keeps the box, its right margin and one arrow length to the left of the target's
                // right edge. With right=500, arrowHeight=16, width=200 and rightMargin=10, xPos
                // is 274.
                xPos = targetViewInfo.right - arrowHeight - container.measuredWidth - (container.layoutParams as LinearLayout.LayoutParams).rightMargin
                yPos = (targetViewInfo.top - arrowCenter).toInt() - arrowHeight
            }

            "BOTTOM_LEFT",
            "BOTTOM_CENTER",
            "BOTTOM_RIGHT" -> throw NotImplementedError()

            else -> {
                // Any placement string not listed here puts the tooltip at the parent's origin.
                xPos = 0
                yPos = 0
            }
        }

        // These set the position in parent coordinates by adjusting translation.
        setX(xPos.toFloat())
        setY(yPos.toFloat())

        animateEntrance()
    }

    fun animateEntrance() {
        val animation: ObjectAnimator
        val dependingProperty: Property<View, Float>?
        val finalVal: Float

        val placement = info.arrowPosition

        when {
            // Top placements slide vertically and right placements slide horizontally. Each starts
            // at 50 and ends at the value read here, before the animation starts.
            ToolTipPlacements.checker.isTop(placement) -> {
                dependingProperty = View.TRANSLATION_Y
                finalVal = getY()
            }

            ToolTipPlacements.checker.isRight(placement) -> {
                dependingProperty = View.TRANSLATION_X
                finalVal = getX()
            }

            else -> {
                dependingProperty = null
                finalVal = 0f
            }
        }
        // Runs for 800ms with a bounce at the end of travel.
        animation = ObjectAnimator.ofFloat(this, dependingProperty, 50f, finalVal)
        animation.interpolator = BounceInterpolator()
        animation.startDelay = 0
        animation.duration = 800
        animation.start()
    }

    fun applyGravity() {
        when (info.gravity) {
            ToolTipInfo.Gravity.LEFT -> {
                infoTitleTextView.gravity = Gravity.RIGHT
                infoTextView.gravity = Gravity.RIGHT
                buttonView.gravity = Gravity.RIGHT
            }
            ToolTipInfo.Gravity.RIGHT -> {
                infoTitleTextView.gravity = Gravity.LEFT
                infoTextView.gravity = Gravity.LEFT
                buttonView.gravity = Gravity.RIGHT
            }
            ToolTipInfo.Gravity.CENTER_TOP -> {
                infoTitleTextView.gravity = Gravity.CENTER_HORIZONTAL
                infoTextView.gravity = Gravity.CENTER_HORIZONTAL
                buttonView.gravity = Gravity.CENTER_HORIZONTAL
            }
            else -> {
                // nothing to do currently
            }
        }

        val layoutParams = (container.layoutParams as LinearLayout.LayoutParams)
        val margins = info.margin
        val placement = info.arrowPosition

        // The margin array is read as left, top, right, bottom. The side that matches the arrow
        // placement gains 10dip more. For example, margins [0,4,0,0] with a top placement give a
        // topMargin of 4px plus dip(10).
        layoutParams.leftMargin = margins[0] + (if (ToolTipPlacements.checker.isLeft(placement)) dip(10) else 0)
        layoutParams.topMargin = margins[1] + (if (ToolTipPlacements.checker.isTop(placement)) dip(10) else 0)
        layoutParams.rightMargin = margins[2] + (if (ToolTipPlacements.checker.isRight(placement)) dip(10) else 0)
        layoutParams.bottomMargin = margins[3] + (if (ToolTipPlacements.checker.isBottom(placement)) dip(10) else 0)

        // The texts are set last, after the alignment and margins.
        infoTitleTextView.text = info.titleText
        infoTextView.text = info.messageText
        buttonView.text = info.buttonText
    }

    override fun onDraw(canvas: Canvas) {
        // Positioning runs on the first draw once the view has a size, because it needs the laid-out
        // width, height and the container's measured width.
        if (width > 0 && height > 0 && !isPositioned) {
            isPositioned = true
            positionTooltip()
        }

        super.onDraw(canvas)
    }
}
