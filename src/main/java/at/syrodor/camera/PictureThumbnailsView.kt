package at.syrodor.camera

import at.syrodor.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import at.syrodor.models.aza.Picture
import com.bumptech.glide.Glide

/**
 * The row of thumbnails of the camera screen: each thumbnail holds its [Picture] as tag, in the
 * order the pictures were added; a tap on one is passed to the [OnPictureClickListener].
 */
class PictureThumbnailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /** Told when a thumbnail is tapped. */
    interface OnPictureClickListener {
        fun onPictureClick(picture: Picture)
    }

    var thumbnailContainer: LinearLayout? = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    private var onPictureClickListener: OnPictureClickListener? = null

    init {
        addView(thumbnailContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setOnPictureClickListener(listener: OnPictureClickListener?) {
        onPictureClickListener = listener
    }

    /** The shown pictures, in thumbnail order; placeholders (no tag) are skipped. */
    fun getPictureList(): ArrayList<Picture> {
        val pictures = ArrayList<Picture>()
        val container = thumbnailContainer ?: return pictures
        for (i in 0 until container.childCount) {
            (container.getChildAt(i).tag as? Picture)?.let { pictures.add(it) }
        }
        return pictures
    }

    /** Adds a thumbnail after the shown pictures, turned by [rotation] like the controls. */
    fun addPicture(picture: Picture, rotation: Float = 0f) {
        thumbnailContainer?.addView(createThumbnail(picture, rotation), getPictureList().size)
        post { fullScroll(View.FOCUS_RIGHT) }
    }

    private fun createThumbnail(picture: Picture, rotation: Float): View {
        val size = (resources.displayMetrics.density * 64).toInt()
        val thumbnail = FrameLayout(context)
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.rotation = picture.rotation.toFloat()
        thumbnail.addView(image, FrameLayout.LayoutParams(size, size))
        thumbnail.tag = picture
        // Tapped, it opens the picture's editor; the description names that for a screen reader.
        thumbnail.contentDescription = resources.getString(R.string.edit_picture_title)
        thumbnail.rotation = rotation
        thumbnail.setOnClickListener { onPictureClickListener?.onPictureClick(it.tag as Picture) }
        Glide.with(this).load(picture.localPath).into(image)
        return thumbnail
    }

    /**
     * Replaces the thumbnail of [picture] with the picture that [update] returns, at the same
     * place; when it returns null the thumbnail is removed and an empty slot added.
     */
    fun updatePicture(picture: Picture, update: (Picture) -> Picture?) {
        val container = thumbnailContainer ?: return
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            val shown = child.tag as? Picture ?: continue
            if (shown != picture) continue
            container.removeViewAt(i)
            val updated = update(shown)
            if (updated != null) {
                container.addView(createThumbnail(updated, child.rotation), i)
            } else {
                addPlaceholderView()
            }
            return
        }
    }

    /** Adds an empty slot after the thumbnails. */
    fun addPlaceholderView() {
        thumbnailContainer?.addView(View(context), ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Turns every thumbnail to [rotation] degrees, as the device turns. */
    fun rotatePictures(rotation: Float) {
        val container = thumbnailContainer ?: return
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child.tag is Picture) {
                child.animate().rotation(rotation).start()
            }
        }
    }
}
