/*
 * A horizontally scrolling strip of picture thumbnails and add-picture placeholders, all held as
 * children of one inner LinearLayout that initLayout builds. Each thumbnail is an inflated
 * FrameLayout whose tag holds its Picture. That tag separates thumbnails from untagged
 * placeholders, and pictureList, applyToPicture and the counts all read it. Edits go through child
 * indexes: applyToPicture finds a child by its matching picture and hands that index to remove or
 * replace calls. A layout transition on the container scrolls to the right end after each animated
 * change, and clicks go to the registered OnPictureClickListener.
 */
package at.syrodor.aza.bapAza.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import at.syrodor.aza.R
import at.syrodor.aza.bapAza.pictureEditor.PictureView
import at.syrodor.models.aza.Picture
import common.ui.view.extensions.util.ErrorViewUtils

/**
 * A HorizontalScrollView to display the selected pictures in a thumbnail fashion.
 */
class PictureEditorThumbnails
: HorizontalScrollView {

    /** the inflater that creates thumbnail views */
    private val inflater = LayoutInflater.from(context)

    // Built fresh on each read, so the returned list is in child order and changing it doesn't
    // change the views.
    val pictureList: java.util.ArrayList<Picture>
        get() {
            val pictureList = java.util.ArrayList<Picture>()
            // Before initLayout has created the container, an empty list is returned.
            val container = thumbnailContainer ?: return pictureList
            for (i in 0 until container.childCount) {
                container.getChildAt(i)?.tag?.let {
                    // Only tagged children are added, and the cast expects every tag to be a
                    // Picture, as addPicture sets it.
                    pictureList.add(it as Picture)
                }
            }
            return pictureList
        }

    /** the view container holding the thumbnails or placeholders */
    private var thumbnailContainer: LinearLayout? = null
    /**
     * Adds a picture to the thumbnail view
     * @param newPicture new picture to be added
     * @param tag position at which the thumbnail is inserted
     * @param rotation rotation of the picture in a float
     */
    fun addPicture(newPicture: Picture, tag: Int = pictureCount, rotation: Float = 0f) {
        // Inflated with the container as parent for its layout params but not attached, so it can
        // be inserted at the chosen index below.
        val frameLayout = inflater.inflate(R.layout.screen_pictureeditor_thumbnail, thumbnailContainer, false) as FrameLayout
        // The layout's first child must be the PictureView, or this cast throws
        // ClassCastException.
        val pictureView = frameLayout.getChildAt(0) as PictureView
        val errorView = frameLayout.findViewById<View>(R.id.screen_pictureeditor_thumbnail_errorview)

        pictureView.picture = newPicture
        pictureView.isThumbnail = true
        // Load failures reported through this listener reveal this thumbnail's own error view.
        pictureView.setPictureLoadListener(ErrorViewLoadListener(errorView))
        frameLayout.tag = newPicture
        frameLayout.rotation = rotation

        pictureView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // tag is captured when the thumbnail is added, so the reported index doesn't
                // follow later insertions or removals before it.
                pictureClickListener?.onPictureClick(tag, newPicture)
            }
        })

        // Inserts at that position and shifts later children right. With only the initial
        // placeholder, pictureCount is 0, so the first thumbnail goes to index 0, ahead of the
        // placeholder.
        thumbnailContainer?.addView(frameLayout, tag)
        removeEmptyPlaceholder()
    }

    /**
     * Adds a amount of placeholders
     * @param amount of placeholders to add
     */
    fun addPlaceholders(amount: Int = 1) {
        // Runs amount times, and for an amount of 0 or less the range is empty.
        for (i in 0..amount - 1) {
            thumbnailContainer?.let {
                // Placeholders get no tag, which is how isPlaceholderView recognises them.
                it.addView(inflater.inflate(R.layout.addpicture_placeholder, it, false))
            }
        }
    }

    /**
     * applies a function to the first thumbnail whose picture matches the given picture
     */
    fun applyToPicture(picture: Picture, function: (layout: LinearLayout?, id: Int, picture: Picture) -> Unit) {
        val container = thumbnailContainer ?: return
        for (i in 0 until container.childCount) {
            val tag = container.getChildAt(i)?.tag
            // Only tagged Picture children are compared, and they match by equalsLocationAndId
            // rather than by equality.
            if (tag !is Picture || tag.equalsLocationAndId(picture) == false) {
                continue
            }
            // Passes the picture given to applyToPicture, not the tag object stored on the view.
            function(thumbnailContainer, i, picture)
            // Stops after the first match, so the callback may change the child list without the
            // loop reading shifted indexes.
            break
        }
    }

    /** returns the amount of thumbnails holding a picture */
    private val pictureCount: Int
        get() {
            thumbnailContainer?.let {
                // Counts children with a non-null tag, and getChildAt returns null for an index
                // past the end, which adds nothing.
                return (0..it.childCount).count { index ->
                    it.getChildAt(index)?.tag != null
                }
            }
            return 0
        }
    private val pictureViews: ArrayList<View>
        get() {
            val pictureViews = ArrayList<View>()
            val container = thumbnailContainer ?: return pictureViews
            // Uses the same tag test as pictureList but collects the views themselves so
            // rotatePictures can animate them.
            for (id in 0..container.childCount - 1) {
                val child = container.getChildAt(id)
                if (isPictureView(child)) {
                    pictureViews.add(child)
                }
            }
            return pictureViews
        }

    /**
     * Initializes the the view and creates the thumbnail container
     * @param context corresponding to the current activity
     */
    fun initLayout(context: Context) {
        // Clears any earlier container so that repeated calls leave exactly one.
        this@PictureEditorThumbnails.removeAllViews()

        val container = LinearLayout(context)
        thumbnailContainer = container
        val containerParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        containerParams.weight = 1f
        containerParams.gravity = Gravity.CENTER
        container.layoutParams = containerParams
        container.orientation = LinearLayout.HORIZONTAL

        val transition = LayoutTransition()
        transition.addTransitionListener(object : android.animation.LayoutTransition.TransitionListener {
            override fun startTransition(layoutTransition: LayoutTransition?, parent: ViewGroup?, view: View?, transitionType: Int) {}
            override fun endTransition(layoutTransition: LayoutTransition?, parent: ViewGroup?, view: View?, transitionType: Int) {
                // Posted to run after this transition callback returns, then scrolls fully right
                // so the end of the strip is visible.
                post {
                    this@PictureEditorThumbnails.fullScroll(View.FOCUS_RIGHT)
                }
            }
        })
        container.layoutTransition = transition

        addView(container)
        // Starts with one placeholder so an empty strip still shows an add-picture slot.
        addPlaceholders(1)
    }

    fun isPictureView(view: View?): Boolean {
        return view?.tag != null
    }

    fun isPlaceholderView(view: View?): Boolean {
        return !isPictureView(view)
    }

    fun removePicture(picture: Picture) {
        // The lambda's picture parameter shadows the outer one, but both hold the same value
        // because applyToPicture passes its argument through.
        applyToPicture(picture, { container, id, picture ->
            container?.removeViewAt(id)
            refreshPlaceholder()
        })
    }

    fun removeThumbnailAt(indexAt: Int) {
        // Only FrameLayout children are removed, and an index out of range yields null from
        // getChildAt, so nothing happens.
        if (thumbnailContainer?.getChildAt(indexAt) is FrameLayout) {
            thumbnailContainer?.removeViewAt(indexAt)
            refreshPlaceholder()
        }
    }

    fun removePlaceholder() {
        val container = thumbnailContainer ?: return
        for (id in 0..container.childCount - 1) {
            val view = container.getChildAt(id)
            if (isPlaceholderView(view)) {
                // Removes only the first placeholder found and returns at once, so the loop never
                // reads shifted indexes.
                container.removeViewAt(id)
                return
            }
        }
    }

    fun rotatePictures(nextRotation: Float) {
        for (view in pictureViews) {
            // Animates only tagged thumbnails, so placeholders keep their rotation, while new
            // thumbnails take theirs from addPicture's argument.
            view.animate().rotation(nextRotation).start()
        }
    }

    fun getOnPictureClickListener(): OnPictureClickListener? {
        return pictureClickListener
    }

    fun setOnPictureClickListener(onPictureClickListener: OnPictureClickListener?) {
        pictureClickListener = onPictureClickListener
    }

    fun updatePicture(oldPicture: Picture, newPicture: Picture) {
        applyToPicture(oldPicture, { container, id, picture ->
            run {
                // Removing first and then inserting at the same index keeps the replacement in the
                // old thumbnail's position, and its click listener reports that index.
                removeThumbnailAt(id)
                addPicture(newPicture, id)
            }
        })
    }

    /** removes a placeholder from the container when no picture is shown */
    fun removeEmptyPlaceholder() {
        if (pictureCount < 1) {
            removePlaceholder()
        }
    }

    fun refreshPlaceholder() {
        if (pictureCount < 0) {
            addPlaceholders()
        }
    }


    /** constructors  */

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        // Both constructors run init, so the container exists before any add or remove call.
        init(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        init(ctx)
    }


    /** init */

    fun init(context: Context) {
        initLayout(context)
    }

    private var pictureClickListener: OnPictureClickListener? = null
    /** interface to communicate through a picture click event  */
    interface OnPictureClickListener {
        /**
         * id is the child index captured when addPicture ran.
         */
        fun onPictureClick(id: Int, picture: Picture?)
    }

    private class ErrorViewLoadListener (private val errorView: View) : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            // Shows this thumbnail's error view through ErrorViewUtils.
            ErrorViewUtils.showErrorView(errorView, 500)
            // Returning false leaves the failure unhandled here, so Glide still notifies the
            // target as usual.
            return false
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // Returning false lets Glide deliver the bitmap to the target as usual.
            return false
        }
    }
}
