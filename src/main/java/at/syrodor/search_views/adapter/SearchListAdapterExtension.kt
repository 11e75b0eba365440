/*
 * Binds search-result rows of a RecyclerView through extension functions on SearchListAdapter and
 * SearchListViewHolder. createViewHolder inflates a layout for each numeric view type, wires click
 * listeners and records advert holders in adViewHolders; bindHolder later dispatches on the same
 * view type to a binder, then sets the first-row top margin and tags the row with its adId. Advert
 * rows share state in the adapter's currentVisibleAdUuids and currentVisibleInterstitialUuids
 * lists, which bindAdvert appends to and refreshAdVisibility reads to destroy ad views that are no
 * longer among the most recent slots. Several binders skip most of their work when
 * holder.currentItemAdId already matches the item's adId, so rebinding the same item is cheap.
 */
package at.syrodor.search_views.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import at.syrodor.advertising.WHAdView
import at.syrodor.common_resources.R
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.customviews.favorite.FavoriteView
import at.syrodor.customviews.widgets.AutoScrollViewPager
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.AdvertItem
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.AdvertSummaryJobsItem
import at.syrodor.models.search.entities.CategoryBubbleItem
import at.syrodor.models.search.entities.EmptySellerProfilePrivate
import at.syrodor.models.search.entities.HeaderImageItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.ZeroResultsItem
import at.syrodor.rating.RatingWidgetList
import at.syrodor.search_views.R as SearchViewsR
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.gms.ads.AdSize
import app.common.advertising.AdvertisingRequestBuilder
import app.common.advertising.PushTrackingManager
import app.common.convenience.extensions.bool
import app.common.convenience.extensions.color
import app.common.convenience.extensions.colorInt
import app.common.convenience.extensions.colorList
import app.common.convenience.extensions.dimenPixels
import app.common.convenience.extensions.dimenPx
import app.common.convenience.extensions.dpToPixels
import app.common.convenience.extensions.dpToPixelsFloat
import app.common.convenience.extensions.dpToPx
import app.common.convenience.extensions.dpToPxFloat
import app.common.convenience.extensions.inflateLayout
import app.common.convenience.extensions.integer
import app.common.convenience.extensions.rectangleShape
import app.common.convenience.extensions.string
import app.common.convenience.extensions.device.isTablet
import app.common.convenience.extensions.views.applyActiveState
import app.common.convenience.extensions.views.clearCompoundDrawables
import app.common.convenience.extensions.views.conShow
import app.common.convenience.extensions.views.disable
import app.common.convenience.extensions.views.enable
import app.common.convenience.extensions.views.makeGone
import app.common.convenience.extensions.views.makeInvisible
import app.common.convenience.extensions.views.makeVisible
import app.common.convenience.extensions.views.setBackgroundCompat
import app.common.convenience.extensions.views.setCompoundDrawable
import app.common.convenience.util.addIfMissing
import app.common.convenience.util.hasText
import app.common.convenience.util.isNotNull
import app.common.convenience.util.isNull
import app.common.convenience.util.isValidString
import app.common.display.getScreenWidth
import app.common.images.AppGlide
import app.common.images.ErrorBackgroundDrawable
import app.common.lists.adapter.SearchSuggestionsAdapter
import app.common.logging.LogWriter
import app.common.logging.toLogStringWithDetails
import app.common.placeholders.getAdTypeCurrent
import app.common.pricing.PriceFormats
import app.common.searchlist.adapter.SearchAdapterCategoryListener
import app.common.slideshow.pager.SlideshowViewPagerAdapter
import app.common.slideshow.pager.ViewPagerClickedOnceCallback
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.UUID
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * Dispatches on the view type, not on the runtime class of item, so the casts must agree with what
 * the adapter reports for that position. Safe casts (as?) let the IAD and jobs binders receive
 * null and do nothing; the hard casts for types 69 and 11 throw if the item has another class.
 * After the type-specific binding, every type except 10 and 16 goes through the top-margin logic
 * and the adId tagging.
 */
fun SearchListAdapter.bindHolder(
    holder: SearchListViewHolder, position: Int, item: SearchListItem?,
    pushManagers: (() -> HashMap<UUID, PushTrackingManager>?)?, onAdShown: ((UUID) -> Unit)?
) {
    // Types 2, 3, 12 and 14 all run bindIadItem; type 12 additionally configures the slideshow
    // pager through bindAdInMotion. Holders of these row types, and of types 4 and 7, get their
    // transform reset afterwards because the same views are recycled between rows.
    when (getItemViewType(position)) {
        2, 3, 14 -> {
            bindIadItem(holder, item as? AdvertSummaryIadItem)
            holder.resetItemViewTransform()
        }
        4 -> {
            bindIadNcItem(holder, item as? AdvertSummaryIadItem, position)
            holder.resetItemViewTransform()
        }
        7 -> {
            bindJobsItem(holder, item as? AdvertSummaryJobsItem)
            holder.resetItemViewTransform()
        }
        69 -> {
            val advertItem = item as AdvertItem
            // The push manager is looked up by the advert's uid on each bind; a missing map or a
            // missing entry passes null through to bindAdvert.
            val pushManager = pushManagers?.invoke()?.get(advertItem.uid)
            bindAdvert(holder, advertItem, pushManager, onAdShown)
        }
        42 -> bindNewContentSeparatorItem(holder, position)
        43 -> bindCategoryBubblesItem(holder, item)
        9 -> bindZeroResults(holder, item)
        // Returning here skips the margin handling and the adId tag below, so views of these two
        // types keep whatever margin their layout gives them.
        10, 16 -> return
        11 -> bindImageHeader(holder, item as HeaderImageItem)
        12 -> {
            bindIadItem(holder, item as? AdvertSummaryIadItem)
            bindAdInMotion(holder, item as? AdvertSummaryIadItem)
            holder.resetItemViewTransform()
        }
        15 -> customItemBinder(holder)
        17 -> bindEmptySellerProfile(holder, item)
    }
    // When the list does not start with the image header, the whole first row (one cell in list
    // mode, gridColumnCount cells in grid mode) is treated as the top. For example, with a
    // 2-column grid, positions 0 and 1 both qualify. A negative currentFirstSearchTopAddedElements
    // means every first-row cell gets the margin; otherwise only positions up to that value do.
    if (getItemViewType(0) != 11 && position < getFirstRowElementsCount()) {
        if (isNewContentSeparatorType(position)) {
            setNewContentSeparatorPosition(position)
        }
        if (currentFirstSearchTopAddedElements < 0 ||
            position <= currentFirstSearchTopAddedElements
        ) {
            applyFirstPageMargin(holder, item)
        }
    } else {
        // With a header at position 0, or for rows past the first, only position 0 receives the
        // first-page margin and every other row has its top margin forced to 0, which clears a
        // margin a recycled view may still carry from an earlier position.
        if (position == 0) {
            applyFirstPageMargin(holder, item)
        } else {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        }
    }
    // Runs for every bound row except types 10 and 16; a null item or a missing container results
    // in a null tag or no call at all.
    holder.extendedFunctionsContainer?.setTag(SearchViewsR.id.tag_adId, item?.adId)
}

/**
 * Maps each supported view type to a layout; any other value throws IllegalArgumentException, so
 * adding a view type requires a branch here as well as in bindHolder. Holders for types 69 and 16
 * are appended to adViewHolders, which is the list refreshAdVisibility walks later.
 */
