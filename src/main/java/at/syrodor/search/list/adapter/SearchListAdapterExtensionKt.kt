/*
 * Binds search result rows for SearchListAdapter through extension and helper functions.
 * createViewHolder inflates a layout for each view type and wraps it in a CoroutineScopeOwner, and
 * bindHolder sends each position by view type to a binder for adverts, job adverts, ad banners,
 * headers, category bubbles, a new-content separator or a private seller profile, then sets the
 * row's top margin. Advert rows keep holder.boundAdId, so a rebind of the same adId refreshes only
 * the favorite, the 360 icon and the upselling logo. Ad banner rows share state with the adapter
 * through loadedAdBanners, loadedAdUnderstitials and adViewHolders: a bind that gets past the
 * early checks records the ad's UUID, then sweeps every registered ad holder and destroys ads that
 * no longer count as visible. Several binders reset view properties before they start animations,
 * because holders are reused across positions.
 */
package at.syrodor.search.list.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import at.syrodor.R
import at.syrodor.ads.WHAdView
import at.syrodor.convenience.PriceFormatter
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.favorite.FavoriteView
import at.syrodor.rating.RatingWidgetList
import at.syrodor.search.entities.AdvertItem
import at.syrodor.search.entities.AdvertSummaryIadItem
import at.syrodor.search.entities.AdvertSummaryJobsItem
import at.syrodor.search.entities.CategoryBubbleItem
import at.syrodor.search.entities.EmptySellerProfilePrivate
import at.syrodor.search.entities.HeaderItem
import at.syrodor.search.entities.SearchListItem
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.AutoScrollViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdSize
import app.core.search.list.holder.CategoryBubbleListener
import app.core.search.list.holder.CoroutineScopeOwner
import app.core.logging.AppLogger
import app.core.ads.AdLoadRequest
import app.core.images.ImageLoader
import app.core.images.PinDrawable
import app.core.slideshow.AdSlideshowAdapter
import app.core.slideshow.AdSlideshowCallback
import app.core.placeholder.AdTypeHelper
import app.core.util.ConnectivityChecker
import app.core.util.StringResources
import app.core.util.StringUtils
import app.core.util.UriUtils
import app.core.util.ViewVisibility
import app.core.util.AdsListUtils
import app.core.util.DeviceUtils
import app.core.util.ResourceHelper
import app.core.util.shapes.ShapeDrawables
import java.lang.ref.WeakReference
import java.util.UUID
import org.jetbrains.anko.`$$Anko$Factories$CustomViews`
import org.jetbrains.anko.`$$Anko$Factories$Sdk21View`
import org.jetbrains.anko.`$$Anko$Factories$Sdk21ViewGroup`

/**
 * The view type picks the layout and any extra wiring the holder gets. Types 69 and 16 are also
 * appended to adViewHolders, the list that updateAdVisibility later walks to destroy stale ads, so
 * any new view type that carries an ad must be registered there as well. Any view type not listed
 * here throws IllegalArgumentException.
 */
fun SearchListAdapter.createViewHolder(
    viewType: Int,
    parent: ViewGroup,
    clickListener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    categoryBubbleListener: CategoryBubbleListener,
    activity: AppCompatActivity,
    adViewHolders: MutableList<CoroutineScopeOwner>
): CoroutineScopeOwner {
    // Inflates the layout and, when it contains adItemClickLayout, routes that view's click and
    // long click to the shared listeners. Layouts without that view get no click handling.
    fun clickHolder(layout: Int) =
        CoroutineScopeOwner(StringResources.inflate(layout, parent, activity = activity)
            .apply {
                (ResourceHelper.findViewIn(this, R.id.adItemClickLayout) as ViewGroup?)
                    ?.let {
                        it.setOnClickListener(clickListener)
                        it.setOnLongClickListener(longClickListener)
                    }
            }
        )

    fun genericHolder(layout: Int): CoroutineScopeOwner {
        val view = StringResources.inflate(layout, parent, activity = activity)
        return CoroutineScopeOwner(view)
    }

    // Passes categoryBubbleListener into the holder, so bindCategoryBubblesItem can forward bubble
    // taps through holder.categoryBubbleListener.
    fun bubbleHolder(layout: Int): CoroutineScopeOwner {
        return CoroutineScopeOwner(StringResources.inflate(layout, parent, activity = activity), categoryBubbleListener)
    }

    return when (viewType) {
        2 -> clickHolder(2131493279)
        3 -> clickHolder(2131493268)
        7 -> clickHolder(2131493278)
        14 -> clickHolder(2131493283)
        69 -> genericHolder(2131493270).apply {
            adViewHolders.add(this)
        }
        11 -> genericHolder(2131493273)
        12 -> clickHolder(2131493269)
        16 -> {
            val view = StringResources.inflate(2131493277, parent, activity = activity)
            // The rating widget gets the adapter only through a WeakReference, so it does not keep
            // the adapter alive. The call fails if the inflated layout has no rating_container.
            view.findViewById<RatingWidgetList>(R.id.rating_container).setListener(WeakReference(this))
            CoroutineScopeOwner(view).apply {
                adViewHolders.add(this)
            }
        }
        17 -> genericHolder(2131493263)
        42 -> genericHolder(2131493275)
        43 -> bubbleHolder(2131493271)
        else -> throw IllegalArgumentException("Can't create viewHolder for viewType $viewType!")
    }
}

/**
 * Number of items in the first visual row: spanCount in grid mode, otherwise 1. bindHolder uses it
 * to decide which positions get the top margin. For example, with spanCount 2, positions 0 and 1
 * both sit in the first row.
 */
fun SearchListAdapter.getFirstRowElementsCount(): Int =
    if (modeState === SearchListMode.MODE_GRID) spanCount else 1

/**
 * Applies the text layout for vertical 5 adverts: normal-weight key attributes, a relative time
 * label and the info container. It runs after bindIadItemCommon, which hides the time and info
 * container first, so these views end up visible only when this code shows them again.
 */
