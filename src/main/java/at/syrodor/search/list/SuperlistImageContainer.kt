/*
 * Shows up to three advert images in a fixed-ratio box: one large image on the left and up to two
 * images stacked in a column on the right, with an optional logo over the large image. Each
 * constructor builds the same view tree, assigns the lateinit fields, and ends with
 * setImageCount(1), so only the large image shows until data arrives. setImageUrls first reshapes
 * the layout through setImageCount, then loads images into the views in order and shows or hides
 * the logo. onMeasure sets the height from the width, and the inner weights split that space.
 */
package at.syrodor.search.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import at.syrodor.R
import at.syrodor.model.common.AdvertImageUrls
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import unnamed.DimensionUtils
import unnamed.hide
import unnamed.setVisible
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class SuperlistImageContainer : LinearLayout {
    /**
     * The image and column fields are assigned inside the constructors' builder blocks.
     * setImageCount reads rightSide and image3, so it may only run after those blocks finish.
     */
    lateinit var image1: ImageViewWithSkeleton
    lateinit var image2: ImageViewWithSkeleton
    lateinit var image3: ImageViewWithSkeleton
    lateinit var rightSide: LinearLayout
    lateinit var searchlistItemLogo: ImageView


    constructor(context: Context) : super(context) {
        // The inner horizontal row gives the left frame weight 2 and the right column weight 1.
        // The left side therefore gets two thirds of the width left after dividers: for example,
        // about 200 of 300 px.
        linearLayout{
            frameLayout {
                image1 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }
                // The logo starts hidden and only appears when setImageUrls gets a logo URL.
                // adjustViewBounds keeps its aspect ratio within 30dp by 75dp. Because the gravity
                // has no vertical part, the frame places it at the top right over image1.
                searchlistItemLogo= imageView{
                    scaleType=ImageView.ScaleType.CENTER_INSIDE
                    hide()
                    adjustViewBounds=true
                    maxHeight=DimensionUtils.dpToPx(this.context, 30)
                    maxWidth= DimensionUtils.dpToPx(this.context, 75)
                }.lparams {
                    gravity = Gravity.RIGHT
                    width = wrapContent
                    height = wrapContent
                }
            }.lparams {
                width=0
                height=matchParent
                weight=2f
            }
            // SHOW_DIVIDER_MIDDLE draws the larger divider only between image2 and image3, never
            // above or below them.
            rightSide= verticalLayout{
                dividerDrawable=ContextCompat.getDrawable(context, R.drawable.superlist_rounded_rectangle_primary_large)
                showDividers= LinearLayout.SHOW_DIVIDER_MIDDLE
                // image2 and image3 each have weight 1, so they split the column height equally
                // while both are shown.
                image2 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }.lparams{
                    height=matchParent
                    width=matchParent
                    weight=1f
                }
                image3 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }.lparams{
                    height=matchParent
                    width=matchParent
                    weight=1f
                }
            }.lparams {
                weight=1f
                height=matchParent
                width=0
            }
            // The inner row fills this container, whose height is fixed in onMeasure, so the
            // match_parent heights below resolve against that fixed height.
            layoutParams=LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            dividerDrawable=ContextCompat.getDrawable(context, R.drawable.superlist_rounded_rectangle_primary)
            showDividers= LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        // Starts in the single-image layout with the right column hidden.
        setImageCount(1)
    }

    /**
     * Builds the same tree as the one-argument constructor and also passes the XML attributes to
     * the superclass. A change to the layout has to be repeated in all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        linearLayout{
            frameLayout {
                image1 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }
                searchlistItemLogo= imageView{
                    scaleType=ImageView.ScaleType.CENTER_INSIDE
                    hide()
                    adjustViewBounds=true
                    maxHeight=DimensionUtils.dpToPx(this.context, 30)
                    maxWidth= DimensionUtils.dpToPx(this.context, 75)
                }.lparams {
                    gravity = Gravity.RIGHT
                    width = wrapContent
                    height = wrapContent
                }
            }.lparams {
                width=0
                height=matchParent
                weight=2f
            }
            rightSide= verticalLayout{
                dividerDrawable=ContextCompat.getDrawable(context, R.drawable.superlist_rounded_rectangle_primary_large)
                showDividers= LinearLayout.SHOW_DIVIDER_MIDDLE
                image2 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }.lparams{
                    height=matchParent
                    width=matchParent
                    weight=1f
                }
                image3 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }.lparams{
                    height=matchParent
                    width=matchParent
                    weight=1f
                }
            }.lparams {
                weight=1f
                height=matchParent
                width=0
            }
            layoutParams=LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            dividerDrawable=ContextCompat.getDrawable(context, R.drawable.superlist_rounded_rectangle_primary)
            showDividers= LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        setImageCount(1)
    }

    /**
     * Same tree again, with the default style attribute passed to the superclass as well.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        linearLayout{
            frameLayout {
                image1 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }
                searchlistItemLogo= imageView{
                    scaleType=ImageView.ScaleType.CENTER_INSIDE
                    hide()
                    adjustViewBounds=true
                    maxHeight=DimensionUtils.dpToPx(this.context, 30)
                    maxWidth= DimensionUtils.dpToPx(this.context, 75)
                }.lparams {
                    gravity = Gravity.RIGHT
                    width = wrapContent
                    height = wrapContent
                }
            }.lparams {
                width=0
                height=matchParent
                weight=2f
            }
            rightSide= verticalLayout{
                dividerDrawable=ContextCompat.getDrawable(context, R.drawable.superlist_rounded_rectangle_primary_large)
                showDividers= LinearLayout.SHOW_DIVIDER_MIDDLE
                image2 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }.lparams{
                    height=matchParent
                    width=matchParent
                    weight=1f
                }
                image3 = ankoView({ ImageViewWithSkeleton(it) }, 0) {
                    setScaleType(ImageView.ScaleType.CENTER_CROP)
                    backgroundColor = ContextCompat.getColor(context, R.color.backgroundGrey)
                }.lparams{
                    height=matchParent
                    width=matchParent
                    weight=1f
                }
            }.lparams {
                weight=1f
                height=matchParent
                width=0
            }
            layoutParams=LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            dividerDrawable=ContextCompat.getDrawable(context, R.drawable.superlist_rounded_rectangle_primary)
            showDividers= LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        setImageCount(1)
    }

    fun setImageUrls(imageUrls: List<AdvertImageUrls>, placeholderReplacementResId: Int,logoUrl:String?){
        // The layout is set from the full list size before loading, so with five URLs the layout
        // is the three-image one.
        setImageCount(imageUrls.size)
        val imageViews= arrayOf(image1, image2, image3)
        // Loads the first min(size, 3) entries into the views in order, large URL first and then
        // medium. With two URLs the range is 0..1. With an empty list it is 0..-1 and the loop
        // does nothing, which the next check handles.
        for(i in 0 .. minOf(imageUrls.lastIndex, imageViews.lastIndex)){
            val imageUrl=imageUrls[i]
            ImageViewWithSkeleton.loadImage(imageViews[i], imageUrl.largePictureUrl, imageUrl.mediumPictureUrl, placeholderReplacementResId, null, 8)
        }
        // With no URLs, image1 still gets a load call, with both URLs null and the placeholder
        // resource.
        if(imageUrls.isEmpty()) ImageViewWithSkeleton.loadImage(image1, null, null, placeholderReplacementResId, null, 8)

        // A null or empty logo URL hides the logo, so a logo shown by an earlier call does not
        // stay visible.
        if(!logoUrl.isNullOrEmpty()){
            searchlistItemLogo.setVisible()
            // Passing true to DrawableImageViewTarget makes Glide wait for layout to size the
            // request, which the maxWidth and maxHeight caps affect.
            Glide.with(searchlistItemLogo).load(logoUrl).fitCenter().into(DrawableImageViewTarget(searchlistItemLogo, true))
        }
        else searchlistItemLogo.hide()
    }

    // Height is fixed at two thirds of the available width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size part of the width spec is used, whatever its mode, and the parent's height
        // spec is ignored. A width of 360 gives a height of 240. A width of 100 gives 66.67, which
        // is truncated to 66.
        val measuredWidth=View.MeasureSpec.getSize(widthMeasureSpec)
        val height=measuredWidth*2f/3f
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * Maps a count to a layout. Zero, one or a negative count hides the right column. Three or
     * more shows the column with weight 1 (a 2:1 split) and image3. Exactly two sets the column
     * weight to 2 so both sides get equal widths, and hides image3 so image2 fills the column.
     */
    fun setImageCount(imageCount:Int){
        when{
            imageCount<=1->{
                rightSide.hide()
            }
            imageCount>=3->{
                rightSide.setVisible()
                (rightSide.layoutParams as LinearLayout.LayoutParams).weight=1f
                image3.setVisible()
            }
            else->{
                rightSide.setVisible()
                (rightSide.layoutParams as LinearLayout.LayoutParams).weight=2f
                image3.hide()
            }
        }
    }
}