fun SearchListAdapter.createViewHolder(
    i: Int, parent: ViewGroup, clickListener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    categoryBubbleListener: SearchAdapterCategoryListener,
    activity: AppCompatActivity,
    adViewHolders: MutableList<SearchListViewHolder>
) : SearchListViewHolder {

    // Click and long-click listeners are attached only when the inflated layout contains a
    // searchlistItemClick view group; layouts without it produce a holder with no row-level click
    // handling.
    val clickableViewHolder = { layoutId: Int ->
        val view = inflateLayout(layoutId, parent, activity = activity)
        view.findViewById<ViewGroup>(SearchViewsR.id.searchlistItemClick)?.apply {
            setOnClickListener(clickListener)
            setOnLongClickListener(longClickListener)
        }
        SearchListViewHolder(view)
    }
    val plainViewHolder = { layoutId: Int ->
        SearchListViewHolder(inflateLayout(layoutId, parent, activity = activity))
    }
    // Only the category-bubble layout receives the category listener; bindCategoryBubblesItem
    // reads it back from holder.categoryClickListener.
    val categoryViewHolder = { layoutId: Int ->
        SearchListViewHolder(inflateLayout(layoutId, parent, activity = activity), categoryBubbleListener)
    }

    val holder: SearchListViewHolder = when (i) {
        2 -> clickableViewHolder(SearchViewsR.layout.searchlist_listitem_notjobs)
        3 -> clickableViewHolder(SearchViewsR.layout.searchlist_griditem)
        4 -> clickableViewHolder(SearchViewsR.layout.searchlist_nc_item)
        7 -> clickableViewHolder(SearchViewsR.layout.searchlist_listitem_jobs)
        9 -> plainViewHolder(SearchViewsR.layout.searchlist_item_error)
        69 -> {
            val returnBuilder = plainViewHolder(SearchViewsR.layout.searchlist_item_advert)
            adViewHolders.add(returnBuilder)
            returnBuilder
        }
        11 -> plainViewHolder(SearchViewsR.layout.searchlist_item_imageheader)
        12 -> clickableViewHolder(SearchViewsR.layout.searchlist_item_adinmotion)
        42 -> plainViewHolder(SearchViewsR.layout.searchlist_item_new_content_separator)
        43 -> categoryViewHolder(SearchViewsR.layout.searchlist_item_category_bubbles)
        14 -> clickableViewHolder(SearchViewsR.layout.searchlist_superitem)
        15 -> plainViewHolder(customItemLayoutId)
        16 -> {
            val view = inflateLayout(
                SearchViewsR.layout.searchlist_item_rating_view_container,
                parent,
                activity = activity
            )
            // The rating widget is given a WeakReference to the adapter as its listener, so the
            // widget itself does not keep the adapter reachable. findViewById is not null-checked,
            // so the layout must contain rating_container.
            view.findViewById<RatingWidgetList>(SearchViewsR.id.rating_container)
                .setListener(WeakReference(this))
            SearchListViewHolder(view).also {
                adViewHolders.add(it)
            }
        }
        17 -> plainViewHolder(SearchViewsR.layout.empty_seller_profile_item)
        else -> throw IllegalArgumentException("Can't create viewHolder for viewType $i!")
    }

    return holder
}

/**
 * Rebuilds the bubble row from scratch on every bind: existing children are removed, then one
 * bold, clickable text view per suggested category is added to a new horizontal linear layout.
 * Items of any other class, or a holder without a category container, leave the row untouched.
 */
fun bindCategoryBubblesItem(holder: SearchListViewHolder, item: SearchListItem?) {
    if (item !is CategoryBubbleItem) {
        return
    }
    val categoryContainer = holder.categoryContainer
    if (categoryContainer != null) {
        categoryContainer.removeAllViews()
        AnkoContext.createDelegate(categoryContainer).linearLayout {
            item.searchSuggestionCategories.forEach { categorySuggestion ->
                textView {
                    s.d.a.d.h(this, dpToPx(5))
                    s.d.a.d.c(this, dpToPx(10))
                    text = categorySuggestion.category
                    s.d.a.d.f(this, R.dimen.text_size_s)
                    typeface = Typeface.DEFAULT_BOLD
                    isClickable = true
                    s.d.a.h_2.f(this, color(R.color.wh_granite))
                    // The ripple wraps a rounded rectangle with a 4 dp corner and a stroke of 0.5
                    // dp converted to pixels and truncated to Int; at a density of 3 this gives
                    // 1.5 px, stored as 1.
                    background = ShapeFactory.createRipple {
                        setContent(rectangleShape {
                            cornerRadius = this@textView.dpToPx(4).toFloat()
                            color = this@textView.color(R.color.wh_polarbear)
                            strokeWidth = this@textView.dpToPxFloat(0.5f).toInt()
                            strokeColor = this@textView.color(R.color.wh_seal)
                        })
                    }
                    // Suggestions without a categoryId still render but do nothing when tapped;
                    // otherwise the id goes to the listener the holder was created with.
                    setOnClickListener {
                        categorySuggestion.categoryId
                            ?.let { categoryId -> holder.categoryClickListener?.onCategoryTapped(categoryId) }
                    }
                }.lparams {
                    s.d.a.c.c(this, dpToPx(10))
                }
            }
        }
    }
}

/**
 * Resets the separator's parts to their hidden start state and then plays the reveal animation, so
 * the effect replays every time this row is bound. The sub-text is shown only when another item
 * follows: with itemCount 5, position 3 shows it while position 4 hides it.
 */
