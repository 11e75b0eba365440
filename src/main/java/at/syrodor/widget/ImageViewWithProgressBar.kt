/*
 * Shows a remote image or SVG inside a FrameLayout, with a centred spinner while it loads and a
 * drawable placeholder when there is no URL or the load fails. Each constructor adds the image
 * view to fill the frame and then the spinner, so the spinner draws above the image. loadImage
 * goes through Glide with an optional thumbnail request and loadSvg goes through SVGGlide. Both
 * first reset the image view and clear its Glide request, then end in showImage or
 * showPlaceholder, which hide the spinner and reveal the image. When an aspect ratio attribute is
 * set, onMeasure derives the image height from the available width.
 */
package at.syrodor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView.ScaleType
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import at.syrodor.R
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import common.util.glide.GlideApp
import common.util.view.dimen
import common.util.view.hide
import common.util.view.setDisabledAppearance
import common.util.view.show
import kotlin.math.ceil
import u.c.a.c

class ImageViewWithProgressBar : FrameLayout {
    /**
     * Public so callers can configure the image directly; isDuplicateParentStateEnabled makes it
     * take its drawable state from this layout.
     */
    val svgImageView = SvgImageView(context)
    /**
     * Inflated with this as root but attachToRoot false, so it gets FrameLayout.LayoutParams
     * without being added; the constructors cast those params and add the view themselves.
     */
    private val progressBar = LayoutInflater.from(context).inflate(R.layout.spinner, this, false) as ProgressBar
    /**
     * Width divided by height; null leaves the image height to its own layout params, and only
     * readAttributes sets it.
     */
    private var aspectRatio: Float? = null

    /**
     * All four constructors repeat the same child setup; only the ones given an AttributeSet go on
     * to readAttributes, after both children exist.
     */
    constructor(context: Context) : super(context) {
        svgImageView.isDuplicateParentStateEnabled = true
        addView(svgImageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        (progressBar.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER
            c.b(this, context.dimen(16))
        }
        addView(progressBar)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        svgImageView.isDuplicateParentStateEnabled = true
        addView(svgImageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        (progressBar.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER
            c.b(this, context.dimen(16))
        }
        addView(progressBar)
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        svgImageView.isDuplicateParentStateEnabled = true
        addView(svgImageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        (progressBar.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER
            c.b(this, context.dimen(16))
        }
        addView(progressBar)
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        svgImageView.isDuplicateParentStateEnabled = true
        addView(svgImageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        (progressBar.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER
            c.b(this, context.dimen(16))
        }
        addView(progressBar)
        readAttributes(context, attrs)
    }

    private fun setSvgPlaceHolderOrDefault(@DrawableRes svgPlaceholder: Int) {
        // Resource id 0 means no placeholder, so the image view is left as reset and loading left
        // it instead of getting an SVG.
        if (svgPlaceholder == 0) {
            return
        }
        svgImageView.setSvg(svgPlaceholder)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is written into the existing params before super.onMeasure, so it applies in
        // this same pass; e.g. width 300 and ratio 1.5 give ceil(200.0) = 200, and width 301 gives
        // ceil(200.67) = 201.
        aspectRatio?.let { aspectRatio ->
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            val height = ceil(width / aspectRatio).toInt()
            svgImageView.layoutParams.height = height
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setScaleType(scaleType: ScaleType) {
        svgImageView.scaleType = scaleType
    }

    /**
     * onSuccess is called after the image is shown and onFailure after the placeholder is shown,
     * both from the load callbacks.
     */
    interface Listener {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Only the attributes present in the set are visited; index 0 is read as the scale type and
     * index 1 as the aspect ratio. The scale type integer is used as an ordinal into
     * ScaleType.values(), and -1 means unset. The recycle in finally runs even if reading throws.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ImageViewWithProgressBar).apply {
            try {
                (0 until indexCount).asSequence().map { getIndex(it) }.forEach { attr ->
                    when (attr) {
                        // scale type
                        0 -> getInt(attr, -1).let { index ->
                            if (index != -1) svgImageView.scaleType = ScaleType.values()[index]
                        }
                        // aspect ratio
                        1 -> aspectRatio = getFloat(attr, 1f)
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Clearing the image view's Glide request first stops a result from an earlier URL from
     * landing after this call. A null url shows the placeholder at once, and no listener callback
     * runs.
     */
    @SuppressLint("CheckResult")
    fun loadImage(url: String?, thumbnailUrl: String? = null, @DrawableRes placeholder: Int = 0, listener: Listener? = null) {
        svgImageView.reset()
        val requestManager = GlideApp.with(context)
        requestManager.clear(svgImageView)
        if (url == null) {
            showPlaceholder(placeholder)
        } else {
            progressBar.show()
            svgImageView.hide()
            val requestListener = object : RequestListener<Drawable> {
                // Returning true tells Glide the failure is handled, so it does not apply its own
                // error drawable; the placeholder is shown instead.
                override fun onLoadFailed(e: GlideException?, `object`: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = true.also {
                    showPlaceholder(placeholder)
                    listener?.onFailure()
                }

                // Returning false lets Glide still set the drawable on the image view. The
                // thumbnail request carries this same listener, so a thumbnail result and the full
                // result can each run these callbacks.
                override fun onResourceReady(resource: Drawable?, `object`: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false.also {
                    showImage()
                    listener?.onSuccess()
                }
            }
            requestManager
                    .load(url)
                    .listener(requestListener)
                    .run { thumbnailUrl?.let { thumbnailUrl -> thumbnail(clone().load(thumbnailUrl).listener(requestListener)) } ?: this }
                    .into(svgImageView)
        }
    }

    /**
     * Follows the same flow as loadImage, but SVGGlide performs the load. The two lambdas are its
     * success and failure callbacks and return false and true like the Glide listener above.
     */
    fun loadSvg(url: String?, @DrawableRes placeholder: Int = 0, listener: Listener? = null) {
        svgImageView.reset()
        GlideApp.with(context).clear(svgImageView)
        if (url == null) {
            showPlaceholder(placeholder)
        } else {
            progressBar.show()
            svgImageView.hide()
            SVGGlide
                    .load(
                            context,
                            svgImageView,
                            url,
                            {
                                showImage()
                                listener?.onSuccess()
                                false
                            },
                            {
                                showPlaceholder(placeholder)
                                listener?.onFailure()
                                true
                            }
                    )
        }
    }

    /**
     * Must run on the main thread. The disabled look is reapplied from isEnabled each time content
     * appears, so it matches the current enabled state.
     */
    @UiThread
    fun showPlaceholder(@DrawableRes placeholder: Int) {
        setSvgPlaceHolderOrDefault(placeholder)
        progressBar.hide()
        svgImageView.show()
        svgImageView.setDisabledAppearance(!isEnabled)
    }

    /**
     * Unlike showPlaceholder, it leaves the image content to the loader and only swaps visibility
     * and the disabled look.
     */
    @UiThread
    fun showImage() {
        progressBar.hide()
        svgImageView.show()
        svgImageView.setDisabledAppearance(!isEnabled)
    }
}
