/*
 * Shows a remotely loaded image through Glide with a centred progress indicator on top, and sizes
 * the image from an aspect ratio. Settings come either from XML attributes, read in
 * parseAttributes, or from the programmatic constructor. Every constructor ends by building the
 * child image and progress views in initViews, so those lateinit fields exist before any other
 * call. onFinishInflate starts a load when XML gave a URL, and loadImage can be called at any
 * later time. onLayout records the last laid-out size, which loadImage passes to Glide, while
 * onSizeChanged turns the aspect ratio into a fixed height or width for the image child.
 */
package at.syrodor.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import at.syrodor.R
import at.syrodor.convenience.setDisabledState
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.math.ceil
import unnamed.TintedSvgDrawable
import unnamed.setVisible

class DefaultImageViewWithProgressbar : FrameLayout {

    private var attributeSet: AttributeSet? = null

    private var imageUrl: String? = null

    /**
     * Width divided by height; null means no ratio, so onSizeChanged leaves the image child's size
     * alone.
     */
    private var aspectRatio: Float? = null

    private lateinit var imageView: SvgImageView

    /**
     * When set before initViews, it is applied to the image child at once and again after each
     * successful load. When null, initViews may fill it from scaleTypeIndex, and it then takes
     * effect only on the next successful load.
     */
    var scaleType: ImageView.ScaleType? = null

    /**
     * Last laid-out size from onLayout, 0 until the first layout.
     */
    private var width: Int = 0
    private var height: Int = 0

    private lateinit var progressBar: View

    /**
     * Placeholder resource used when loadImage gets no placeholder of its own; 0 means none.
     */
    var svgPlaceHolderResId: Int = 0

    /**
     * 0 derives the image height from the width, defaultSizeMode (1) derives the width from the
     * height, and any other value leaves sizing alone.
     */
    private var sizeMode = MODE_HEIGHT_FROM_WIDTH
    /**
     * Caps only the derived height; the default means no cap.
     */
    private var maxHeight = Integer.MAX_VALUE
    /**
     * Ordinal into ImageView.ScaleType.values() read from XML, -1 when absent.
     */
    var scaleTypeIndex = -1

    fun getImageView(): ImageView = imageView

    constructor(context: Context?) : super(context) {
        initViews()
    }

    /**
     * The XML constructors read attributes first, and parseAttributes itself calls initViews, so
     * the child views exist on every path.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        parseAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        parseAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        parseAttributes(context, attrs)
    }

    /**
     * The fields are set before initViews so that the given scale type reaches the image child
     * immediately.
     */
    constructor(
        context: Context?,
        imageUrl: String? = null,
        aspectRatio: Float? = null,
        sizeMode: Int = MODE_HEIGHT_FROM_WIDTH,
        maxHeight: Int = Integer.MAX_VALUE,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    ) : super(context) {
        this.imageUrl = imageUrl
        this.aspectRatio = aspectRatio
        this.sizeMode = sizeMode
        this.maxHeight = maxHeight
        this.scaleType = scaleType
        initViews()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Kept for the size override in loadImage.
        width = right - left
        height = bottom - top
    }