fun SearchListAdapter.bindNewContentSeparatorItem(holder: SearchListViewHolder, position: Int) {
    holder.view.findViewById<SvgImageView>(SearchViewsR.id.new_content_separator_svg).background =
            ShapeFactory.createOval { color = holder.itemView.color(R.color.wh_coral) }
    holder.view.findViewById<TextView>(SearchViewsR.id.new_content_separator_subtext).visibility =
            if (position + 1 < itemCount) View.VISIBLE else View.GONE
    // Half the screen width is the starting offset of each line, so the left line begins shifted
    // one half-screen to the left and the right line one half-screen to the right before sliding
    // back to 0.
    val size = Point()
    activity.windowManager.defaultDisplay.getSize(size)
    val width = size.x / 2f
    holder.view.findViewById<TextView>(SearchViewsR.id.new_content_separator_text).alpha = 0f
    holder.view.findViewById<TextView>(SearchViewsR.id.new_content_separator_subtext).alpha = 0f
    holder.view.findViewById<View>(SearchViewsR.id.new_content_separator_line_left).translationX = -width
    holder.view.findViewById<View>(SearchViewsR.id.new_content_separator_line_right).translationX = width
    holder.view.findViewById<SvgImageView>(SearchViewsR.id.new_content_separator_svg).scaleX = 0f
    holder.view.findViewById<SvgImageView>(SearchViewsR.id.new_content_separator_svg).scaleY = 0f

    val mainTextFadeIn = ObjectAnimator.ofFloat(
            holder.view.findViewById<TextView>(SearchViewsR.id.new_content_separator_text), View.ALPHA, 0f, 1f
    )
    mainTextFadeIn.duration = 1000
    mainTextFadeIn.interpolator = LinearInterpolator()

    val subTextFadeIn = ObjectAnimator.ofFloat(
            holder.view.findViewById<TextView>(SearchViewsR.id.new_content_separator_subtext), View.ALPHA, 0f, 1f
    )
    subTextFadeIn.duration = 1000
    subTextFadeIn.startDelay = 500
    subTextFadeIn.interpolator = LinearInterpolator()

    val lineAnimationLeft = ObjectAnimator.ofFloat(
            holder.view.findViewById<View>(SearchViewsR.id.new_content_separator_line_left),
            View.TRANSLATION_X,
            -width,
            0f
    )
    lineAnimationLeft.duration = 500
    lineAnimationLeft.interpolator = AccelerateInterpolator()

    val lineAnimationRight = ObjectAnimator.ofFloat(
            holder.view.findViewById<View>(SearchViewsR.id.new_content_separator_line_right),
            View.TRANSLATION_X,
            width,
            0f
    )
    lineAnimationRight.duration = 500
    lineAnimationRight.interpolator = AccelerateInterpolator()

    val iconAnimationX = ObjectAnimator.ofFloat(
            holder.view.findViewById<SvgImageView>(SearchViewsR.id.new_content_separator_svg),
            View.SCALE_X,
            0f,
            1f
    )
    val iconAnimationY = ObjectAnimator.ofFloat(
            holder.view.findViewById<SvgImageView>(SearchViewsR.id.new_content_separator_svg),
            View.SCALE_Y,
            0f,
            1f
    )
    iconAnimationX.duration = 1000
    iconAnimationY.duration = 1000
    iconAnimationX.interpolator = BounceInterpolator()
    iconAnimationY.interpolator = BounceInterpolator()

    // All six animators start together after the set's 500 ms delay. The main text, lines and icon
    // finish within 1000 ms of that, while the sub-text waits a further 500 ms and fades for 1000
    // ms, so the whole reveal ends 2000 ms after start() is called.
    AnimatorSet().apply {
        playTogether(
                mainTextFadeIn,
                subTextFadeIn,
                lineAnimationLeft,
                lineAnimationRight,
                iconAnimationX,
                iconAnimationY
        )
        startDelay = 500
    }.start()
}

/**
 * Replaces the contents of the holder's root view with a generated vertical layout: an optional
 * bouncing arrow, a message chosen by the following state and a placeholder image. Any item that
 * is not an EmptySellerProfilePrivate is treated as not following, so the arrow and the
 * not-following text are shown.
 */
fun bindEmptySellerProfile(holder: SearchListViewHolder, item: SearchListItem?) {
    val isFollowing = if (item is EmptySellerProfilePrivate) item.isFollowing else false

    val container = holder.view as ViewGroup
    container.removeAllViews()
    AnkoContext.createDelegate(container).verticalLayout {
        s.d.a.h_2.a(this, color(R.color.wh_white))
        if (!isFollowing) {
            // The arrow gets a fixed id only so the animation code below can look it up after
            // layout; it exists only when the user is not following.
            ankoView({ SvgImageView(it) }, theme = 0) {
                id = R.id.sellerProfileEmptyArrow
                setSvg(R.raw.gfx_profil_placeholder_arrow)
                setSvgColor(color(R.color.wh_cyanblue))
                this@verticalLayout.gravity = Gravity.CENTER_HORIZONTAL
            }.lparams(s.d.a.c.b(), dpToPx(25)) {
                topMargin = dpToPx(20)
            }
        }

        textView {
            text = if (isFollowing) {
                string(R.string.seller_profile_empty_is_following)
            } else {
                string(R.string.seller_profile_empty_is_not_following)
            }
            s.d.a.h_2.f(this, color(R.color.wh_raccoon))
            gravity = Gravity.CENTER_HORIZONTAL
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }.lparams {
            s.d.a.c.e(this, dpToPx(20))
            s.d.a.c.c(this, dpToPx(40))
        }

        ankoView({ SvgImageView(it) }, theme = 0) {
            setSvg(R.raw.gfx_profil_placeholder)
            this@verticalLayout.gravity = Gravity.CENTER_HORIZONTAL
        }.lparams(s.d.a.c.b(), dpToPx(150)) {
            s.d.a.c.e(this, dpToPx(20))
        }
    }

    // The animation is posted to the next animation frame so the freshly built views are attached
    // first. When the user is following there is no arrow, findViewById returns null and no
    // animation starts.
    container.postOnAnimation {
        container.findViewById<View>(R.id.sellerProfileEmptyArrow)?.let {
            // Each pass moves the arrow 35 pixels up with a bounce over 1200 ms, then back down
            // over 400 ms, after a 300 ms delay.
            val bounceBackAnimation = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, 0f, -35f)
            val translateAnimation = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, -35f, 0f)
            bounceBackAnimation.interpolator = BounceInterpolator()
            translateAnimation.interpolator = DecelerateInterpolator()
            bounceBackAnimation.duration = 1200
            translateAnimation.duration = 400
            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(bounceBackAnimation, translateAnimation)
            animatorSet.startDelay = 300
            // The counter limits the sequence to two passes: at the first end i is 0, so the set
            // restarts and i becomes 1; at the second end i is 1, so nothing restarts.
            var i = 0
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    if (i <= 0) {
                        animatorSet.start()
                    }
                    i++
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

            })
            animatorSet.start()
        }
    }
}

/**
 * The placeholder drawable is shown before the load starts and hidden only in the onLoaded
 * callback, so it stays visible if the image never loads.
 */
fun bindImageHeader(holder: SearchListViewHolder, item: HeaderImageItem) {
    holder.currentHeaderImageDrawable?.makeVisible()
    holder.currentHeaderImage?.load(item.headerImageUrl, onLoaded = {
        holder.currentHeaderImageDrawable?.makeGone()
    })
}

@SuppressLint("SetTextI18n")
fun bindJobsItem(holder: SearchListViewHolder, advertItem: AdvertSummaryJobsItem?) {
    advertItem?.apply {

        if (adId == holder.currentItemAdId) {
            return
        } else {
            holder.currentItemAdId = adId
        }
        holder.title?.text = title
        holder.currentCompanyTitle?.text = company
        holder.currentAdImage?.apply {
            load(
                advertItem.advertImageList?.advertImage?.firstOrNull()?.mainImageUrl,
                placeholderRes = SearchViewsR.raw.icon_company_logo_placeholder,
                animate = false
            )
        }
        // Date and location are joined only when both are non-empty; for example date D and
        // location L give D, the spaced separator string, then L, while a lone non-empty value is
        // shown on its own.
        val isDate = date != ""
        val isLocation = location != ""

        // When neither date nor location is present the text view is cleared.
        when {
            isDate && isLocation -> holder.currentLocationAndDate?.text =
                date + holder.itemView.string(R.string.search_separator_withSpaces) + location
            isDate -> holder.currentLocationAndDate?.text = date
            isLocation -> holder.currentLocationAndDate?.text = location
            else -> holder.currentLocationAndDate?.text = ""
        }

        holder.extendedFunctionsContainer?.setBackgroundCompat(ShapeFactory.createRipple {
            setContent(rectangleShape {
                color = holder.itemView.color(R.color.wh_white)
            })
        })
    }
}

/**
 * Favorite state and the list-index tag are refreshed on every bind, because they can change
 * without the adId changing; everything below the adId check runs only when the holder shows a
 * different advert than before.
 */