private fun bindIadItemTexts(
    adapter: SearchListAdapter,
    holder: CoroutineScopeOwner,
    item: AdvertSummaryIadItem
) {
    // List mode takes the title line count and the key attribute text size from resources. Other
    // modes leave these values unchanged.
    if (adapter.isListMode()) {
        holder.title?.maxLines = StringResources.integer(2131361873)
        val keyAttributeTextSize = StringResources.dimensionPx(2131165991).toFloat()
        holder.keyAttributeOne?.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyAttributeTextSize)
        holder.keyAttributeTwo?.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyAttributeTextSize)
        holder.keyAttributeThree?.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyAttributeTextSize)
    }

    holder.keyAttributeOne?.setTypeface(null, Typeface.NORMAL)
    holder.keyAttributeTwo?.setTypeface(null, Typeface.NORMAL)
    holder.keyAttributeThree?.setTypeface(null, Typeface.NORMAL)

    // A time of -1 marks an advert without a timestamp. The time view then stays gone, as
    // bindIadItemCommon left it.
    val hasTime = item.time != -1L
    if (hasTime) {
        holder.timeView?.let { ViewVisibility.showView(it) }

        val time = System.currentTimeMillis()
        // Age of the advert in milliseconds, corrected by adapter.timeOffset. Ages below zero or
        // at least 3600000 (one hour) take the first colour, and ages within the last hour take
        // the second. For example, an age of 1800000 falls in the recent branch, while a negative
        // age from a clock mismatch does not.
        val diffMillis: Long = time - adapter.timeOffset - item.time
        if (0L > diffMillis || 3600000L <= diffMillis) {
            holder.timeView?.setTextColor(StringResources.colorCompat(2131100674))
        } else {
            holder.timeView?.setTextColor(StringResources.colorCompat(2131100673))
        }
        holder.timeView?.text = SearchListAdapter.formatTime(item.time, diffMillis)
    }

    // The info container shows only when the advert has a timestamp and a postcode and the adapter
    // is not in list mode. In every other case it is set to gone.
    val showAdViews = hasTime && hasPostcode(item) && !adapter.isListMode()
    holder.infoContainer?.let { ViewVisibility.setVisibleOrGone(it, showAdViews) }
}

/**
 * Binds the parts shared by every advert row: image, title, description, price, location,
 * advertiser info, background, padding and top-ad badge. The order matters, because the time and
 * info container are hidden here before setAdvertiserInfo and the vertical-specific binders may
 * show them again.
 */
private fun bindIadItemCommon(
    adapter: SearchListAdapter,
    holder: CoroutineScopeOwner,
    item: AdvertSummaryIadItem
) {
    // The image and the image container are enabled only for adverts whose status is active or
    // sold. A missing status counts as disabled.
    holder.imageView?.isEnabled = item.advertStatus?.isActiveOrSold ?: false

    // Large screens request the large picture URL and other screens the medium one (see
    // getPictureUrl). The placeholder depends on vertical, ad type and super mode.
    holder.imageView?.let {
        it.loadImageWithAutoWidth(
            getPictureUrl(
                item,
                DeviceUtils.isLargeScreen(adapter.screenFlow.activity)
            ),
            placeholder = AdTypeHelper.placeholder(
                item.verticalId,
                item.adTypeId,
                false,
                adapter.isSuperMode()
            )
        )
    }

    holder.imageContainer?.setEnabled(item.advertStatus?.isActiveOrSold ?: false)
    holder.imageContainer
        ?.setImages(
            item.pictureUrls,
            AdTypeHelper.placeholder(
                item.verticalId,
                item.adTypeId,
                false,
                adapter.isSuperMode()
            ),
            item.upsellingOrganisationLogoUrl
        )

    holder.title?.text = item.title

    // The description shows only when it has non-blank text and a boolean resource allows
    // descriptions for this configuration. Otherwise it is removed from the layout.
    if (!item.description.isNullOrBlank() && StringResources.bool(2131034131)) {
        holder.description?.let { ViewVisibility.showView(it) }
        holder.description?.text = item.description
    } else {
        holder.description?.let { ViewVisibility.goneView(it) }
    }
    setPriceText(adapter, item, holder.priceView)

    holder.timeView?.let { ViewVisibility.goneView(it) }
    holder.infoContainer?.let { ViewVisibility.goneView(it) }

    // Grid and list layouts use different pin drawables held by the adapter. The drawable is set
    // even when the location view is made invisible below.
    val drawable =
        if (adapter.isGridMode()) adapter.locationPinGrid else adapter.locationPinList
    holder.locationView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

    // Without a postcode the location view becomes invisible rather than gone, so it still keeps
    // its space in the row.
    if (hasPostcode(item)) {
        val postcodeLabel = item.postcode
        holder.locationView?.let { ViewVisibility.showView(it) }
        holder.locationView?.text = postcodeLabel
    } else {
        holder.locationView?.let { ViewVisibility.invisibleView(it) }
    }

    adapter.setAdvertiserInfo(holder, item, hasPostcode(item))

    // The background colour defaults to one resource colour, and highlighted adverts without
    // ad-in-motion info take the other. Grid mode adds a stroke to the ripple shape, while list
    // mode uses a plain fill.
    var bgColor = StringResources.color(2131100795)
    if (item.adInMotionInfo == null && item.isHighlight) {
        bgColor = StringResources.color(2131100794)
    }
    if (adapter.isGridMode()) {
        holder.clickLayout?.let {
            StringResources.setBackgroundDrawable(
                it, ShapeFactory.ripple {
                    setShape(
                        ShapeDrawables.rectangle {
                            color = bgColor
                            strokeWidth = StringResources.dimensionPx(2131165983)
                            strokeColor = StringResources.color(2131100762)
                        }
                    )
                }
            )
        }
    } else {
        holder.clickLayout?.let {
            StringResources.setBackgroundDrawable(
                it, ShapeFactory.ripple {
                    setShape(
                        ShapeDrawables.rectangle { color = bgColor }
                    )
                }
            )
        }
    }

    // Ad-in-motion rows get equal left and right padding from a grid or a list dimension, and keep
    // their top and bottom padding. Rows without ad-in-motion info leave their padding as it is
    // here.
    if (item.adInMotionInfo != null) {
        val horizontalMargin = if (adapter.isGridMode()) {
            ResourceHelper.dimensionPixelSize(holder, 2131165988)
        } else {
            ResourceHelper.dimensionPixelSize(holder, 2131165388)
        }
        holder.itemView.setPadding(
            horizontalMargin,
            holder.itemView.paddingTop,
            horizontalMargin,
            holder.itemView.paddingBottom
        )
    }
    holder.topAdBadge?.let { ViewVisibility.setVisibleOrGone(it, item.isTopAd) }
}

/**
 * Applies the layout for vertical 2 and 3 adverts: bold key attributes, list-mode sizes where they
 * apply and, only in sticky mode, the relative time label.
 */
