/*
 * Builds a rating prompt for the platform's view system and swaps it for a follow-up row with an
 * animated transition. `buildLayout` clears the widget and fills it with a close icon, a smiley, a
 * title and two answer buttons. Each button passes its own `RatingState` to `closeRating`.
 * `showPositiveState` and `showNegativeState` build a separate row with `createRatingRow` and make
 * it the widget's content through `TransitionManager.go`. The widget keeps one `listener`, one
 * `state` and one lazily made `transitionInflater`, which both follow-up methods share.
 */
package at.syrodor.rating

import ratingwidget.BaseRatingWidget
import ratingwidget.RatingListener
import styling.ViewStyler

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

import at.syrodor.convenience.platform.DrawableParams
import at.syrodor.convenience.platform.ResourceUtils
import at.syrodor.whsvg.SvgImageView

import com.fenlelia.messaging.core.attachment.data.upload.ScreenSizeUtils

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.textView

class RatingWidgetList(ctx: Context, attrs: AttributeSet) : BaseRatingWidget(ctx, attrs) {

    init {
        // A clickable view consumes the touches it receives, so taps on empty parts of the card do
        // not fall through to views behind it.
        this.isClickable = true
    }

    /**
     * Stays null until the owner assigns a listener; nothing in this class reads or sets it.
     */
    override var listener: RatingListener? = null