fun SearchListAdapter.bindIadNcItem(
    holder: SearchListViewHolder,
    item: AdvertSummaryIadItem?,
    position: Int
) {
    item?.let { advertItem ->

        setFavorite(holder, advertItem)
        holder.itemView.setTag(R.id.tag_listIdx, advertItem.index)
        if (advertItem.adId != holder.currentItemAdId) {
            holder.currentItemAdId = advertItem.adId

            holder.title?.text = advertItem.title

            holder.currentNcPrimaryLabel?.setBackgroundCompat(ShapeFactory.createRectangle {
                cornerRadius = activity.dpToPixelsFloat(10f)
                strokeWidth = activity.dpToPixels(1)
                strokeColor = activity.colorInt(R.color.wh_cyanblue)
            })

            holder.currentNcSecondaryLabel?.setBackgroundCompat(ShapeFactory.createRectangle {
                cornerRadius = activity.dpToPixelsFloat(5f)
                strokeWidth = activity.dpToPixels(1)
                strokeColor = activity.colorInt(R.color.wh_cyanblue)
                color = activity.colorInt(R.color.wh_white)
            })

            // The label text is the postcode and location joined by a space, and it is shown only
            // when the location has text. A null location skips the call, so the label is not
            // updated for that item.
            advertItem.location?.let { location ->
                bindLocation(holder, location.hasText(), "${advertItem.postcode} $location", ncLocationIcon)
            }

            holder.currentNcAdvertiserLabel?.text = advertItem.advertiserInfo?.label

            // One placeholder, derived from the vertical and ad type, serves both image slots;
            // getOrNull lets an advert with zero or one image pass null URLs, so the placeholder
            // is used for the missing slots.
            val placeholderRes = getAdTypeCurrent(advertItem.verticalId, advertItem.adTypeId, false, false)

            val image1 = advertItem.advertImageList?.advertImage?.getOrNull(0)
            holder.currentNcFirstImage?.load(
                image1?.mainImageUrl,
                image1?.thumbnailImageUrl,
                placeholderRes
            )

            val image2 = advertItem.advertImageList?.advertImage?.getOrNull(1)
            holder.currentNcSecondImage?.load(
                image2?.mainImageUrl,
                image2?.thumbnailImageUrl,
                placeholderRes
            )

            // The count arrives as text; blank text leaves it null, and text that toInt cannot
            // parse is logged and also leaves it null, which hides the count view. A parsed value
            // selects both the plural form and the number shown, for example 1 and 3 pick
            // different plural strings.
            val numberOfMatchingAdsText = advertItem.numberOfMatchingAds.takeIf { it.hasText() }
            var numberOfMatchingAds: Int? = null
            if (numberOfMatchingAdsText != null) {
                try {
                    numberOfMatchingAds = numberOfMatchingAdsText.toInt()
                } catch (e: Exception) {
                    LogWriter.exception(LogCategory.APP, null, e, "Error while executing safe{} block")
                }
            }

            if (numberOfMatchingAds != null) {
                holder.currentMatchingAdsCount?.makeVisible()
                holder.currentMatchingAdsCount?.text = activity.resources.getQuantityString(
                    SearchViewsR.plurals.matching_ads,
                    numberOfMatchingAds,
                    numberOfMatchingAds
                )
            } else {
                holder.currentMatchingAdsCount?.makeGone()
            }

            val childLinkItem = advertItem.childAdsLink
            if (childLinkItem != null) {
                // The show-all link is visible only when the item has a childAdsLink, and tapping
                // it just forwards that link and the title to the tracking callbacks with the flag
                // false.
                holder.currentShowAllLink?.apply {
                    makeVisible()
                    setOnClickListener {
                        gaCallbacks?.trackSelectAdListCategories(
                            childLinkItem,
                            advertItem.title,
                            false
                        )
                    }
                }
            } else {
                holder.currentShowAllLink?.makeGone()
            }

            bindLinkedAds(holder, advertItem, position)
        }
    }
}

/**
 * Tags, the virtual-view icon, the organisation logo and the favorite run on every bind; the
 * attribute, common and vertical-specific binding run only when the adId differs from the one the
 * holder last showed.
 */
fun SearchListAdapter.bindIadItem(
    holder: SearchListViewHolder,
    advertItem: AdvertSummaryIadItem?
) {
    advertItem?.apply {
        holder.itemView.setTag(R.id.tag_listIdx, advertItem.index)
        holder.view.findViewById<SvgImageView>(SearchViewsR.id.icon_search_list_screen_virtual_view)
            ?.conShow(advertItem.virtualViewLink.isValidString())

        val logo = holder.view.findViewById<ImageView>(SearchViewsR.id.searchlist_item_logo)
        // When the logo URL is not a valid string, or the layout has no logo view, the logo view
        // is hidden so a recycled row does not keep the previous advert's logo.
        if (advertItem.upsellingOrganisationLogoUrl.isValidString() && logo != null) {
            logo.makeVisible()
            AppGlide.with(logo)
                .load(advertItem.upsellingOrganisationLogoUrl)
                .fitCenter()
                .into(DrawableImageViewTarget(logo, true))
        } else {
            holder.view.findViewById<ImageView>(SearchViewsR.id.searchlist_item_logo)?.makeGone()
        }

        setFavorite(holder, advertItem)
        if (advertItem.adId != holder.currentItemAdId) {
            holder.currentItemAdId = advertItem.adId
            setAttributeVisibility(
                holder,
                advertItem.attributeOne,
                advertItem.attributeTwo,
                advertItem.attributeThree
            )
            bindIadItemCommon(holder, advertItem)

            // Vertical ids 2 and 3 get the non-BAP attribute styling and 5 gets the BAP styling;
            // any other vertical gets neither, so attribute fonts and the date are left as
            // bindIadItemCommon set them.
            when (advertItem.verticalId) {
                2, 3 -> bindNonBapAttributes(holder, advertItem)
                5 -> bindBapAttributes(holder, advertItem)
            }

            holder.currentStatusOverlay?.applyActiveState(advertItem.advertStatus?.isActiveOrSold ?: false)
        }
    }
}

/**
 * Reads three slideshow settings from the root context links, then installs the slide adapter and
 * the tracking callbacks. Each setting is read in its own try block, so a missing map or an
 * unparseable value only skips that one assignment, and the pager keeps whatever value it already
 * had.
 */