private fun bindIadItemDetails(
    adapter: SearchListAdapter,
    holder: CoroutineScopeOwner,
    item: AdvertSummaryIadItem
) {
    // Ad-in-motion rows keep the sizes from their layout. Other list rows take a second set of
    // line-count and text-size resources.
    if (adapter.isListMode() && item.adInMotionInfo == null) {
        holder.title?.maxLines = StringResources.integer(2131361874)
        val keyAttributeTextSize = StringResources.dimensionPx(2131165992).toFloat()
        holder.keyAttributeOne?.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyAttributeTextSize)
        holder.keyAttributeTwo?.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyAttributeTextSize)
        holder.keyAttributeThree?.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyAttributeTextSize)
    }

    holder.keyAttributeOne?.setTypeface(null, Typeface.BOLD)
    holder.keyAttributeTwo?.setTypeface(null, Typeface.BOLD)
    holder.keyAttributeThree?.setTypeface(null, Typeface.BOLD)

    // When the adapter is not sticky, the advertiser container is hidden and the time stays
    // hidden, as bindIadItemCommon left it. In sticky mode, a time of -1 also leaves the time
    // hidden.
    if (!adapter.isSticky()) {
        holder.advertiserContainer?.let { ViewVisibility.goneView(it) }
    } else if (item.time != -1L) {
        holder.timeView?.let { ViewVisibility.showView(it) }

        val time = System.currentTimeMillis()
        // Same one-hour colour rule as bindIadItemTexts: ages below zero or at least 3600000 ms
        // get the first colour.
        val diffMillis: Long = time - adapter.timeOffset - item.time
        if (0L > diffMillis || 3600000L <= diffMillis) {
            holder.timeView?.setTextColor(StringResources.colorCompat(2131100674))
        } else {
            holder.timeView?.setTextColor(StringResources.colorCompat(2131100673))
        }

        holder.timeView?.text = SearchListAdapter.formatTime(item.time, diffMillis)
    }
}

/**
 * Resolves the favorite state of an advert and binds the favorite view. Settled states are
 * recomputed from login and the favorite store on every bind. States in progress, such as
 * SELECTING, keep whatever the view is animating.
 */
fun SearchListAdapter.setFavorite(
    holder: CoroutineScopeOwner,
    item: AdvertSummaryIadItem
) {
    // Only SELECTED, UNSELECTED and NOT_SET are refreshed. The result is SELECTED when the user is
    // logged in and the adId is stored as a favorite, and UNSELECTED otherwise. For example, a
    // logged-out user always gets UNSELECTED here.
    if (item.favoriteState == FavoriteView.State.SELECTED || item.favoriteState == FavoriteView.State.UNSELECTED || item.favoriteState == FavoriteView.State.NOT_SET) {
        item.favoriteState =
            if (userCredentialStore.isLoggedIn() && favoriteAdsStore.isFavorite(item.adId))
                FavoriteView.State.SELECTED else FavoriteView.State.UNSELECTED
    }
    // When isCompact() is false, the view is hidden and the return leaves setFavorite entirely,
    // because let is inline.
    holder.favoriteView?.let { view ->
        if (!isCompact()) {
            ViewVisibility.goneView(view)
            return
        }

        ViewVisibility.showView(view)
        when (item.favoriteState) {
            FavoriteView.State.SELECTING, FavoriteView.State.UNSELECTING -> view.setCurrentState(
                item.favoriteState
            )
            // A FINISH state plays its end state once. The item is then settled to the final
            // state, and the click is bound without resetting the view, so the finishing animation
            // is not overwritten.
            FavoriteView.State.FINISH_SELECTING -> {
                view.setCurrentState(FavoriteView.State.FINISH_SELECTING)
                item.favoriteState = FavoriteView.State.SELECTED
                bindFavoriteClick(this, view, item, FavoriteView.State.SELECTED, false)
            }
            FavoriteView.State.FINISH_UNSELECTING -> {
                view.setCurrentState(FavoriteView.State.FINISH_UNSELECTING)
                item.favoriteState = FavoriteView.State.UNSELECTED
                bindFavoriteClick(this, view, item, FavoriteView.State.UNSELECTED, false)
            }
            FavoriteView.State.SELECTED -> bindFavoriteClick(
                this,
                view,
                item,
                FavoriteView.State.SELECTED
            )
            FavoriteView.State.UNSELECTED -> bindFavoriteClick(
                this,
                view,
                item,
                FavoriteView.State.UNSELECTED
            )
            else -> ViewVisibility.enableView(view)
        }
    }
}

/**
 * Replaces the content of the holder's view with a layout built in code for an empty private
 * seller profile. The message text depends on isFollowing. The eyes SVG with id
 * private_profile_eyes is added only when not following, and it is the only view that gets
 * animated. Any item that is not an EmptySellerProfilePrivate is treated as not following.
 */
private fun bindPrivateSellerProfile(holder: CoroutineScopeOwner, item: SearchListItem?) {
    val isFollowing: Boolean = if (item is EmptySellerProfilePrivate) item.isFollowing else false

    // The holder view must be a ViewGroup. All its children are removed, so rebinding never stacks
    // a second copy of the layout.
    val parent = holder.view as ViewGroup

    parent.removeAllViews()

    val ctx = u.c.a.a.M.a(parent)
    val layout = `$$Anko$Factories$CustomViews`.b.a()
        .invoke(u.c.a.c0.a.a.a(u.c.a.c0.a.a.a(ctx), 0))
    u.c.a.h_2.a(layout, StringResources.color(2131100795))
    // Eyes graphic: 25 dp high with a 20 dp top margin, centred horizontally.
    if (!isFollowing) {
        SvgImageView(
            u.c.a.c0.a.a.a(
                u.c.a.c0.a.a.a(layout),
                0
            )
        ).apply {
            id = R.id.private_profile_eyes
            setSvg(2131755031)
            setSvgColor(StringResources.color(2131100759))
            layout.gravity = Gravity.CENTER_HORIZONTAL
            u.c.a.c0.a.a.a(layout, this)
            layoutParams =
                LinearLayout.LayoutParams(u.c.a.c.b(), StringResources.dp(25))
                    .apply {
                        topMargin = StringResources.dp(20)
                    }

        }
    }
    // Message text at 14 sp, centred. Its string resource switches on isFollowing.
    val textView = `$$Anko$Factories$Sdk21View`.k.h()
        .invoke(u.c.a.c0.a.a.a(u.c.a.c0.a.a.a(layout), 0))
    textView.apply {
        text = if (isFollowing) StringResources.string(2131821668)
        else StringResources.string(2131821669)
        u.c.a.h_2.c(this, StringResources.color(2131100786))
        gravity = Gravity.CENTER_HORIZONTAL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        u.c.a.c0.a.a.a(layout, this)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
            .apply {
                u.c.a.c.c(this, StringResources.dp(20))
                u.c.a.c.a(this, StringResources.dp(40))
            }
    }

    // Second, larger graphic, 150 dp high, added in both states.
    SvgImageView(
        u.c.a.c0.a.a.a(
            u.c.a.c0.a.a.a(layout),
            0
        )
    ).apply {
        setSvg(2131755030)
        layout.gravity = Gravity.CENTER_HORIZONTAL
        u.c.a.c0.a.a.a(layout, this)
        layoutParams =
            LinearLayout.LayoutParams(u.c.a.c.b(), StringResources.dp(150))
                .apply {
                    u.c.a.c.c(this, StringResources.dp(20))
                }
    }
    u.c.a.c0.a.a.a(ctx, layout)

    // Runs on the next animation frame through postOnAnimation, after the new views are attached.
    // When following, no eyes view exists, so findViewById returns null and nothing animates.
    fun animate() {
        val eyesSvg = parent.findViewById<View>(R.id.private_profile_eyes)
        if (eyesSvg != null) {
            // One cycle moves the eyes up by 35 px with a bounce over 1200 ms, then back down over
            // 400 ms, after a 300 ms start delay. One cycle therefore takes about 1900 ms.
            val bounceBackAnimation = ObjectAnimator.ofFloat(
                eyesSvg, View.TRANSLATION_Y, 0f, -35f
            )
            val translateAnimation = ObjectAnimator.ofFloat(
                eyesSvg, View.TRANSLATION_Y, -35f, 0f
            )
            bounceBackAnimation.interpolator = BounceInterpolator()
            translateAnimation.interpolator = DecelerateInterpolator()
            bounceBackAnimation.duration = 1200L
            translateAnimation.duration = 400L

            val animationGroup = AnimatorSet()
            animationGroup.playSequentially(bounceBackAnimation, translateAnimation)
            animationGroup.startDelay = 300L

            // Plays the animation three times in total
            var repetitionCount = 0
            // The set restarts itself from its own end callback. Tracing the counter: the ends
            // with count 0 and count 1 restart it, and the end with count 2 stops, which gives
            // roughly 5.7 s of motion.
            animationGroup.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (repetitionCount == 2) return
                    animationGroup.start()
                    repetitionCount++
                }
            })

            animationGroup.start()
        }
    }
    parent.postOnAnimation(::animate)
}