    /**
     * Built on first access and reused afterwards; the synchronized lazy guarantees one instance
     * even if several threads reach it first at the same time.
     */
    override val transitionInflater: TransitionInflater by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TransitionInflater.from(context)
    }

    /**
     * Every new widget starts in `RatingState.START`; this class never changes the value itself.
     */
    override var state: RatingState = RatingState.START

    /**
     * Entering a `Scene` built from this widget and `ratingView` removes the widget's current
     * children and adds the row, animated by `transition_rating`. The result is a full
     * replacement, not an added row, so the original buttons are gone afterwards.
     */
    override fun showPositiveState() {
        val ratingTitle = resources.getString(R.string.rating_followup_positive_title)
        val ratingSubtitle = resources.getString(R.string.rating_followup_positive_button)
        val ratingView: RelativeLayout = createRatingRow(ratingTitle, ratingSubtitle)
        val transition = transitionInflater.inflateTransition(R.transition.transition_rating)
        TransitionManager.go(Scene(this, ratingView), transition)
    }

    /**
     * Identical to `showPositiveState` except for the two string resources, so any change to the
     * transition or row layout must be made in both methods.
     */
    override fun showNegativeState() {
        val ratingTitle = resources.getString(R.string.rating_followup_negative_title)
        val ratingSubtitle = resources.getString(R.string.rating_followup_negative_button)
        val ratingView: RelativeLayout = createRatingRow(ratingTitle, ratingSubtitle)
        val transition = transitionInflater.inflateTransition(R.transition.transition_rating)
        TransitionManager.go(Scene(this, ratingView), transition)
    }

    /**
     * Supplies the transition resource that the base type reads through this override for the
     * dismiss animation, separate from the one used when showing follow-ups.
     */
    override val dismissAnimationId = R.transition.transition_rating_dismiss

    /**
     * Called again on an already built widget, the first step clears the old children, so the
     * hierarchy is not duplicated.
     */
    override fun buildLayout() {
        this.removeAllViews()
        // `createDelegate(this)` makes the `relativeLayout` below a child of this widget, so the
        // widget holds exactly one `RelativeLayout` that contains every prompt view.
        with(AnkoContext.createDelegate(this)) {
            relativeLayout {

                // The close icon reports `DISMISSED`; its size and both margins use the same
                // `dip(10, …)` value, pinning it to the top-right corner.
                ankoView({ SvgImageView(it) }, theme = 0) {
                    id = R.id.rating_button_close_x
                    setSvg(R.raw.svg_rating_x)
                    setSvgColor(ResourceUtils.getColor(R.color.svgColorGray, this))
                    setOnClickListener { closeRating(RatingState.DISMISSED, 0) }
                }.lparams(width = ResourceUtils.dip(10, this), height = ResourceUtils.dip(10, this)) {
                    topMargin = ResourceUtils.dip(10, this@relativeLayout)
                    rightMargin = ResourceUtils.dip(10, this@relativeLayout)
                    alignParentRight()
                }

                // The smiley anchors the left column; the title and both buttons are placed
                // `rightOf` its id, so renaming this id means updating three rules.
                imageView {
                    id = R.id.rating_title_emoji
                    setImageDrawable(ResourceUtils.getDrawable(R.drawable.img_rating_smiley, this))
                }.lparams {
                    alignParentLeft()
                }

                textView {
                    id = R.id.rating_title
                    text = resources.getString(R.string.rating_subtitle_inital)
                    setTextColor(ResourceUtils.getThemeColor(R.attr.colorSecondary, this))
                    ViewStyler.setTextSizeRes(this, R.dimen.rating_title_text_size)
                }.lparams(width = if (ScreenSizeUtils.isLargeScreen(context)) ResourceUtils.getDimensionPixelSize(R.dimen.rating_optimal_width, this) else matchParent) {
                    bottomMargin = ResourceUtils.dip(3, this@relativeLayout)
                    topMargin = ResourceUtils.dip(15, this@relativeLayout)
                    leftMargin = ResourceUtils.dip(10, this@relativeLayout)
                    rightMargin = ResourceUtils.dip(20, this@relativeLayout)
                    // sets the gravity of the enclosing layout, not of the params
                    gravity = Gravity.LEFT
                    rightOf(R.id.rating_title_emoji)
                }

                // The positive button inverts the card colors: `colorPrimary` text on a filled
                // `colorSecondary` background with 6 corner radius.
                textView {
                    id = R.id.rating_positive
                    text = resources.getString(R.string.rating_title_positive)
                    setTextColor(ResourceUtils.getThemeColor(R.attr.colorPrimary, this))
                    background = ResourceUtils.createDrawable(DrawableParams().apply {
                        fillColor = ResourceUtils.getThemeColor(R.attr.colorSecondary, this@textView)
                        cornerRadius = ResourceUtils.dipFloat(this@textView, 6.0f)
                    })
                    gravity = Gravity.CENTER
                    ViewStyler.setTextSizeRes(this, R.dimen.rating_button_text_size)
                    // The four padding arguments (left, top, right, bottom) use the same `dip(5,
                    // …)` value, so the padding is even on every side.
                    setPadding(ResourceUtils.dip(5, this), ResourceUtils.dip(5, this), ResourceUtils.dip(5, this), ResourceUtils.dip(5, this))
                    ViewStyler.applyButtonStyle(this)
                    setOnClickListener { closeRating(RatingState.POSITIVE, 0) }
                }.lparams(width = if (ScreenSizeUtils.isLargeScreen(context)) ResourceUtils.getDimensionPixelSize(R.dimen.rating_optimal_width, this) else matchParent) {
                    topMargin = ResourceUtils.dip(5, this@relativeLayout)
                    leftMargin = ResourceUtils.dip(10, this@relativeLayout)
                    bottomMargin = ResourceUtils.dip(2, this@relativeLayout)
                    rightMargin = ResourceUtils.dip(20, this@relativeLayout)
                    // Stacks the button under the title; the negative button then stacks under
                    // this one, forming a vertical column.
                    below(R.id.rating_title)
                    rightOf(R.id.rating_title_emoji)
                }

                // The negative button draws only a 1-wide `colorSecondary` outline with no fill,
                // so the card's `colorPrimary` background shows through behind its
                // `colorSecondary` text.
                textView {
                    id = R.id.rating_negative
                    text = resources.getString(R.string.rating_title_negative)
                    setTextColor(ResourceUtils.getThemeColor(R.attr.colorSecondary, this))
                    background = ResourceUtils.createDrawable(DrawableParams().apply {
                        cornerRadius = ResourceUtils.dipFloat(this@textView, 6.0f)
                        strokeColor = ResourceUtils.getThemeColor(R.attr.colorSecondary, this@textView)
                        strokeSize = ResourceUtils.dip(1, this@textView)
                    })
                    ViewStyler.setTextSizeRes(this, R.dimen.rating_button_text_size)
                    setPadding(ResourceUtils.dip(5, this), ResourceUtils.dip(5, this), ResourceUtils.dip(5, this), ResourceUtils.dip(5, this))
                    gravity = Gravity.CENTER
                    ViewStyler.applyButtonStyle(this)
                    // Reports `NEGATIVE` to `closeRating`, mirroring the positive button's
                    // `POSITIVE`; both pass 0 as the second argument.
                    setOnClickListener { closeRating(RatingState.NEGATIVE, 0) }
                }.lparams(width = if (ScreenSizeUtils.isLargeScreen(context)) ResourceUtils.getDimensionPixelSize(R.dimen.rating_optimal_width, this) else matchParent) {
                    topMargin = ResourceUtils.dip(5, this@relativeLayout)
                    leftMargin = ResourceUtils.dip(10, this@relativeLayout)
                    rightMargin = ResourceUtils.dip(20, this@relativeLayout)
                    below(R.id.rating_positive)
                    rightOf(R.id.rating_title_emoji)
                }
            }
        }
        // The card background is set on the widget itself after the children are built, with a
        // fill of `colorPrimary` and a 4 corner radius.
        background = ResourceUtils.createDrawable(DrawableParams().apply {
            fillColor = ResourceUtils.getThemeColor(R.attr.colorPrimary, this@RatingWidgetList)
            cornerRadius = ResourceUtils.dipFloat(this@RatingWidgetList, 4.0f)
        })
    }

    /**
     * Returns a new `RelativeLayout` holding one inner `RelativeLayout`, which the Anko delegate
     * adds, with the row's views. The caller decides whether to attach it; both follow-up methods
     * pass it to a `Scene`.
     */
    fun createRatingRow(title: String, ratingSubtitle: String): RelativeLayout {
        val content = RelativeLayout(getContext())
        content.removeAllViews()
        with(AnkoContext.createDelegate(content)) {
            relativeLayout {

                // The row uses ids ending in `2` that are distinct from those in `buildLayout`,
                // and its own `below`/`rightOf` rules point only at these `2` ids.
                ankoView({ SvgImageView(it) }, theme = 0) {
                    id = R.id.rating_button_close_x2
                    setSvg(R.raw.svg_rating_x)
                    setSvgColor(ResourceUtils.getColor(R.color.svgColorGray, this))
                    setOnClickListener { closeRating(RatingState.DISMISSED, 0) }
                }.lparams(width = ResourceUtils.dip(10, this), height = ResourceUtils.dip(10, this)) {
                    topMargin = ResourceUtils.dip(10, this@relativeLayout)
                    rightMargin = ResourceUtils.dip(10, this@relativeLayout)
                    alignParentRight()
                }

                imageView {
                    id = R.id.rating_title_emoji2
                    setImageDrawable(ResourceUtils.getDrawable(R.drawable.img_rating_smiley, this))
                }.lparams {
                    alignParentLeft()
                }

                // At most two lines are shown; longer titles are cut at the end by the `MARQUEE`
                // ellipsize setting.
                textView {
                    id = R.id.rating_title2
                    text = title
                    // the title uses the same color as the initial title
                    setTextColor(ResourceUtils.getThemeColor(R.attr.colorSecondary, this))
                    ViewStyler.setTextSizeRes(this, R.dimen.rating_title_text_size)
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                }.lparams(width = if (ScreenSizeUtils.isLargeScreen(context)) ResourceUtils.getDimensionPixelSize(R.dimen.rating_optimal_width, this) else matchParent) {
                    bottomMargin = ResourceUtils.dip(3, this@relativeLayout)
                    topMargin = ResourceUtils.dip(15, this@relativeLayout)
                    leftMargin = ResourceUtils.dip(10, this@relativeLayout)
                    // sets the gravity of the enclosing layout, not of the params
                    gravity = Gravity.LEFT
                    rightMargin = ResourceUtils.dip(20, this@relativeLayout)
                    rightOf(R.id.rating_title_emoji2)
                }
                // The single follow-up button reports `NEU` whichever of the two follow-up methods
                // built the row; only its label text differs.
                textView {
                    id = R.id.rating_positive2
                    text = ratingSubtitle
                    setTextColor(ResourceUtils.getThemeColor(R.attr.colorPrimary, this))
                    background = ResourceUtils.createDrawable(DrawableParams().apply {
                        fillColor = ResourceUtils.getThemeColor(R.attr.colorSecondary, this@textView)
                        cornerRadius = ResourceUtils.dipFloat(this@textView, 6.0f)
                    })
                    gravity = Gravity.CENTER
                    ViewStyler.setTextSizeRes(this, R.dimen.rating_button_text_size)
                    setPadding(ResourceUtils.dip(5, this), ResourceUtils.dip(5, this), ResourceUtils.dip(5, this), ResourceUtils.dip(5, this))
                    ViewStyler.applyButtonStyle(this)
                    setOnClickListener { closeRating(RatingState.NEU, 0) }
                }.lparams(width = if (ScreenSizeUtils.isLargeScreen(context)) ResourceUtils.getDimensionPixelSize(R.dimen.rating_optimal_width, this) else matchParent) {
                    topMargin = ResourceUtils.dip(5, this@relativeLayout)
                    leftMargin = ResourceUtils.dip(10, this@relativeLayout)
                    bottomMargin = ResourceUtils.dip(2, this@relativeLayout)
                    rightMargin = ResourceUtils.dip(20, this@relativeLayout)
                    below(R.id.rating_title2)
                    rightOf(R.id.rating_title_emoji2)
                }

                // Three smileys sit side by side in a horizontal, centered strip under the
                // follow-up button. No click handlers are set on them here.
                linearLayout {
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.HORIZONTAL
                    imageView {
                        id = R.id.rating_positive_image1
                        imageResource = R.drawable.img_rating_smiley_sad
                    }
                    imageView {
                        id = R.id.rating_positive_image2
                        imageResource = R.drawable.img_rating_smiley_neutral
                    }
                    imageView {
                        id = R.id.rating_positive_image3
                        imageResource = R.drawable.img_rating_smiley_flip
                    }
                }.lparams(width = if (ScreenSizeUtils.isLargeScreen(context)) ResourceUtils.getDimensionPixelSize(R.dimen.rating_optimal_width, this) else matchParent) {
                    topMargin = ResourceUtils.dip(2, this@relativeLayout)
                    leftMargin = ResourceUtils.dip(10, this@relativeLayout)
                    // sets the gravity of the enclosing layout, not of the params
                    gravity = Gravity.CENTER
                    below(R.id.rating_positive2)
                    rightOf(R.id.rating_title_emoji2)
                }
            }
        }
        // The same rounded `colorPrimary` fill as the initial card, applied to the outer
        // container, so the row's look matches when it replaces the prompt.
        content.background = ResourceUtils.createDrawable(DrawableParams().apply {
            fillColor = ResourceUtils.getThemeColor(R.attr.colorPrimary, this@RatingWidgetList)
            cornerRadius = ResourceUtils.dipFloat(this@RatingWidgetList, 4.0f)
        })
        return content
    }

    companion object {
        const val INITIAL_FLAGS = 0
    }
}