fun SearchListAdapter.bindAdInMotion(holder: SearchListViewHolder, advertItem: AdvertSummaryIadItem?) {
    advertItem?.apply {
        try {
            val delayMs = contextLinkStore.rootContextLinks!!["ads-in-motion-slideshow-autoplay-delay-ms"]
            // An absent key falls back to AutoScrollViewPager.SLIDER_DELAY; a present but
            // non-numeric value throws NumberFormatException and the interval is not changed.
            holder.currentViewPager?.interval = delayMs?.toDouble() ?: AutoScrollViewPager.SLIDER_DELAY
        } catch (e: NumberFormatException) {
            LogWriter.error(
                LogCategory.APP,
                advertItem,
                "failed to parse AD_IN_MOTION_DELAY to Double"
            )
        } catch (e: NullPointerException) {
            LogWriter.error(LogCategory.APP, advertItem, "failed to retrieve rootContextLinks")
        }

        try {
            val transitionDelay =
                contextLinkStore.rootContextLinks!!["ads-in-motion-slideshow-transition-ms"]?.toDouble()
            // The factor is the transition time divided by the default scroll duration; for
            // example a transition value twice the default duration gives a factor of 2.0.
            holder.currentViewPager?.autoScrollFactor =
                (transitionDelay
                    ?: AutoScrollViewPager.SLIDER_DELAY_TRANSITION) / AutoScrollViewPager.DEFAULT_SCROLL_DURATION
        } catch (e: NumberFormatException) {
            LogWriter.error(
                LogCategory.APP,
                advertItem,
                "failed to parse AD_IN_MOTION_TRANSITION to Double"
            )
        } catch (e: NullPointerException) {
            LogWriter.error(LogCategory.APP, advertItem, "failed to retrieve rootContextLinks")
        }

        try {
            val autoScrollType = contextLinkStore.rootContextLinks!!["ads-in-motion-slideshow-active"]
            // Auto-scroll stays allowed when the key is missing; a present value enables it only
            // when it equals the exact string "true", so "false" or "TRUE" both disable it.
            holder.currentViewPager?.allowScroll = autoScrollType?.equals("true") ?: true
        } catch (e: Exception) {
            try {
                LogWriter.error(LogCategory.APP, advertItem, "failed to retrieve rootContextLinks")
            } catch (loggingException: Exception) {
                LogWriter.exception(LogCategory.APP, null, loggingException, "Error while executing safe{} block")
            }
        }

        // With no adInMotionInfo the pager's adapter is set to null, so a recycled pager drops the
        // previous advert's slides.
        holder.currentViewPager?.adapter = adInMotionInfo?.let {
            SlideshowViewPagerAdapter(
                activity,
                it.adInMotionThumbnailUrls,
                it.adInMotionHighResUrls,
                it.imageScaleType,
                getAdTypeCurrent(advertItem.verticalId, advertItem.adTypeId, false, isSmallGrid())
            )
        }

        holder.currentViewPager?.setFirstResumeCallback()

        holder.currentViewPager?.c(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val viewPager = holder.currentViewPager
                // The swipe tracking URL is called at most once per item, because isFirstSwipe
                // lives on the item and survives rebinding; page changes while the pager is
                // auto-scrolling are not counted as swipes.
                if (viewPager != null && !viewPager.isAutoScrolling && advertItem.isFirstSwipe) {
                    advertItem.isFirstSwipe = false
                    val trackingUrl = advertItem.adInMotionInfo?.adInMotionBdsUrlSwipe
                    gaCallbacks?.callHttpUrl(trackingUrl, "BDS Swipe Event: ")
                }
            }
        })

        holder.currentViewPager?.setCallback(object : ViewPagerClickedOnceCallback {
            override fun viewPagerClickedOnce() {
                gaCallbacks?.onSelectAdListItem(advertItem)
                val trackingUrl = advertItem.adInMotionInfo?.adInMotionBdsUrlClick
                gaCallbacks?.callHttpUrl(trackingUrl, "BDS Click Event: ")
            }
        })

        // The view tracking URL is called at most once per item, on the first bind that reaches
        // this line, through the item's isFirstViewed flag.
        if (isFirstViewed) {
            isFirstViewed = false
            val trackingUrl = adInMotionInfo?.adInMotionBdsUrlView
            gaCallbacks?.callHttpUrl(trackingUrl, "BDS View Event: ")
        }
    }
}

/**
 * Binds a display-ad row and then updates which ad views stay alive. Grid mode skips the listed
 * slot names, and tablets skip ads entirely; both cases return before refreshAdVisibility. A null
 * result passes both checks and still triggers refreshAdVisibility.
 */