/**
 * Binds the item at position by its view type, then sets the top margin. Types 10, 15 and 16
 * return before margin handling. Other types, including ones not listed in the when, fall through
 * to it.
 */
fun SearchListAdapter.bindHolder(
    holder: CoroutineScopeOwner,
    position: Int,
    item: SearchListItem?
) {
    // Types 2, 3, 14 and 12 bind as adverts and type 7 as jobs, each followed by
    // resetItemViewState so translation, alpha and visibility start clean. Type 12 also binds the
    // ad-in-motion slideshow after the normal advert binding.
    when (getItemViewType(position)) {
        2, 3, 14 -> {
            bindIadItem(this, holder, item as? AdvertSummaryIadItem)
            resetItemViewState(holder)
        }
        7 -> {
            bindJobsItem(holder, item as? AdvertSummaryJobsItem)
            resetItemViewState(holder)
        }
        // The hard casts for types 69 and 11 throw if the item is null or of another class. The
        // branches using as? casts bind nothing for a mismatching item.
        69 -> bindAdItem(this, holder, item as AdvertItem)
        42 -> bindNewContentSeparatorItem(
            this,
            holder,
            position
        )
        43 -> bindCategoryBubblesItem(holder, item)
        11 -> bindHeaderItem(this, holder, item as HeaderItem)
        12 -> {
            val iadItem = item as? AdvertSummaryIadItem
            bindIadItem(this, holder, iadItem)
            bindAdInMotionItem(this, holder, iadItem)
            resetItemViewState(holder)
        }
        17 -> bindPrivateSellerProfile(holder, item)
        // these view types get no margin or position handling
        10, 15, 16 -> return
    }

    // First-row rule, applied only when position 0 is not a header (type 11). A first-row position
    // gets the top margin unless a separator was recorded before it. A separator in the first row
    // stores its position through setSelectedIndex. Example in grid mode with spanCount 3 and a
    // separator at position 1: positions 0 and 1 get the margin, and position 2 gets no margin
    // update.
    if (getItemViewType(0) != 11 && (position < getFirstRowElementsCount())) {
        if (isNewContentSeparatorPosition(this, position)) {
            setSelectedIndex(position)
        }
        if (getSelectedIndex() < 0 || position <= getSelectedIndex()) {
            applyTopMargin(this, holder, item)
        }
    } else if (position == 0) {
        applyTopMargin(this, holder, item)
    } else {
        val marginParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.topMargin = 0
    }

    // Tags the click layout with the current position, refreshed on every bind that reaches this
    // point.
    holder.clickLayout?.setTag(R.id.adapter_item_position_tag, position)
}

fun isNewContentSeparatorPosition(adapter: SearchListAdapter, position: Int) : Boolean {
    return adapter.getItemViewType(position) == 42
}

/**
 * The top margin is adapter.marginHeight, plus an extra dimension when the item's search result
 * has a non-empty previous-page link. The layout params must be MarginLayoutParams, or the cast
 * throws.
 */
private fun applyTopMargin(adapter: SearchListAdapter, holder: CoroutineScopeOwner, item: SearchListItem?) {
    val marginParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
    marginParams.topMargin = adapter.marginHeight + if (UriUtils.isNotEmpty(item?.searchResult?.prevLink)) StringResources.dimensionPixelSize(2131165903) else 0
}

/**
 * Decides whether an ad that was loaded before may still show. The understitial slot is checked
 * against the last understitial, and every other slot against the last two banners. A null slot
 * name or UUID always yields false.
 */
fun SearchListAdapter.showAdDespiteBeingLoadedPreviously(renderSlotName: String?, uuid: UUID?): Boolean {
    if (renderSlotName == null || uuid == null) return false

    return when (renderSlotName) {
        "apn-result-list-2" -> isLastInterstitial(this, uuid)
        else -> isBannerAdVisible(this, uuid)
    }
}

/**
 * Enables the favorite view and binds its click to the state captured now. Passing updateState as
 * false keeps the view's current drawing, which is used after FINISH states.
 */
private fun bindFavoriteClick(adapter: SearchListAdapter, favoriteView: FavoriteView, item: AdvertSummaryIadItem, state: FavoriteView.State, updateState: Boolean = true) {
    ViewVisibility.enableView(favoriteView)
    if (updateState) {
        favoriteView.setCurrentState(state)
    }
    // The click reports unfavorite for SELECTED and favorite for UNSELECTED, even when the user is
    // logged out. Only for logged-in users does the view toggle, store the new state on the item
    // and disable itself. A later setFavorite call with a settled or finishing state enables it
    // again.
    favoriteView.setOnClickListener {
        when (state) {
            FavoriteView.State.SELECTED -> adapter.listener?.onUnfavorite(item)
            FavoriteView.State.UNSELECTED -> adapter.listener?.onFavorite(item)
            else -> {}
        }
        if (adapter.userCredentialStore.isLoggedIn()) {
            favoriteView.toggle()
            item.favoriteState = favoriteView.getCurrentState()
            ViewVisibility.disableView(favoriteView)
        }
    }
}

/**
 * Shows up to three key attributes with their dividers. All attribute views and dividers start
 * hidden: gone in list mode, so they take no space, and invisible otherwise, so they keep their
 * space.
 */
