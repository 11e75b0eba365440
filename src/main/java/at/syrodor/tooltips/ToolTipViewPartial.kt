/*
 * A LinearLayout that shows a tooltip bubble with a bold title, a message and a bold button line,
 * stacked in an inner vertical container. Callers set info and targetViewInfo and then call
 * updateContent, which fills the texts, aligns them and sets the container margins. Each draw with
 * a non-zero size calls positionTooltip. It moves the view beside the target according to
 * info.arrowPosition, using the TooltipDrawable background's arrow metrics and the container's
 * measured width and right margin. The first such call starts a bounce animation.
 */
package at.syrodor.tooltips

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

import at.syrodor.convenience.shapes.TooltipDrawable

import app.base.target.TargetViewInfo
import app.base.tracking.pixel.model.TrackingPixelDetails
import app.base.util.dp
import app.base.util.view.tooltip.isAtBottom
import app.base.util.view.tooltip.isAtLeft
import app.base.util.view.tooltip.isAtRight
import app.base.util.view.tooltip.isAtTop

import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class ToolTipViewPartial @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var infoTitleTextView: TextView
    lateinit var infoTextView: TextView
    lateinit var buttonView: TextView
    /**
     * Supplies the target's x, y, height and center for positionTooltip, which reads it on every
     * draw.
     */
    var targetViewInfo = TargetViewInfo()
    val container: LinearLayout
    var info: ToolTipInfo = ToolTipInfo()
    var toolTipAcknowledgedListener: ToolTipAcknowledgedListener? = null
    /**
     * Set once and never reset here, so repositioning on later frames does not restart the bounce.
     */
    private var bounceStarted = false

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // A ViewGroup skips onDraw by default. Without this flag, onDraw would not run, and so
        // neither would positioning or the animation.
        setWillNotDraw(false)
        // Makes the tooltip consume touches instead of letting them fall through to views beneath
        // it.
        isClickable = true

        container = verticalLayout {
            infoTitleTextView = textView {
                textSize = 14f
                gravity = Gravity.LEFT
                textColor = Color.WHITE
                maxWidth = 220.dp
                setTypeface(typeface, Typeface.BOLD)
            }.lparams(width = wrapContent, height = wrapContent)

            infoTextView = textView {
                textSize = 13f
                gravity = Gravity.LEFT
                textColor = Color.WHITE
                maxWidth = 220.dp
            }.lparams {
                width = wrapContent
                height = wrapContent
                topMargin = 4.dp
            }

            buttonView = textView {
                id = R.id.Button
                textColor = Color.WHITE
                gravity = Gravity.RIGHT
                setTypeface(typeface, Typeface.BOLD)
                maxWidth = 220.dp
            }.lparams {
                width = matchParent
                height = wrapContent
                topMargin = 4.dp
            }

            // These 10dp defaults are replaced by updateContent, which sets all four container
            // margins from info.
            layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                horizontalMargin = dip(10)
                verticalMargin = dip(10)
            }
        }

    }

    override fun onDraw(canvas: Canvas) {
        if(width > 0  && height > 0) {
            positionTooltip()
        }
        super.onDraw(canvas)
    }

    fun positionTooltip() {
        val (x,y) = targetViewInfo.center
        // The background must be a TooltipDrawable or this cast throws. The full arrow width is
        // twice the half width, truncated: a half width of 7.5 gives 15.
        val arrowWidth = ((background as TooltipDrawable).getArrowHalfWidth()*2).toInt()
        val arrowOffset = (background as TooltipDrawable).getArrowOffset()

        var posX = 0
        var posY = 0

        when (info.arrowPosition) {
            "TOP_CENTER", "TOP_LEFT", "TOP_RIGHT" -> {
                posX = (x - arrowOffset).toInt()
                // The top of the view starts at the vertical middle of the target.
                posY = targetViewInfo.y + targetViewInfo.height / 2
            }
            "BOTTOM_CENTER", "BOTTOM_RIGHT", "BOTTOM_LEFT" ->  {
                TODO()
            }
            "LEFT_CENTER", "LEFT_TOP", "LEFT_BOTTOM" ->  {
                TODO()
            }
            "RIGHT_CENTER", "RIGHT_TOP", "RIGHT_BOTTOM" -> {
                // Place the tooltip left of the target so its right-hand arrow points at it
                var trueX = targetViewInfo.x
                // Example: target x 300, arrowWidth 20, container measured width 200 and right
                // margin 10 give posX 70.
                trueX-= arrowWidth
                trueX-= container.measuredWidth
                val containerParams = container.layoutParams as LinearLayout.LayoutParams
                trueX-= containerParams.rightMargin
                posX = trueX
                // Example: target y 400 and arrowOffset 30.6 give 369 after truncation.
                // Subtracting an arrowWidth of 20 then gives 349.
                posY = (targetViewInfo.y-arrowOffset).toInt()
                posY-= arrowWidth
            }
        }

        // Setting x and y places the view at absolute positions within its parent by adjusting its
        // translation.
        this.x = posX.toFloat()
        this.y = posY.toFloat()

        // onDraw calls this on each frame that has a size; the bounce animation starts only on the
        // first call.
        if (!bounceStarted) {
            bounceStarted = true
            animateTooltip()
        }
    }

    fun animateTooltip() {
        val property: Property<View, Float>?
        val start: Float

        val arrowPosition = info.arrowPosition

        // The animated axis follows the arrow side: a top arrow bounces vertically and a right
        // arrow bounces horizontally.
        if(arrowPosition.isAtTop()) {
            property = View.TRANSLATION_Y
            start = y
        } else if(arrowPosition.isAtRight()) {
            property = View.TRANSLATION_X
            start = x
        } else {
            start = 0F
            property = null
        }

        // Animates the chosen property from 50 to start with a bounce over 800 ms, beginning
        // immediately.
        with(ObjectAnimator.ofFloat(this, property, 50F, start)) {
            interpolator = BounceInterpolator()
            startDelay = 0
            duration = 800
            start()
        }
    }

    fun updateContent() {
        // The mapping is inverted: LEFT right-aligns all three texts. RIGHT left-aligns the title
        // and message, but the button stays right-aligned.
        when(info.gravity) {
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
        }

        val params = container.layoutParams as LinearLayout.LayoutParams
        // info.margin is read as left, top, right, bottom and needs at least four entries. The
        // side holding the arrow gets an extra 10dp, so margins [8,8,8,8] with a right arrow give
        // a right margin of 8 plus 10dp. positionTooltip subtracts this right margin, so this
        // method should run before the tooltip is positioned.
        params.leftMargin = info.margin[0] + if (info.arrowPosition.isAtLeft()) context.dip(10) else 0
        params.topMargin = info.margin[1]  + if (info.arrowPosition.isAtTop()) context.dip(10) else 0
        params.rightMargin = info.margin[2]  + if (info.arrowPosition.isAtRight()) context.dip(10) else 0
        params.bottomMargin = info.margin[3]  + if (info.arrowPosition.isAtBottom()) context.dip(10) else 0

        infoTitleTextView.text = info.hintTitleText
        infoTextView.text = info.hintMessageText
        buttonView.text = info.buttonText
    }

    interface ToolTipAcknowledgedListener {

        /**
         * With the defaults, an implementer can be called with only the key; action is then true
         * and details null.
         */
        fun onToolTipAcknowledged(
            key: String,
            action: Boolean = true,
            details: TrackingPixelDetails? = null
        )
    }
    
}