fun SearchListAdapter.bindAdvert(
    holder: SearchListViewHolder,
    result: AdvertItem?,
    pushManager: PushTrackingManager?,
    onAdShown: ((UUID) -> Unit)?
) {
    if (result != null) {
        val renderSlot = result.renderSlot
        if (renderSlot != null && isGrid() && listOf(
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

    if (isTablet(activity)) {
        LogWriter.info(LogCategory.ADS, this, "No ads since we use appnexus and running on a tablet!")

        return
    }

    result?.apply {

        // True only when this uid is among the newest entries: the last interstitial for
        // "apn-result-list-2", or one of the last two banners for any other slot.
        val isAdPreviouslyShown = showAdDespiteBeingLoadedPreviously(
            renderSlot.renderSlotName,
            uid
        )

        LogWriter.debug(
            LogCategory.ADS,
            result,
            "Determining visibility of ${uid.toLogStringWithDetails("item")}"
        )
        // An ad that was already registered as shown but has since dropped out of the newest
        // entries is torn down and emptied instead of reloaded, and onAdShown is told its uid;
        // this path returns without calling refreshAdVisibility.
        if (currentVisibleAdUuids.contains(uid) && !isAdPreviouslyShown) {
            onAdShown?.invoke(uid)
            holder.currentAdView?.onDestroy()
            holder.currentAdView?.removeAllViews()
            LogWriter.debug(LogCategory.ADS, result, "Item with UID $uid was already shown")
            return
        }

        // The uid tag makes loading idempotent: rebinding a holder to the same advert keeps the
        // running ad, while a new uid destroys the old ad first and stores uid and slot name,
        // which refreshAdVisibility reads back later.
        if (uid != holder.itemView.getTag(R.id.tag_adUid)) {
            holder.currentAdView?.onDestroy()
            holder.itemView.setTag(R.id.tag_adUid, uid)
            holder.itemView.setTag(R.id.tag_adPositionId, renderSlot.renderSlotName)

            val builder = AdvertisingRequestBuilder(
                renderSlot,
                googleAdContentUrl,
                advertisingConfig,
                AdSize.MEDIUM_RECTANGLE,
                advertisingParameters,
                mode
            )
            val resolvedData = advertisingResolver.resolve(
                builder.renderSlot.renderSlotName,
                builder.targeting, builder.contentUrl
            )

            holder.currentAdView?.loadAd(
                builder,
                resolvedData,
                WHAdView.toAdFactoryFormat(renderSlot),
                pushManager,
                uid,
                isMyAdsDashboard
            )
            holder.currentAdView?.onResume()
        }

        // The uid is recorded before refreshAdVisibility runs, so the ad just bound counts as one
        // of the newest and is not destroyed by the refresh. addIfMissing keeps each uid in the
        // list once.
        when (renderSlot.renderSlotName) {
            "apn-result-list-2" -> currentVisibleInterstitialUuids.addIfMissing(uid)
            else -> currentVisibleAdUuids.addIfMissing(uid)
        }
    }

    refreshAdVisibility()
}

/**
 * Binds the fields shared by every IAD row. The date and badge are hidden here first, so
 * bindBapAttributes and bindNonBapAttributes can show them again only when their own conditions
 * hold.
 */
fun SearchListAdapter.bindIadItemCommon(
    holder: SearchListViewHolder,
    advertItem: AdvertSummaryIadItem
) {
    // Media views are disabled unless the advert status is active or sold; a missing status counts
    // as inactive.
    holder.currentMediaElement?.isEnabled = advertItem.advertStatus?.isActiveOrSold ?: false
    holder.currentMediaElement?.load(
        advertItem.getThumbnailUrl(getScreenWidth(activity)),
        placeholderRes = getAdTypeCurrent(advertItem.verticalId, advertItem.adTypeId, false, isSmallGrid())
    )

    holder.currentCategoryContainerMediaPreview?.isEnabled = advertItem.advertStatus?.isActiveOrSold ?: false
    holder.currentCategoryContainerMediaPreview?.load(
        advertItem.pictureUrls,
        getAdTypeCurrent(advertItem.verticalId, advertItem.adTypeId, false, isSmallGrid()),
        advertItem.upsellingOrganisationLogoUrl
    )

    holder.view.findViewById<TextView>(SearchViewsR.id.searchlist_item_premium)?.apply {
        // The premium badge appears only for premium adverts whose vertical id is 2; every other
        // row hides it, which also clears it on recycled views.
        if (advertItem.isPremiumAd && advertItem.verticalId == 2) {
            setBackgroundCompat(ShapeFactory.createRectangle {
                cornerRadius = this@apply.context.dpToPixelsFloat(7f)
                color = this@apply.context.colorInt(R.color.wh_cyanblue)
            })
            makeVisible()
        } else makeGone()
    }
    holder.title?.text = advertItem.title

    // The description shows only when it is non-blank and the layout's
    // search_item_includeDescription resource is true, so the same code serves layouts with and
    // without a description line.
    if (!advertItem.description.isNullOrBlank()
        && holder.itemView.bool(R.bool.search_item_includeDescription)
    ) {
        holder.description?.makeVisible()
        holder.description?.text = advertItem.description
    } else {
        holder.description?.makeGone()
    }

    bindPrice(advertItem, holder.currentAdPrice)

    holder.currentDateContainer?.makeGone()
    holder.currentBadge?.makeGone()

    bindLocation(
        holder,
        advertItem.hasPostcode(),
        advertItem.postcode,
        if (isGrid()) gridLocationIcon else listLocationIcon
    )
    setAdvertiserInfo(holder, advertItem, advertItem.hasPostcode())

    holder.currentP2pBadge?.conShow(advertItem.p2pEnabled)

    // Highlighted adverts get the highlight background only when they are not ad-in-motion items;
    // grid cells additionally get a border stroke around the rectangle.
    var backgroundColor = holder.itemView.color(R.color.wh_white)
    if (advertItem.adInMotionInfo == null && advertItem.isHighlight) {
        backgroundColor = holder.itemView.color(R.color.wh_upselling_highlight)
    }

    if (isGrid()) {
        holder.extendedFunctionsContainer?.setBackgroundCompat(ShapeFactory.createRipple {
            setContent(rectangleShape {
                color = backgroundColor
                strokeWidth = holder.itemView.dimenPx(R.dimen.search_grid_border_thickness)
                strokeColor = holder.itemView.color(R.color.wh_dove)
            })
        })
    } else {
        holder.extendedFunctionsContainer?.setBackgroundCompat(ShapeFactory.createRipple {
            setContent(rectangleShape { color = backgroundColor })
        })
    }

    // Ad-in-motion rows get horizontal padding from the grid or list dimension while keeping their
    // existing top and bottom padding.
    if (advertItem.adInMotionInfo != null) {
        val contentPadding = activity.dimenPixels(
            if (isGrid()) SearchViewsR.dimen.search_grid_padding_item else R.dimen.defaultpadding
        )
        holder.itemView.setPadding(
            contentPadding,
            holder.itemView.paddingTop,
            contentPadding,
            holder.itemView.paddingBottom
        )
    }

    holder.currentUpSelling?.conShow(advertItem.isTopAd)
}

/**
 * Compact layouts use the BAP-specific title line limit and attribute font size; attributes are
 * always drawn in normal weight here, in contrast to the bold weight used for other verticals.
 */
fun SearchListAdapter.bindBapAttributes(
    holder: SearchListViewHolder,
    advertItem: AdvertSummaryIadItem
) {
    if (isCompactLayout()) {
        holder.title?.maxLines = holder.itemView.integer(R.integer.search_list_title_maxLines_bap)

        val attrFontSize = holder.itemView.dimenPx(R.dimen.search_list_fontsize_attributes_bap).toFloat()
        holder.currentAdFirstAttribute?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrFontSize)
        holder.currentSecondAdAttribute?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrFontSize)
        holder.currentThirdAdAttribute?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrFontSize)
    }

    holder.currentAdFirstAttribute?.setTypeface(null, Typeface.NORMAL)
    holder.currentSecondAdAttribute?.setTypeface(null, Typeface.NORMAL)
    holder.currentThirdAdAttribute?.setTypeface(null, Typeface.NORMAL)

    if (advertItem.hasTime()) {
        holder.currentDateContainer?.makeVisible()
        // Elapsed time is the current time minus timeZoneDiff minus the advert time. For example,
        // an advert 30 minutes old gives 1,800,000 ms and the recent colour, while one 2 hours
        // old, or a negative value for a future time, gets the normal colour.
        val elapsedTime = System.currentTimeMillis() - timeZoneDiff - advertItem.time
        // items from the last hour are highlighted
        if (elapsedTime < 0L || elapsedTime >= 3600000L) {
            holder.currentDateContainer?.setTextColor(
                holder.itemView.colorList(R.color.search_item_location_and_timenormal)
            )
        } else {
            holder.currentDateContainer?.setTextColor(
                holder.itemView.colorList(R.color.search_item_company_and_timerecent)
            )
        }
        holder.currentDateContainer?.text = SearchListAdapter.formatTimeAgo(advertItem.time, elapsedTime)
    }

    // The badge needs both a time and a postcode and is never shown in compact layouts; this
    // overrides the hide done in bindIadItemCommon.
    holder.currentBadge?.conShow(advertItem.hasTime() && advertItem.hasPostcode() && !isCompactLayout())
}

/**
 * Mirrors bindBapAttributes with the non-BAP limits and bold attributes, except that compact
 * sizing is skipped for ad-in-motion rows. When showDateInList() is false, the advertiser
 * container is hidden and the date stays hidden as bindIadItemCommon left it.
 */
fun SearchListAdapter.bindNonBapAttributes(
    holder: SearchListViewHolder,
    advertItem: AdvertSummaryIadItem
) {
    if (isCompactLayout() && advertItem.adInMotionInfo == null) {
        holder.title?.maxLines = holder.itemView.integer(R.integer.search_list_title_maxLines_notbap)

        val attrFontSize = holder.itemView.dimenPx(R.dimen.search_list_fontsize_attributes_notbap).toFloat()
        holder.currentAdFirstAttribute?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrFontSize)
        holder.currentSecondAdAttribute?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrFontSize)
        holder.currentThirdAdAttribute?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrFontSize)
    }

    holder.currentAdFirstAttribute?.setTypeface(null, Typeface.BOLD)
    holder.currentSecondAdAttribute?.setTypeface(null, Typeface.BOLD)
    holder.currentThirdAdAttribute?.setTypeface(null, Typeface.BOLD)

    if (!showDateInList()) {
        holder.currentAdvertiserContainer?.makeGone()
    } else if (advertItem.hasTime()) {
        holder.currentDateContainer?.makeVisible()
        val elapsedTime = System.currentTimeMillis() - timeZoneDiff - advertItem.time
        // items from the last hour are highlighted
        if (elapsedTime < 0L || elapsedTime >= 3600000L) {
            holder.currentDateContainer?.setTextColor(
                holder.itemView.colorList(R.color.search_item_location_and_timenormal)
            )
        } else {
            holder.currentDateContainer?.setTextColor(
                holder.itemView.colorList(R.color.search_item_company_and_timerecent)
            )
        }
        holder.currentDateContainer?.text = SearchListAdapter.formatTimeAgo(advertItem.time, elapsedTime)
    }
}