fun SearchListAdapter.setAttributeVisibility(
    holder: CoroutineScopeOwner,
    attributeOne: String?,
    attributeTwo: String?,
    attributeThree: String?
) {
    val attrVisibility = if (isListMode()) View.GONE else View.INVISIBLE

    holder.keyAttributeOne?.visibility = attrVisibility
    holder.keyAttributeTwo?.visibility = attrVisibility
    holder.keyAttributeThree?.visibility = attrVisibility
    holder.keyAttributeTwoDivider?.visibility = attrVisibility
    holder.keyAttributeThreeDivider?.visibility = attrVisibility

    // If all three attributes are empty, the whole container turns invisible. Otherwise, each
    // non-null attribute shows its text, and attributes two and three also show the divider placed
    // before them.
    if (UriUtils.isEmpty(attributeOne) && UriUtils.isEmpty(attributeTwo) && UriUtils.isEmpty(attributeThree)) {
        holder.keyAttributeContainer?.visibility = View.INVISIBLE
    } else {
        holder.keyAttributeContainer?.visibility = View.VISIBLE
        attributeOne?.let {
            holder.keyAttributeOne?.let { kp1TextView ->
                ViewVisibility.showView(kp1TextView)
                kp1TextView.text = it
            }
        }
        attributeTwo?.let {
            holder.keyAttributeTwo?.let { kp2TextView ->
                holder.keyAttributeTwoDivider?.let { v -> ViewVisibility.showView(v) }
                ViewVisibility.showView(kp2TextView)
                kp2TextView.text = it
            }
        }
        attributeThree?.let {
            holder.keyAttributeThree?.let { kp3TextView ->
                holder.keyAttributeThreeDivider?.let { v -> ViewVisibility.showView(v) }
                ViewVisibility.showView(kp3TextView)
                kp3TextView.text = it
            }
        }
    }

}

/**
 * True when the UUID is one of the two most recently recorded banners. Example: loadedAdBanners
 * [A, B, C] gives C as last and B as next-to-last, so B and C count as visible and A does not.
 * With only one entry, only that entry matches.
 */
private fun isBannerAdVisible(
    adapter: SearchListAdapter,
    uuid: UUID
): Boolean {
    val lastAd = adapter.loadedAdBanners.lastOrNull()
    val nextToLastAd =
        if (adapter.loadedAdBanners.size > 1) adapter.loadedAdBanners[adapter.loadedAdBanners.size - 2] else null

    AppLogger.LogWriter.debug(
        LogCategory.ADS, adapter,
        "Last two banner ads are ${nextToLastAd?.let { ConnectivityChecker.describe(it, "nextToLast") }} ${lastAd?.let { ConnectivityChecker.describe(it, "last") }}"
    )

    return (uuid == lastAd) || (uuid == nextToLastAd)
}

/**
 * Binds a standard advert row and does nothing for a null item. The 360 icon, the upselling logo
 * and the favorite are refreshed on every bind. Everything after the boundAdId check runs only
 * when the holder shows a different adId, so a rebind with the same adId leaves text, image and
 * layout as they are.
 */
private fun bindIadItem(
    adapter: SearchListAdapter,
    holder: CoroutineScopeOwner,
    item: AdvertSummaryIadItem?
) {
    item?.let {
        holder.itemView.setTag(R.id.adapter_item_index_tag, item.index)

        if (StringUtils.hasText(item.virtualViewLink)) {
            (ResourceHelper.findHolderView(holder, R.id.iv_tour_360) as SvgImageView?)?.let { ViewVisibility.showView(it) }
        } else {
            (ResourceHelper.findHolderView(holder, R.id.iv_tour_360) as SvgImageView?)?.let { ViewVisibility.goneView(it) }
        }

        // The logo loads through ImageLoader, scaled with fitCenter. Without a URL or without the
        // view, it is hidden.
        val upsellingImageView = ResourceHelper.findHolderView(holder, R.id.upselling_image) as ImageView?
        if (StringUtils.hasText(item.upsellingOrganisationLogoUrl) && upsellingImageView != null) {
            ViewVisibility.showView(upsellingImageView)
            ImageLoader.with(upsellingImageView)
                .load(item.upsellingOrganisationLogoUrl)
                .fitCenter()
                .into(DrawableImageViewTarget(upsellingImageView, true))
        } else {
            (ResourceHelper.findHolderView(holder, R.id.upselling_image) as ImageView?)?.let { ViewVisibility.goneView(it) }
        }

        adapter.setFavorite(holder, item)

        // boundAdId records which advert the holder currently shows. It is written only after the
        // check, so the first bind always passes.
        if (item.adId == holder.boundAdId)
            return

        holder.boundAdId = item.adId

        adapter.setAttributeVisibility(holder, item.attributeOne, item.attributeTwo, item.attributeThree)

        bindIadItemCommon(adapter, holder, item)

        // Verticals 2 and 3 get the detail layout and vertical 5 the text layout. Other verticals
        // keep only the common binding.
        when (item.verticalId) {
            2, 3 -> bindIadItemDetails(adapter, holder, item)
            5 -> bindIadItemTexts(adapter, holder, item)
        }
        // The whole content subtree is enabled or disabled by the same active-or-sold rule as the
        // image.
        holder.contentLayout?.let { StringResources.setEnabledRecursive(it, item.advertStatus?.isActiveOrSold ?: false) }
    }
}

/**
 * Animates the new-content separator each time it binds. All animated properties are first reset
 * to their start values, so a recycled separator replays the full animation instead of showing its
 * end state.
 */
