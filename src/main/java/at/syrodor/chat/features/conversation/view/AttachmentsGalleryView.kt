/*
 * Lays out up to ten attachment images in wrapping rows with a ConstraintLayout Flow, sizes each
 * item from how many are shown, and paints a background under them inside a rounded clip. setUp
 * hides every item, fills and shows one for each list entry, and stores the count. onMeasure then
 * turns that count into per-item widths and heights and measures a second time when any size
 * changed. The listener setters give each item a wrapper that carries its own index, so a callback
 * knows which item was acted on.
 */
package at.syrodor.chat.features.conversation.view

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
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R
import dimension.DimensionUtils
import gallery.ImageActionWrapper
import listener.ImageActionListener
import model.AttachmentItem

internal class AttachmentsGalleryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Number of items shown, read by onMeasure and getImageHeight; zero until setUp runs, so no
     * item is resized before then.
     */
    private var itemCount = DEFAULT_IMAGE_COUNT
    private val spacing = DimensionUtils.dp(1)
    private val backgroundPaint = Paint()
    private var clipRadii: FloatArray? = null
    private val clipPath = Path()

    /**
     * All ten item views are built up front and reused; setUp only toggles their visibility, so a
     * list longer than MAX_IMAGE_COUNT shows only its first ten entries.
     */
    private val images = (0 until MAX_IMAGE_COUNT).map {
        AttachmentGalleryItemView(context, null, 0).apply {
            imageView = ImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            statusView = AttachmentStatusView(context).apply {
                layoutParams = FrameLayout.LayoutParams(DimensionUtils.dp(44), DimensionUtils.dp(44), Gravity.CENTER)
                background = context.getDrawable(R.drawable.mes_bg_attachment_status_image)
                setTintColor(context.getColor(R.color.white))
            }
            addView(imageView)
            addView(statusView)
            id = View.generateViewId()
        }
    }

    /**
     * Flow chains the referenced items horizontally and wraps to a new row when one fills;
     * spread-inside pushes the first and last item of a row to its edges, so leftover width
     * becomes the horizontal gap, while the vertical gap is fixed at spacing.
     */
    private val flow = Flow(context).apply {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setWrapMode(Flow.WRAP_CHAIN)
        setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
        setVerticalGap(spacing)
        referencedIds = images.map { it.id }.toIntArray()
    }

    init {
        // A ViewGroup skips onDraw unless this flag is cleared, so the background and clip would
        // never be drawn.
        setWillNotDraw(false)
        images.forEach { addView(it) }
        addView(flow)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rounded path is rebuilt on each draw from the current measured size, so it follows
        // size changes.
        clipRadii?.let {
            clipPath.rewind()
            clipPath.addRoundRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), it, Path.Direction.CCW)
        }
        canvas.clipPath(clipPath)
        canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), backgroundPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var needsSecondLayoutPass = false

        // size every visible item from the number of items, then measure again if any LayoutParams changed
        for ((index, image) in images.withIndex()) {
            // Items at or past itemCount are gone and keep whatever size they had before.
            if (index < itemCount) {
                // compute width
                val imageW = when (itemCount) {
                    // Worked rows: 3 items give two halves, then one full-width item; 5 give three
                    // thirds, then two halves; 4 give thirds for indices 0 to 2 and full width for
                    // index 3, because 4 % 3 is 1 and only index > 2 qualifies; 8 give six thirds
                    // and two halves, since only indices above 5 qualify. With 1 or 2 items every
                    // index passes the last test, giving one full-width item or two halves. Each
                    // width subtracts the spacing gaps from measuredWidth before dividing.
                    3 -> when (index) {
                        2 -> measuredWidth
                        else -> (measuredWidth - spacing) / 2
                    }
                    else -> when (itemCount % 5) {
                        // 5, 10, etc.
                        0 -> if (index % 5 < 3) (measuredWidth - 2 * spacing) / 3 else (measuredWidth - spacing) / 2
                        else -> when (itemCount % 3) {
                            // 3, 6, 9, etc.
                            0 -> (measuredWidth - 2 * spacing) / 3
                            else -> if (index > itemCount - 1 - itemCount % 3) {
                                when (itemCount % 3) {
                                    1 -> measuredWidth
                                    else -> (measuredWidth - spacing) / 2
                                }
                            } else (measuredWidth - 2 * spacing) / 3
                        }
                    }
                }
                // compute height
                val imageH = getImageHeight()
                // Comparing first avoids reassigning layoutParams, which requests a new layout, on
                // every measure pass.
                if (image.layoutParams.width != imageW || image.layoutParams.height != imageH) {
                    val lp = image.layoutParams as ViewGroup.LayoutParams
                    lp.width = imageW
                    lp.height = imageH
                    image.layoutParams = lp
                    needsSecondLayoutPass = true
                }
            }
        }
        // The first pass measured the children at their old sizes; this one lets Flow place them
        // at the new ones.
        if (needsSecondLayoutPass) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Color that onDraw uses to fill the whole view beneath the images.
     */
    fun setBackground(color: Int) {
        backgroundPaint.color = color
    }

    /**
     * Radii as Path.addRoundRect takes them: eight values, an x and a y radius for each corner,
     * starting at the top left.
     */
    fun setClipRadius(clipRadius: FloatArray) {
        clipRadii = clipRadius
    }

    fun setOnDownloadClickListener(listener: ImageActionListener) {
        images.indices.forEach {
            // Each setter passes a different fixed code (0, 1 or 2) as the second argument, and
            // the item's position in images as the first.
            images[it].setOnDownloadImageListener(ImageActionWrapper(it, 2, listener))
        }
    }

    fun setOnImageClickListener(listener: ImageActionListener) {
        images.indices.forEach {
            images[it].setOnImageClickListener(ImageActionWrapper(it, 0, listener))
        }
    }

    fun setOnRemoveImageListener(listener: ImageActionListener) {
        images.indices.forEach {
            images[it].setOnRemoveImageListener(ImageActionWrapper(it, 1, listener))
        }
    }

    fun setUp(items: List<AttachmentItem>) {
        val reversedList = items

        images.forEach { it.visibility = View.GONE }
        // getOrNull drops entries past the tenth instead of throwing.
        reversedList.mapIndexed() { index, item -> images.getOrNull(index)?.apply {
            setImage(image = item)
            visibility = View.VISIBLE
        } }

        // The stored count is the full list size, and onMeasure reads it on the next measure pass.
        itemCount = items.size
    }

    /**
     * One or two items fill a single tall row; three or more use rows of half that height.
     */
    private fun getImageHeight() = if (itemCount == 1 || itemCount == 2) DimensionUtils.dp(280) else DimensionUtils.dp(140)

    private companion object {
        const val DEFAULT_IMAGE_COUNT = 0
        const val MAX_IMAGE_COUNT = 10
    }
}