/**
 * The icon is applied even when the location is hidden, and a missing location uses INVISIBLE, so
 * the label keeps its space and the row's layout does not shift.
 */
fun bindLocation(
    holder: SearchListViewHolder,
    hasLocation: Boolean,
    locationText: String?,
    locationIcon: ErrorBackgroundDrawable?
) {
    holder.currentLocationLabel?.setCompoundDrawablesWithIntrinsicBounds(locationIcon, null, null, null)
    if (hasLocation) {
        holder.currentLocationLabel?.makeVisible()
        holder.currentLocationLabel?.text = locationText
    } else {
        holder.currentLocationLabel?.makeInvisible()
    }
}

/**
 * Giveaway adverts show the formatted giveaway string from resources instead of their own
 * formatted price.
 */
fun SearchListAdapter.bindPrice(advertItem: AdvertSummaryIadItem, priceView: TextView?) {
    priceView?.text =
        if (advertItem.isBapC2cGiveAway) PriceFormats.formatPrice(activity.getString(R.string.item_giveaway_price))
        else PriceFormats.formatPrice(advertItem.priceFormatted)
}

/**
 * Grid rows that are not ad-in-motion items return before touching any advertiser view. A blank or
 * missing label hides the advertiser containers, and in small-grid mode also hides the badge when
 * a location exists.
 */
fun SearchListAdapter.setAdvertiserInfo(
    holder: SearchListViewHolder,
    advertItem: AdvertSummaryIadItem,
    hasLocation: Boolean
) {
    if (isGrid() && advertItem.adInMotionInfo == null) {
        return
    }
    if (advertItem.advertiserInfo?.label.isNullOrBlank()) {
        if (isSmallGrid() && hasLocation) {
            holder.currentBadge?.makeGone()
        }
        holder.currentAdvertiserContainer?.makeGone()
        holder.currentAdvertiserDescriptionContainer?.makeGone()
        return
    }

    holder.currentBadge?.makeVisible()
    holder.currentAdvertiserContainer?.makeVisible()
    // setAdvertiserLabel clears compound drawables synchronously, so a recycled row loses the
    // previous advertiser's icon before the new one arrives from the asynchronous load below.
    holder.currentAdvertiserDescriptionLabel?.setAdvertiserLabel(advertItem)
    holder.currentAdvertiserInfoLabel?.setAdvertiserLabel(advertItem)
    holder.currentAdvertiserLabel?.setAdvertiserLabel(advertItem)

    // An empty or missing SVG leaves the labels without an icon. Otherwise one drawable, sized by
    // the advertiser-info font dimension, is set on all three labels once loading finishes.
    advertItem.advertiserInfo?.iconSVG?.takeIf { it.isNotEmpty() }?.let { iconSvg ->
        SVGGlide.loadSvg(activity, iconSvg, { svg ->
            val resources = activity.resources
            val iconSize = holder.itemView.dimenPx(R.dimen.search_list_fontsize_advertiserinfo)
            val advertiserIcon = ErrorBackgroundDrawable(resources, svg, textSize = iconSize)
            holder.currentAdvertiserInfoLabel?.setCompoundDrawable(advertiserIcon)
            holder.currentAdvertiserLabel?.setCompoundDrawable(advertiserIcon)
            holder.currentAdvertiserDescriptionLabel?.setCompoundDrawable(advertiserIcon)
            true
        }, null)
    }

    // Exactly one of the two advertiser labels is shown, chosen by the same includeDescription
    // resource that governs the description line.
    holder.currentAdvertiserLabel?.conShow(!holder.itemView.bool(R.bool.search_item_includeDescription))
    holder.currentAdvertiserDescriptionLabel?.conShow(holder.itemView.bool(R.bool.search_item_includeDescription))
    holder.currentAdvertiserDescriptionContainer?.conShow(holder.itemView.bool(R.bool.search_item_includeDescription))
}

/**
 * Starts by hiding all three attributes and both separators, using GONE in compact layouts so they
 * take no space and INVISIBLE otherwise. Each non-null attribute is then shown, and attributes two
 * and three each bring back the separator before them. For example, only attributes one and three
 * set shows the first attribute, the second separator and the third attribute.
 */
fun SearchListAdapter.setAttributeVisibility(
    holder: SearchListViewHolder,
    attributeOne: String?,
    attributeTwo: String?,
    attributeThree: String?
) {
    val hiddenVisibility = if (isCompactLayout()) View.GONE else View.INVISIBLE
    holder.currentAdFirstAttribute?.visibility = hiddenVisibility
    holder.currentSecondAdAttribute?.visibility = hiddenVisibility
    holder.currentThirdAdAttribute?.visibility = hiddenVisibility
    holder.currentFirstAttributeSeparator?.visibility = hiddenVisibility
    holder.currentSecondAttributeSeparator?.visibility = hiddenVisibility

    // When all three are null, the container stays in the layout but becomes invisible.
    if (attributeOne.isNull() && attributeTwo.isNull() && attributeThree.isNull()) {
        holder.currentAttributesContainer?.visibility = View.INVISIBLE
    } else {
        holder.currentAttributesContainer?.visibility = View.VISIBLE
        if (attributeOne != null) {
            holder.currentAdFirstAttribute?.apply {
                makeVisible()
                text = attributeOne
            }
        }
        if (attributeTwo != null) {
            holder.currentSecondAdAttribute?.apply {
                holder.currentFirstAttributeSeparator?.makeVisible()
                makeVisible()
                text = attributeTwo
            }
        }
        if (attributeThree != null) {
            holder.currentThirdAdAttribute?.apply {
                holder.currentSecondAttributeSeparator?.makeVisible()
                makeVisible()
                text = attributeThree
            }
        }
    }
}

/**
 * The settled states SELECTED, UNSELECTED and NOT_SET are recomputed each bind from the login
 * state and the favourites store. Transitional states are kept so an in-progress change is not
 * overwritten. The view is then set up according to the resulting state.
 */
fun SearchListAdapter.setFavorite(
    holder: SearchListViewHolder,
    advertItem: AdvertSummaryIadItem
) {
    if (advertItem.favoriteState == FavoriteViewState.SELECTED || advertItem.favoriteState == FavoriteViewState.UNSELECTED || advertItem.favoriteState == FavoriteViewState.NOT_SET) {
        advertItem.favoriteState =
            if (userSession.isLoggedIn && favouritesObject.isInsertFavoritesApplied(advertItem.adId)) {
                FavoriteViewState.SELECTED
            } else {
                FavoriteViewState.UNSELECTED
            }
    }
    holder.currentFavoritePlaceholder?.apply {
        if (!allowFavorite) {
            makeGone()
        } else {
            makeVisible()
            // The NC_ states are shown as the finishing animation state while the item settles to
            // SELECTED or UNSELECTED; the listener is installed with animated false so that
            // finishing state is not replaced. Other states only enable the view.
            when (advertItem.favoriteState) {
                FavoriteViewState.FINISH_SELECTING, FavoriteViewState.FINISH_UNSELECTING ->
                    currentState = advertItem.favoriteState
                FavoriteViewState.NC_SELECTED -> {
                    currentState = FavoriteViewState.FINISH_SELECTING
                    advertItem.favoriteState = FavoriteViewState.SELECTED
                    setFavoriteClickListener(this, advertItem, FavoriteViewState.SELECTED, false)
                }
                FavoriteViewState.NC_UNSELECTED -> {
                    currentState = FavoriteViewState.FINISH_UNSELECTING
                    advertItem.favoriteState = FavoriteViewState.UNSELECTED
                    setFavoriteClickListener(this, advertItem, FavoriteViewState.UNSELECTED, false)
                }
                FavoriteViewState.SELECTED ->
                    setFavoriteClickListener(this, advertItem, FavoriteViewState.SELECTED)
                FavoriteViewState.UNSELECTED ->
                    setFavoriteClickListener(this, advertItem, FavoriteViewState.UNSELECTED)
                else -> enable()
            }
        }
    }
}