private fun bindNewContentSeparatorItem(adapter: SearchListAdapter, holder: CoroutineScopeOwner, position: Int) {
    val separatorSvg =
        holder.view.findViewById(R.id.new_content_separator_svg) as SvgImageView
    separatorSvg.background =
        ShapeFactory.oval { color = StringResources.color(2131100757) }

    val subText = holder.view.findViewById(R.id.new_content_separator_subtext) as TextView
    subText.visibility = if (position - 1 < adapter.itemCount) View.VISIBLE else View.GONE

    val size = Point()
    adapter.screenFlow.activity.windowManager.defaultDisplay.getSize(size)
    // Half the display width. On a display 1080 px wide, the lines start 540 px off to each side
    // and slide to 0.
    val maxX = size.x.toFloat() / 2
    holder.view.findViewById<TextView>(R.id.new_content_separator_text).alpha = 0f
    holder.view.findViewById<TextView>(R.id.new_content_separator_subtext).alpha = 0f
    holder.view.findViewById<View>(R.id.new_content_separator_line_left).translationX = -maxX
    holder.view.findViewById<View>(R.id.new_content_separator_line_right).translationX = maxX
    holder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg).scaleX = 0f
    holder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg).scaleY = 0f

    val mainTextFadeIn = ObjectAnimator.ofFloat(
        holder.view.findViewById<TextView>(R.id.new_content_separator_text), View.ALPHA, 0f, 1f
    ).apply {
        duration = 1000L
        interpolator = LinearInterpolator()
    }

    val subTextFadeIn = ObjectAnimator.ofFloat(
        holder.view.findViewById<TextView>(R.id.new_content_separator_subtext), View.ALPHA, 0f, 1f
    ).apply {
        duration = 1000L
        startDelay = 500L
        interpolator = LinearInterpolator()
    }

    val lineAnimationLeft = ObjectAnimator.ofFloat(
        holder.view.findViewById<View>(R.id.new_content_separator_line_left), View.TRANSLATION_X, -maxX, 0f
    ).apply {
        duration = 500L
        interpolator = AccelerateInterpolator()
    }

    val lineAnimationRight = ObjectAnimator.ofFloat(
        holder.view.findViewById<View>(R.id.new_content_separator_line_right), View.TRANSLATION_X, maxX, 0f
    ).apply {
        duration = 500L
        interpolator = AccelerateInterpolator()
    }

    val iconAnimationX = ObjectAnimator.ofFloat(
        holder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg), View.SCALE_X, 0f, 1f
    )

    val iconAnimationY = ObjectAnimator.ofFloat(
        holder.view.findViewById<SvgImageView>(R.id.new_content_separator_svg), View.SCALE_Y, 0f, 1f
    )

    iconAnimationX.apply {
        duration = 1000L
        interpolator = BounceInterpolator()
    }

    iconAnimationY.apply {
        duration = 1000L
        interpolator = BounceInterpolator()
    }

    // All six animators start together after the set's 500 ms delay. The lines finish at 1000 ms
    // and the main text and icon at 1500 ms. The subtext has its own 500 ms delay, so it fades in
    // from 1000 ms to 2000 ms.
    val animatorGroup = AnimatorSet()
    animatorGroup.playTogether(mainTextFadeIn, subTextFadeIn, lineAnimationLeft, lineAnimationRight, iconAnimationX, iconAnimationY)
    animatorGroup.startDelay = 500L
    animatorGroup.start()
}

/**
 * Rebuilds the category bubble row from a CategoryBubbleItem. Any other item, or a holder without
 * a bubble container, leaves the view untouched. Old bubbles are removed first, so each bind
 * creates one bubble per entry in searchSuggestionCategories.
 */
private fun bindCategoryBubblesItem(holder: CoroutineScopeOwner, item: SearchListItem?) {
    if (item !is CategoryBubbleItem)
        return

    val parent = holder.categoryBubbleContainer ?: return

    parent.removeAllViews()

    val ctx = u.c.a.a.M.a(parent)
    val scroll =
        `$$Anko$Factories$Sdk21ViewGroup`.d.b()
            .invoke(u.c.a.c0.a.a.a(u.c.a.c0.a.a.a(ctx), 0))

    // Each bubble is bold, clickable text on a ripple rectangle with 4 dp corners and a stroke. A
    // tap forwards categoryId, converted with toInt, to the holder's listener. Bubbles whose
    // categoryId is null ignore taps.
    item.searchSuggestionCategories.forEach { searchSuggestionData ->
        val textView = `$$Anko$Factories$Sdk21View`.k.h()
            .invoke(u.c.a.c0.a.a.a(u.c.a.c0.a.a.a(scroll), 0))
        textView.apply {
            u.c.a.d.f(this, StringResources.dp(5))
            u.c.a.d.b(this, StringResources.dp(10))
            text = searchSuggestionData.category

            u.c.a.d.a(this, 2131166062)

            typeface = Typeface.DEFAULT_BOLD
            isClickable = true
            u.c.a.h_2.c(this, StringResources.color(2131100766))

            background = ShapeFactory.ripple {
                setShape(ShapeDrawables.rectangle {
                    cornerRadius = StringResources.dp(4).toFloat()
                    color = StringResources.color(2131100785)
                    strokeWidth = u.c.a.f_2.a(textView.context, 0.5f)
                    strokeColor = StringResources.color(2131100788)
                })
            }
            setOnClickListener {
                searchSuggestionData.categoryId?.let { holder.categoryBubbleListener?.onCategorySelected(it.toInt()) }
            }
            u.c.a.c0.a.a.a(scroll, this)
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { u.c.a.c.a(this, StringResources.dp(10)) }
        }
    }

    u.c.a.c0.a.a.a(ctx, scroll)
}

/**
 * Binds an ad banner row, then re-evaluates every registered ad holder. Grid mode skips the five
 * listed slot names, and tablets skip all ads. Both exits happen before updateAdVisibility runs.
 */
private fun bindAdItem(adapter: SearchListAdapter, holder: CoroutineScopeOwner, item: AdvertItem?) {
    item?.let {
        val renderSlot = it.renderSlot
        if (renderSlot != null && adapter.isGridMode()
            && listOf(
                "apn-result-list-2",
                "apn-scrolling-position-1",
                "apn-scrolling-position-2",
                "apn-result-list-3",
                "apn-topic-worlds"
            ).contains(renderSlot.renderSlotName)
        ) {
            return
        }
    }

    if (ConnectivityChecker.isTablet(adapter.screenFlow.activity)) {
        AppLogger.LogWriter.info(
            LogCategory.ADS, adapter,
            "No ads since we use appnexus and running on a tablet!"
        )
        return
    }

    // showAd is computed before this item is recorded below, so it checks the lists as earlier
    // binds left them.
    item?.let {
        val showAd = adapter.showAdDespiteBeingLoadedPreviously(item.renderSlot.renderSlotName, item.uid)
        AppLogger.LogWriter.debug(
            LogCategory.ADS, item,
            "Determining visibility of ${ConnectivityChecker.describe(item.uid, "item")}"
        )
        // Ads already shown in this list are not shown again
        if (adapter.loadedAdBanners.contains(item.uid) && !showAd) {
            // Clears the holder's ad content, so a recycled holder does not keep showing an
            // earlier banner.
            holder.adView?.destroyAds()
            holder.adView?.removeAllViews()
            AppLogger.LogWriter.debug(
                LogCategory.ADS, item,
                "Item with UID ${item.uid} was already shown"
            )
            return
        }
        // A new ad is requested only when the holder's tagged UUID differs from this item's, and
        // rebinding the same UUID keeps the loaded ad. updateAdVisibility later reads the UUID and
        // slot-name tags written here.
        if (item.uid != holder.itemView.getTag(R.id.adapter_item_uuid_tag)) {
            holder.adView?.destroyAds()
            holder.itemView.setTag(R.id.adapter_item_uuid_tag, item.uid)
            holder.itemView.setTag(R.id.adapter_item_adslot_name_tag, item.renderSlot.renderSlotName)
            // The request uses the medium-rectangle size together with the slot, content URL,
            // filter, advertising parameters and current list mode.
            val adRequest = AdLoadRequest(
                item.renderSlot,
                item.googleAdContentUrl,
                adapter.filter,
                AdSize.MEDIUM_RECTANGLE,
                item.advertisingParameters,
                adapter.modeState
            )
            holder.adView?.bindAdData(adRequest, WHAdView.configFor(item.renderSlot))
            holder.adView?.loadCurrentAd()
        }

        // UUIDs from the understitial slot go to loadedAdUnderstitials, and all others go to
        // loadedAdBanners. These lists drive showAdDespiteBeingLoadedPreviously for later binds.
        when (item.renderSlot.renderSlotName) {
            "apn-result-list-2" -> AdsListUtils.add(adapter.loadedAdUnderstitials, item.uid)
            else -> AdsListUtils.add(adapter.loadedAdBanners, item.uid)
        }
    }

    updateAdVisibility(adapter)
}

