/*
 * Reports taps on the compound drawables of a text field to a single DrawableClickListener, on top
 * of the behaviour of ClearErrorOnInputEditText. setCompoundDrawablesWithIntrinsicBounds stores
 * each side's drawable in a field. onTouchEvent then tests only ACTION_DOWN events against those
 * stored drawables' bounds, checking bottom, top, left and right in that order. A left or right
 * hit with a listener set cancels the event and keeps it from the EditText; every other touch is
 * passed to the superclass. Drawables set through other setters are not stored, so they are never
 * hit-tested.
 */
package at.syrodor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

open class EditTextWithClickableDrawables : ClearErrorOnInputEditText {
    private var drawableClickListener: DrawableClickListener? = null

    /**
     * Position of the latest ACTION_DOWN in view pixels, truncated to Int. It is kept after
     * onTouchEvent returns and is readable within the module.
     */
    internal var actionX: Int = 0
    internal var actionY: Int = 0

    private var rightDrawable: Drawable? = null
    private var leftDrawable: Drawable? = null
    private var topDrawable: Drawable? = null
    private var bottomDrawable: Drawable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    protected fun finalize() {
        rightDrawable = null
        bottomDrawable = null
        leftDrawable = null
        topDrawable = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            actionX = event.x.toInt()
            actionY = event.y.toInt()

            // Bottom and top hits use exact bounds; without a listener nothing is called. The touch
            // still reaches the normal EditText handling.
            if (bottomDrawable != null && bottomDrawable!!.bounds.contains(actionX, actionY)) {
                drawableClickListener?.onDrawableClick(this, DrawableClickListener.DrawablePosition.BOTTOM)
                return super.onTouchEvent(event)
            }

            if (topDrawable != null && topDrawable!!.bounds.contains(actionX, actionY)) {
                drawableClickListener?.onDrawableClick(this, DrawableClickListener.DrawablePosition.TOP)
                return super.onTouchEvent(event)
            }

            // A left hit needs a listener; without one the touch falls through to the right-side
            // check.
            if (leftDrawable != null) {
                val bounds = leftDrawable!!.bounds

                // Tolerance is 13 dp rounded to pixels, so at density 2.0 it is 26. A touch
                // outside the bounds is shifted up and left by this amount. Each axis reverts to
                // its raw value if the shift reaches zero or below, and y is then lowered to x
                // when x is smaller. For a touch at (30, 40) this tests (4, 4).
                val fuzz = (13 * resources.displayMetrics.density + 0.5).toInt()

                var x = actionX
                var y = actionY
                if (!bounds.contains(actionX, actionY)) {
                    x = actionX - fuzz
                    y = actionY - fuzz
                    if (x <= 0) x = actionX
                    if (y <= 0) y = actionY
                    if (x < y) y = x
                }

                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener!!.onDrawableClick(this, DrawableClickListener.DrawablePosition.LEFT)
                    // The event is rewritten to ACTION_CANCEL and super is skipped, so the
                    // EditText never handles this tap.
                    event.action = MotionEvent.ACTION_CANCEL
                    return false
                }
            }

            if (rightDrawable != null) {
                val bounds = rightDrawable!!.bounds

                // Tolerance is the pixel size of the button_text_size dimension. The touch is
                // mirrored from the right edge as x = width - (actionX + fuzz), with fuzz added
                // back if that is zero or less. y is moved up by fuzz unless that reaches zero or
                // below. With width 500, actionX 480, actionY 40 and fuzz 30, x is -10 and then
                // 20, y is 10, and (20, 10) is tested.
                val fuzz = resources.getDimensionPixelSize(at.syrodor.R.dimen.button_text_size).toInt()

                var x = actionX + fuzz
                var y = actionY - fuzz

                x = width - x
                if (x <= 0) {
                    x += fuzz
                }
                if (y <= 0) {
                    y = actionY
                }
                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener!!.onDrawableClick(this, DrawableClickListener.DrawablePosition.RIGHT)
                    event.action = MotionEvent.ACTION_CANCEL
                    return false
                }

                // A right drawable that was missed still passes the touch to the normal handling
                // here.
                return super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // Null arguments clear the stored drawable for that side.
        leftDrawable = left
        rightDrawable = right
        topDrawable = top
        bottomDrawable = bottom

        // Super runs after the fields are set and gives the same drawable objects the
        // intrinsic-size bounds that onTouchEvent compares against.
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    /**
     * Replaces any earlier listener; only one is kept, and it cannot be cleared through this
     * setter.
     */
    fun setDrawableClickListener(listener: DrawableClickListener) {
        this.drawableClickListener = listener
    }

    /**
     * Receives the EditText that was touched and the side whose drawable was hit; it is only
     * called for ACTION_DOWN events.
     */
    interface DrawableClickListener {
        fun onDrawableClick(editText: EditText, position: DrawableClickListener.DrawablePosition)

        enum class DrawablePosition {
            TOP, BOTTOM, LEFT, RIGHT
        }
    }
}