/**
 * The click action depends on the viewState captured when the listener was set, not on the view's
 * state at click time: UNSELECTED tracks an add, SELECTED tracks a remove. Only logged-in users
 * toggle the view; it is disabled afterwards and enabled again by the next bind.
 */
fun SearchListAdapter.setFavoriteClickListener(
    favoriteView: FavoriteView,
    advertItem: AdvertSummaryIadItem,
    viewState: FavoriteViewState,
    animated: Boolean = true
) {
    favoriteView.enable()
    if (animated) {
        favoriteView.currentState = viewState
    }
    favoriteView.setOnClickListener {
        when (viewState) {
            FavoriteViewState.UNSELECTED -> {
                gaCallbacks?.onAddItemToFavorites(advertItem)
            }
            FavoriteViewState.SELECTED -> {
                gaCallbacks?.onRemoveItemFromFavorites(advertItem)
            }
            else -> {
            }
        }
        if (userSession.isLoggedIn) {
            favoriteView.runToggleSelection()
            advertItem.favoriteState = favoriteView.currentState
            favoriteView.disable()
        }
    }
}

/**
 * Rows that are not ZeroResultsItem stay untouched. An empty or null message falls back to the
 * default no-results string, and the title is always cleared.
 */
fun bindZeroResults(holder: SearchListViewHolder, item: SearchListItem?) {
    if (item !is ZeroResultsItem) {
        return
    }
    holder.zeroResultsTitle?.text = null
    if (!item.message.isNullOrEmpty()) {
        holder.zeroResultsMessage?.text = item.message
    } else {
        holder.zeroResultsMessage?.setText(R.string.dialog_keine_treffer_msg)
    }
    holder.zeroResultsIcon?.setSvg(item.iconId)
    holder.extendedFunctionsContainer?.makeGone()
}

/**
 * In grid mode the first row holds gridColumnCount cells; every other mode treats the first row as
 * a single item.
 */
fun SearchListAdapter.getFirstRowElementsCount(): Int {
    return if (mode == SearchListMode.MODE_GRID) gridColumnCount else 1
}

fun SearchListAdapter.isNewContentSeparatorType(position: Int): Boolean {
    return getItemViewType(position) == 42
}

fun AdvertSummaryIadItem.hasPostcode(): Boolean {
    return "" != postcode
}

/**
 * Returns false when either the slot name or the uid is null, so holders without ad tags count as
 * not-to-show in refreshAdVisibility.
 */
fun SearchListAdapter.showAdDespiteBeingLoadedPreviously(
    renderSlotName: String?,
    uuid: UUID?
): Boolean {
    if (renderSlotName != null && uuid != null) {
        return when (renderSlotName) {
            "apn-result-list-2" -> isLastInterstitial(uuid)
            else -> isInLastTwoBannerAds(uuid)
        }
    }
    return false
}

/**
 * Destroys the ad view of every recorded ad holder whose tagged uid is not among the newest
 * entries for its slot. Ad views are destroyed only, never reloaded here; reloading happens in
 * bindAdvert when the holder receives a new uid.
 */
fun SearchListAdapter.refreshAdVisibility() {
    adViewHolders.forEach { viewHolder ->
        val adUid = viewHolder.itemView.getTag(R.id.tag_adUid) as UUID?
        if (!showAdDespiteBeingLoadedPreviously(
                viewHolder.itemView.getTag(R.id.tag_adPositionId) as String?,
                adUid
            )
        ) {
            viewHolder.currentAdView?.onDestroy()
        }
    }
}

/**
 * Only the two newest banner uids count. With the list A, B, C, uids B and C return true and A
 * returns false; with a single entry A, nextToLast is null and only A matches.
 */
fun SearchListAdapter.isInLastTwoBannerAds(uuid: UUID): Boolean {
    val last = currentVisibleAdUuids.lastOrNull()
    val nextToLast = when (currentVisibleAdUuids.size > 1) {
        true -> currentVisibleAdUuids[currentVisibleAdUuids.size - 2]
        else -> null
    }
    LogWriter.debug(
        LogCategory.ADS, this, "Last two banner ads are ${nextToLast?.toLogStringWithDetails("nextToLast")} ${
            last?.toLogStringWithDetails("last")
        }"
    )
    return uuid == last || uuid == nextToLast
}

fun SearchListAdapter.isLastInterstitial(uuid: UUID): Boolean {
    val last = currentVisibleInterstitialUuids.lastOrNull()

    LogWriter.debug(LogCategory.ADS, this, "Last understitial is ${last?.toLogStringWithDetails("last")}")

    return uuid == last
}

/**
 * Restores translation, alpha and visibility, so a recycled row starts in its resting state
 * whatever values these properties had before.
 */
fun SearchListViewHolder.resetItemViewTransform() {
    itemView.translationY = 0f
    itemView.alpha = 1f
    itemView.makeVisible()
}

/**
 * Only items from the first requested page get the extra top margin. When that page also has a
 * previous link, the page status view height is added; otherwise only currentFirstSearchTopMargin
 * is used. Other pages leave the margin unchanged.
 */
fun SearchListAdapter.applyFirstPageMargin(holder: SearchListViewHolder, item: SearchListItem?) {
    if (item?.searchResult?.pageRequested == 1) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // the first page leaves room for the page status view when a previous page exists
        layoutParams.topMargin = currentFirstSearchTopMargin +
                if (item.searchResult?.prevLink.isNotNull()) {
                    holder.itemView.dimenPx(R.dimen.page_status_view_height)
                } else {
                    0
                }
    }
}

/**
 * Creates a new horizontal layout manager and adapter on every call. A null linkedAds list
 * installs an empty adapter without the show-all item; otherwise each linked ad is tagged with the
 * parent row position, and the show-all entry is appended last.
 */
fun SearchListAdapter.bindLinkedAds(
    holder: SearchListViewHolder,
    item: AdvertSummaryIadItem,
    position: Int
) {
    holder.currentLinkedAdRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    val adapterViewItems = SearchSuggestionsAdapter(this)

    item.linkedAds?.let { linkedAds ->
        adapterViewItems.setItems(linkedAds.map { SearchListLinkedAdViewItem(it, position) })
        adapterViewItems.appendItem(
            SearchListShowAllLinkedAdsItem(
                item.childAdsLink, item.title, gaCallbacks
            )
        )
    }
    holder.currentLinkedAdRecyclerView?.adapter = adapterViewItems
}

/**
 * Clearing the compound drawables here lets setAdvertiserInfo apply the advertiser icon afresh,
 * without keeping one from a previous bind.
 */
fun TextView.setAdvertiserLabel(item: AdvertSummaryIadItem) {
    text = item.advertiserInfo?.label
    clearCompoundDrawables()
}