/**
 * True only when the UUID equals the most recently recorded understitial. An empty list matches
 * nothing.
 */
private fun isLastInterstitial(adapter: SearchListAdapter, uuid: UUID): Boolean {
    val lastAd = adapter.loadedAdUnderstitials.lastOrNull()
    AppLogger.LogWriter.debug(
        LogCategory.ADS, adapter,
        "Last understitial is ${lastAd?.let { ConnectivityChecker.describe(it, "last") }}"
    )
    return uuid == lastAd
}

/**
 * Walks every holder registered in createViewHolder and destroys its ads when the tagged slot and
 * UUID no longer count as visible. A holder without a UUID tag gets false and so always has its
 * ads destroyed.
 */
private fun updateAdVisibility(adapter: SearchListAdapter) {
    for (holder in adapter.adViewHolders) {
        val uuid = holder.itemView.getTag(R.id.adapter_item_uuid_tag) as UUID?
        val adSlot = holder.itemView.getTag(R.id.adapter_item_adslot_name_tag) as String?
        val adLoaded = adapter.showAdDespiteBeingLoadedPreviously(adSlot, uuid)
        if (!adLoaded) {
            holder.adView?.destroyAds()
        }
    }
}

/**
 * Loads the header image with Glide. Clearing first cancels any earlier request on this recycled
 * view.
 */
private fun bindHeaderItem(adapter: SearchListAdapter, holder: CoroutineScopeOwner, item: HeaderItem) {
    holder.headerImage?.let { headerImageView ->
        Glide.with(headerImageView).clear(headerImageView)

        holder.headerProgress?.let { ViewVisibility.showView(it) }
        try {
            Glide.with(adapter.screenFlow.activity).load(item.headerImageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.headerProgress?.let { ViewVisibility.goneView(it) }
                        return false
                    }
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.headerContainer?.let { ViewVisibility.goneView(it) }
                        return true
                    }
                }).into(headerImageView)
        } catch (e: Exception) {
            try {
                holder.headerContainer?.let { ViewVisibility.goneView(it) }
            } catch (e: Exception) {
                AppLogger.LogWriter.logException(
                    LogCategory.APP,
                    null,
                    e,
                    "Error while executing safe{} block"
                )
            }
        }
    }
}

/**
 * Binds a jobs row once per adId, by the same boundAdId rule as adverts: title, company, a
 * combined date and location line, and a plain background.
 */
@SuppressLint("SetTextI18n")
private fun bindJobsItem(holder: CoroutineScopeOwner, item: AdvertSummaryJobsItem?) {
    item?.let {
        if (item.adId == holder.boundAdId)
            return

        holder.boundAdId = item.adId

        holder.title?.text = item.title
        holder.companyView?.text = item.company

        // Only empty strings count as missing. When both date and location are empty, the job info
        // view is cleared.
        val dateNotEmpty = item.date != ""
        val locationNotEmpty = item.location != ""
        if (dateNotEmpty && locationNotEmpty) {
            // When both are present, the line is joined as date + separator string resource +
            // location.
            holder.jobInfoView?.text = item.date + StringResources.string(2131821651) + item.location
        } else if (dateNotEmpty) {
            holder.jobInfoView?.text = item.date
        } else if (locationNotEmpty) {
            holder.jobInfoView?.text = item.location
        } else {
            holder.jobInfoView?.text = ""
        }

        holder.clickLayout?.let {
            StringResources.setBackgroundDrawable(
                it, ShapeFactory.ripple {
                    setShape(
                        ShapeDrawables.rectangle { color = StringResources.color(2131100795) }
                    )
                }
            )
        }
    }
}

/**
 * Configures the ad-in-motion slideshow from three config values in rootContextLinks, then sets
 * its adapter, its tracking listeners and the one-time view event. Each value has its own try
 * block, so a failure in one still lets the others apply. A null map makes the !! throw, which is
 * caught and logged, and the pager keeps its previous setting for that value.
 */
