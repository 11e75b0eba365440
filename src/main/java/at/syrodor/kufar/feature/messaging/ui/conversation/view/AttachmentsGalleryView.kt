/*
 * Lays out up to ten attachment images as a grid drawn over a background colour and clipped to
 * rounded corners. A fixed pool of image slots is built once and chained by a ConstraintLayout
 * Flow helper. setUp shows the first items and hides the rest, and onMeasure then sizes each
 * visible slot by its position and the item count, so the Flow wraps them into rows of three, two
 * or one. The callbacks report the slot index, which equals the item's index in the list given to
 * setUp.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.e_2
import androidx.work.impl.model.f_2
import at.syrodor.R
import model.AttachmentItem

class AttachmentsGalleryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Pool of MAX_ITEM_COUNT slots, filled in init and never resized.
     */
    private val images = ArrayList<AttachmentImageView>(MAX_ITEM_COUNT)
    private val flow: Flow
    private var clipRadius: FloatArray? = null
    private val gap = f_2.u(1)

    /**
     * Size of the last list given to setUp; it drives the widths and heights chosen in onMeasure.
     */
    private var itemCount = 0

    private val paint = Paint()
    private val clipPath = Path()

    init {
        // A ViewGroup skips onDraw unless this flag is cleared, and the background fill and clip
        // depend on onDraw.
        setWillNotDraw(false)
        for (i in 0 until MAX_ITEM_COUNT) {
            val attachmentImageView = AttachmentImageView(context).apply {
                imageView = ImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                statusView = AttachmentStatusView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(f_2.u(44), f_2.u(44), Gravity.CENTER)
                    background = context.getDrawable(R.drawable.mes_bg_attachment_status_image)
                    setTintColor(context.getColor(R.color.white))
                }
                addView(imageView)
                addView(statusView)
                id = View.generateViewId()
            }
            images.add(attachmentImageView)
        }
        flow = Flow(context).apply {
            id = View.generateViewId()
            layoutParams = e_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // WRAP_CHAIN moves a slot to the next row once the row is full, so the rows follow
            // from the widths set in onMeasure.
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
            setVerticalGap(gap)
            setReferencedIds(images.map { it.id }.toIntArray())
        }

        images.forEach { addView(it) }
        addView(flow)
    }

    /**
     * Examples: 3 items give two halves, then one full width. 5 or 10 items give rows of three
     * thirds, then two halves. 6 or 9 items give only thirds. Otherwise the last itemCount % 3
     * slots form the final row: 7 items give six thirds and one full width, 8 give six thirds and
     * two halves, 2 give two halves, and 1 gives full width. Halves and thirds subtract one or two
     * gaps first.
     */
    private fun getItemWidth(position: Int) =
        if (itemCount == 3) {
            if (position == 2) {
                measuredWidth
            } else {
                (measuredWidth - gap) / 2
            }
        } else if (itemCount % 5 == 0) {
            if (position % 5 < 3) {
                (measuredWidth - gap * 2) / 3
            } else {
                (measuredWidth - gap) / 2
            }
        } else if (itemCount % 3 == 0) {
            (measuredWidth - gap * 2) / 3
        } else {
            val remainingItemCount = itemCount % 3
            if (position > (itemCount - 1) - remainingItemCount) {
                if (remainingItemCount == 1) {
                    measuredWidth
                } else {
                    (measuredWidth - gap) / 2
                }
            } else {
                (measuredWidth - gap * 2) / 3
            }
        }

    private fun getImageHeight() = if (itemCount == 1 || itemCount == 2) {
        f_2.u(280)
    } else {
        f_2.u(140)
    }

    /**
     * When a radius array is set, the clip path is rebuilt from the current size on each draw;
     * then the whole view is filled with the paint colour.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        clipRadius?.let {
            clipPath.rewind()
            clipPath.addRoundRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), it, Path.Direction.CCW)
        }
        canvas.clipPath(clipPath)
        canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass sets measuredWidth, which getItemWidth reads; a second pass runs only
        // when some visible slot's size changed, so a layout that is already sized is measured
        // once.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var shouldRemeasure = false
        images.forEachIndexed { position, view ->
            if (position < itemCount) {
                val newWidth = getItemWidth(position)
                val newHeight = getImageHeight()
                if (view.layoutParams.width != newWidth || view.layoutParams.height != newHeight) {
                    val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight
                    view.layoutParams = layoutParams
                    shouldRemeasure = true
                }
            }
        }
        if (shouldRemeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setBackground(@ColorInt backgroundColor: Int) {
        paint.color = backgroundColor
    }

    /**
     * The array goes to Path.addRoundRect, so it holds x and y radii for the four corners; it is
     * used from the next draw on.
     */
    fun setClipRadius(clipRadius: FloatArray) {
        this.clipRadius = clipRadius
    }

    fun setOnDownloadClickListener(listener: (Int) -> Unit) {
        images.forEachIndexed { index, imageView ->
            imageView.setOnDownloadImageListener {
                listener(index)
            }
        }
    }

    fun setOnImageClickListener(listener: (Int) -> Unit) {
        images.forEachIndexed { index, imageView ->
            imageView.setOnImageClickListener {
                listener(index)
            }
        }
    }

    fun setOnRemoveImageListener(listener: (Int) -> Unit) {
        images.forEachIndexed { index, imageView ->
            imageView.setOnRemoveImageListener {
                listener(index)
            }
        }
    }

    /**
     * Items beyond the pool size are dropped by getOrNull, while itemCount still takes the full
     * list size.
     */
    fun setUp(items: List<AttachmentItem>) {
        images.forEach { it.visibility = GONE }
        items.mapIndexed { index, item ->
            images.getOrNull(index)?.apply {
                setImage(item)
                visibility = VISIBLE
            }
        }
        itemCount = items.size
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val MAX_ITEM_COUNT = 10
    }
}