    private fun parseAttributes(context: Context?, attrs: AttributeSet?) {
        if (context != null && attrs != null) {
            attributeSet = attrs
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.DefaultImageViewWithProgressbar
            )
            try {
                // indices into the DefaultImageViewWithProgressbar styleable
                (0 until typedArray.indexCount).asSequence().map { typedArray.getIndex(it) }.forEach {
                    when (it) {
                        0 -> scaleTypeIndex =
                            typedArray.getInt(it, -1)
                        1 -> {
                            // A base and parent base of 1 give the raw fraction; the -1 default
                            // marks a missing attribute, which becomes null.
                            val value = typedArray.getFraction(it, 1, 1, -1f)
                            aspectRatio = if (value > -1f) value else null
                        }
                        2 -> sizeMode =
                            typedArray.getInt(it, defaultSizeMode)
                        3 -> maxHeight =
                            typedArray.getDimensionPixelSize(it, Integer.MAX_VALUE)
                        4 -> svgPlaceHolderResId =
                            typedArray.getResourceId(it, 0)
                        5 -> imageUrl =
                            typedArray.getString(it)
                    }
                }
            } finally {
                typedArray.recycle()
            }
            initViews()
        } else {
            initViews()
        }
    }

    private fun initViews() {
        imageView = SvgImageView(context)
        // Lets the image mirror this layout's drawable state, such as enabled or pressed.
        imageView.isDuplicateParentStateEnabled = true
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        with(scaleType) {
            if (this != null)
                imageView.scaleType = this
            else
                if (scaleTypeIndex > -1)
                    scaleType = ImageView.ScaleType.values()[scaleTypeIndex]
        }
        addView(imageView, params)
        // Inflated without attaching so its layout params can get centre gravity before it is
        // added above the image.
        progressBar = LayoutInflater.from(context).inflate(R.layout.widget_circularprogress, this, false)
        (progressBar.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        addView(progressBar)
    }

    fun setAspectRatio(aspectRatioIndex: Int) {
        // The argument is a fraction resource id, read with base 1; the re-layout is posted to run
        // after the current pass.
        this.aspectRatio = context.resources.getFraction(aspectRatioIndex, 1, 1)
        post {
            this.imageView.requestLayout()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Loads only after inflation, when imageUrl came from XML.
        imageUrl?.let {
            loadImage(it)
        }
    }

    interface ImageLoadCallback {
        fun onImageLoaded()
        fun onImageLoadFailed(exception: Exception?)
    }

    fun loadImage(
        url: String?,
        fallbackUrl: String? = null,
        placeholderResId: Int = 0,
        callback: ImageLoadCallback? = null
    ) {
        // Cancels any earlier request on this image so that a late result cannot replace the new
        // one.
        Glide.with(imageView).clear(imageView)
        val svgLoader = Glide.with(context)
        if (url != null || fallbackUrl != null) {
            progressBar.setVisible()
            val listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure is reported only when no attempt remains: the primary URL failed
                    // with no fallback, or the fallback itself failed. Example: with a fallback
                    // set, a failed primary URL does nothing here, and the error request below
                    // loads the fallback.
                    if ((model == url && fallbackUrl == null) || (model == fallbackUrl)) {
                        setSvgPlaceHolderOrDefault(placeholderResId)
                        progressBar.setVisible(false, View.INVISIBLE)
                        callback?.onImageLoadFailed(e)
                    }
                    // Returning true tells Glide the failure was handled, so it sets no error
                    // drawable on the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    scaleType?.let {
                        imageView.scaleType = it
                    }
                    progressBar.setVisible(false, View.INVISIBLE)
                    imageView.setDisabledState(!isEnabled)
                    callback?.onImageLoaded()
                    // Returning false lets Glide put the drawable into the image view itself.
                    return false
                }
            }
            val request = svgLoader.load(url)
            // Before the first layout, width and height are 0, so Glide sizes the request from the
            // target instead.
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            request.listener(listener)
            // The clone keeps the size override and swaps the model for the fallback URL, so the
            // same listener sees both attempts.
            fallbackUrl?.let { request.error(request.clone().load(fallbackUrl).listener(listener)) }
            request.into(imageView)
        } else {
            progressBar.setVisible(false, View.INVISIBLE)
            setSvgPlaceHolderOrDefault(placeholderResId)
        }
    }

    private fun setSvgPlaceHolderOrDefault(resId: Int) {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // The per-call resource wins over svgPlaceHolderResId; if both are 0, no drawable is set.
        val icon = resId.takeUnless { it == 0 } ?: svgPlaceHolderResId.takeUnless { it == 0 }
        icon?.let {
            imageView.setImageDrawable(
                TintedSvgDrawable(
                    resources,
                    it,
                    Math.max(1, imageView.measuredWidth),
                    Math.max(1, imageView.measuredHeight)
                )
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        when (sizeMode) {
            MODE_HEIGHT_FROM_WIDTH -> {
                // Example: w = 300 with a ratio of 1.5 gives 200, which is then capped by
                // maxHeight; with no ratio the result is -1 and nothing changes.
                val auxHeight = computeHeightFromWidth(w)
                if (auxHeight > 0) {
                    imageView.layoutParams.height = auxHeight

                    // Posted so that the new layout params are applied in a later layout pass, not
                    // during the current size change.
                    post {
                        this.imageView.requestLayout()
                    }
                }
            }
            defaultSizeMode -> {
                // Example: h = 200 with a ratio of 1.5 gives a width of 300; maxHeight plays no
                // part here.
                val auxWidth = computeWidthFromHeight(h)
                if (auxWidth > 0) {
                    imageView.layoutParams.width = auxWidth

                    post {
                        this.imageView.requestLayout()
                    }
                }
            }
        }
    }

    private fun computeHeightFromWidth(w: Int): Int {
        return aspectRatio?.let {
            // The division is in Float and rounded up, so w = 301 with a ratio of 1.5 gives
            // 200.67, which becomes 201.
            val calculatedHeight = ceil((w / it).toDouble()).toInt()
            Math.min(calculatedHeight, maxHeight)
        } ?: -1
    }

    private fun computeWidthFromHeight(h: Int): Int {
        return aspectRatio?.let {
            ceil((h * it).toDouble()).toInt()
        } ?: -1
    }

    companion object {

        private const val MODE_HEIGHT_FROM_WIDTH = 0
        /**
         * Value 1, the width-from-height mode; it is also the fallback when the size-mode
         * attribute cannot be read as an int.
         */
        private var defaultSizeMode = 1
    }
}