private fun bindAdInMotionItem(
    adapter: SearchListAdapter,
    holder: CoroutineScopeOwner,
    item: AdvertSummaryIadItem?
) {
    item?.let {
        try {
            val rootContextLinks = adapter.applicationStore.rootContextLinks!!
            // Autoplay interval: the configured value parsed as a Double, or
            // AutoScrollViewPager.defaultInterval when the key is absent.
            val delay = rootContextLinks["ads-in-motion-slideshow-autoplay-delay-ms"]
            holder.slideshowPager?.setInterval(delay?.toDouble() ?: AutoScrollViewPager.defaultInterval)
        } catch (parseException: NumberFormatException) {
            AppLogger.LogWriter.error(
                LogCategory.APP,
                item,
                "failed to parse AD_IN_MOTION_DELAY to Double"
            )
        } catch (rootContextLinksRetrieve: NullPointerException) {
            AppLogger.LogWriter.error(
                LogCategory.APP,
                item,
                "failed to retrieve rootContextLinks"
            )
        }
        try {
            val rootContextLinks = adapter.applicationStore.rootContextLinks!!
            // The scroll factor is the transition time divided by scrollDurationBase, falling back
            // to defaultTransitionDuration when the key is absent. A value equal to the base gives
            // a factor of 1.
            val delay = rootContextLinks["ads-in-motion-slideshow-transition-ms"]?.toDouble()
            holder.slideshowPager?.setAutoScrollFactor(
                (delay
                    ?: AutoScrollViewPager.defaultTransitionDuration) / AutoScrollViewPager.scrollDurationBase
            )
        } catch (parseException: NumberFormatException) {
            AppLogger.LogWriter.error(
                LogCategory.APP,
                item,
                "failed to parse AD_IN_MOTION_TRANSITION to Double"
            )
        } catch (rootContextLinksRetrieve: NullPointerException) {
            AppLogger.LogWriter.error(
                LogCategory.APP,
                item,
                "failed to retrieve rootContextLinks"
            )
        }
        try {
            val rootContextLinks = adapter.applicationStore.rootContextLinks!!
            // Scrolling is allowed when the key is absent or exactly "true". Any other present
            // value, including "TRUE", disables it.
            val enable = rootContextLinks["ads-in-motion-slideshow-active"]
            if (enable != null) {
                holder.slideshowPager?.setAllowScroll(enable == "true")
            } else {
                holder.slideshowPager?.setAllowScroll(true)
            }
        } catch (rootContextLinksRetrieve: Exception) {
            try {
                AppLogger.LogWriter.error(
                    LogCategory.APP,
                    item,
                    "failed to retrieve rootContextLinks"
                )
            } catch (e: Exception) {
                AppLogger.LogWriter.logException(
                    LogCategory.APP,
                    null,
                    e,
                    "Error while executing safe{} block"
                )
            }
        }
        // Without adInMotionInfo, the pager's adapter is set to null.
        holder.slideshowPager?.adapter = item.adInMotionInfo?.let { adInMotionInfo ->
            AdSlideshowAdapter(
                adapter.screenFlow.activity,
                adInMotionInfo.adInMotionThumbnailUrls,
                adInMotionInfo.adInMotionHighResUrls,
                adInMotionInfo.imageScaleType,
                AdTypeHelper.placeholder(
                    item.verticalId,
                    item.adTypeId,
                    false,
                    adapter.isSuperMode()
                )
            )
        }
        holder.slideshowPager?.startAutoScroll()

        holder.slideshowPager?.a(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    if (holder.slideshowPager?.isAutoScroll == false && item.isFirstSwipe) {
                        item.isFirstSwipe = false
                        val bdsSwipe =
                            item.adInMotionInfo?.adInMotionBdsUrlSwipe
                        adapter.listener?.trackBdsEvent(
                            bdsSwipe,
                            "BDS Swipe Event: "
                        )
                    }
                }
            })

        // A slideshow tap reports the item click first, then the click tracking URL.
        holder.slideshowPager?.setCallback(object : AdSlideshowCallback {
            override fun onClick() {
                adapter.listener?.let { it.onItemClicked(item) }
                val bdsClick = item.adInMotionInfo?.adInMotionBdsUrlClick
                adapter.listener?.trackBdsEvent(bdsClick, "BDS Click Event: ")
            }
        })

        // The view tracking event fires once per item object, guarded by isFirstViewed. The flag
        // lives on the item, so it is kept when the holder is recycled.
        if (item.isFirstViewed) {
            item.isFirstViewed = false
            val bdsView = item.adInMotionInfo?.adInMotionBdsUrlView
            adapter.listener?.trackBdsEvent(bdsView, "BDS View Event: ")
        }
    }
}

/**
 * Only an empty string counts as no postcode. A blank one such as " " counts as present.
 */
private fun hasPostcode(item: AdvertSummaryIadItem): Boolean {
    return "" != item.postcode
}

/**
 * Returns the large URL when lowresOption is true, which bindIadItemCommon passes for large
 * screens, and the medium URL otherwise. Returns null when the advert has no first picture.
 */
private fun getPictureUrl(item: AdvertSummaryIadItem, lowresOption: Boolean): String? {
    if (lowresOption) {
        return item.firstPicture?.largePictureUrl
    }
    return item.firstPicture?.mediumPictureUrl
}

/**
 * Give-away adverts show a formatted string resource instead of their price. Both paths go through
 * PriceFormatter.format.
 */
private fun setPriceText(adapter: SearchListAdapter, item: AdvertSummaryIadItem, priceView: TextView?) {
    priceView?.text = if (item.isBapC2cGiveAway) {
        PriceFormatter.format(adapter.screenFlow.activity.getString(2131821175))
    } else {
        PriceFormatter.format(item.priceFormatted)
    }
}

/**
 * Fills the advertiser label views and icon, and does nothing for grid rows without ad-in-motion
 * info. A blank or missing label hides the advertiser container and separator, and in super mode
 * with a location also the info container. Otherwise, both containers are shown.
 */
private fun SearchListAdapter.setAdvertiserInfo(
    holder: CoroutineScopeOwner,
    item: AdvertSummaryIadItem,
    hasLocation: Boolean
) {
    if (isGridMode() && item.adInMotionInfo == null) {
        return
    }

    val advertiserInfo = item.advertiserInfo
    val advertiserInfoLabel = advertiserInfo?.label
    if (advertiserInfoLabel.isNullOrBlank()) {
        if (isSuperMode() && hasLocation) {
            holder.infoContainer?.let { ViewVisibility.goneView(it) }
        }
        holder.advertiserContainer?.let { ViewVisibility.goneView(it) }
        holder.advertiserLabelSeparator?.let { ViewVisibility.goneView(it) }
        return
    } else {
        holder.infoContainer?.let { ViewVisibility.showView(it) }
        holder.advertiserContainer?.let { ViewVisibility.showView(it) }

        // The same label and text style go to each of the three label views that exists in the
        // layout.
        fun setAdvertiserLabel(view: TextView) {
            view.text = item.advertiserInfo?.label
            StringResources.applyTextStyle(view)
        }
        holder.advertiserLabel?.let { setAdvertiserLabel(it) }
        holder.advertiserNameView?.let { setAdvertiserLabel(it) }
        holder.advertiserNameAlternativeView?.let { setAdvertiserLabel(it) }

        val iconSVG = item.advertiserInfo?.iconSVG
        // A non-empty icon SVG is loaded through SVGGlide. In its callback, the SVG becomes a
        // PinDrawable sized from a dimension resource and is set as the start drawable on all
        // three label views.
        iconSVG
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                SVGGlide.load(screenFlow.activity, it,
                    { svg ->
                        val drawable = PinDrawable(
                            screenFlow.activity.resources,
                            svg,
                            size = StringResources.dimensionPx(2131165990)
                        )
                        holder.advertiserNameView?.let { v -> StringResources.setStartDrawable(v, drawable) }
                        holder.advertiserNameAlternativeView?.let { v -> StringResources.setStartDrawable(v, drawable) }
                        holder.advertiserLabel?.let { v -> StringResources.setStartDrawable(v, drawable) }
                        true
                    },
                    null
                )
            }
        // One boolean resource chooses between the alternative name view and the label with its
        // separator, so exactly one of the two groups is visible.
        holder.advertiserNameAlternativeView?.let { ViewVisibility.setVisibleOrGone(it, !StringResources.bool(2131034131)) }
        holder.advertiserLabel?.let { ViewVisibility.setVisibleOrGone(it, StringResources.bool(2131034131)) }
        holder.advertiserLabelSeparator?.let { ViewVisibility.setVisibleOrGone(it, StringResources.bool(2131034131)) }
    }
}

/**
 * Resets translation and alpha of the item view and makes it visible.
 */
private fun resetItemViewState(holder: CoroutineScopeOwner) {
    with(holder.itemView) {
        translationY = 0.0F
        alpha = 1.0F
        ViewVisibility.showView(this)
    }
}
