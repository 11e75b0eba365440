/*
 * Builds a seller card for an ad detail screen and sends every tap on it to listener fields that
 * the owner sets. The card has a round avatar with an optional presence dot, then title,
 * member-since month, reply time, and either a rating badge or a transaction-count badge. Below
 * that come groups of icon/value rows, two website links placed after the first and second groups,
 * and a link to further ads. createViewHolder only makes an empty frame, and bindViewHolder clears
 * and refills it on each call from the same sellerDetail. Both the avatar and the further-ads link
 * go through openFurtherAds.
 */
package at.syrodor.ad_detail.widget

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.Logger
import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.SellerDetailPrivate
import at.syrodor.convenience.platform.RippleBuilder
import at.syrodor.convenience.platform.view.Fonts
import at.syrodor.convenience.platform.view.SpacerView
import at.syrodor.models.addetail.dto.RatingInfoModalDTO
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.imageview.ShapeableImageView
import com.bumptech.glide.Glide
import com.fenlelia.messaging.core.common.utils.ViewUtils
import com.google.android.material.shape.ShapeAppearanceModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import utils.DimensionUtils

/**
 * Wraps one SellerDetailPrivate as a widget; type is passed in by the caller and returned
 * unchanged from getType.
 */
class SellerDetailPrivateWidget(private val sellerDetail: SellerDetailPrivate,private val type: Int) : Widget {

    /**
     * Each listener is optional and is only invoked through ?., so a listener left null turns the
     * matching tap into a no-op rather than an error.
     */
    var contactListener: ContactListener? = null
    var actionListener: ActionListener? = null
    var sellerListener: DeliveryListener? = null
    var loadListener: LoadListener? = null
    var ratingInfoListener: RatingInfoListener? = null

    // The load listener is only notified on the first bind
    var hasNotifiedLoad: Boolean = false

    /**
     * Returns an empty FrameLayout made with the parent's context; no seller data is read here, so
     * the same holder can be rebound after the data changes.
     */
    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        val view = FrameLayout(parent.context).initWidget(true)
        return Widget.WidgetHolder(view)
    }

    /**
     * Builds the whole card inside one vertical layout: a header row, the grouped item rows with
     * their trust links, any trust links not yet placed, and the further-ads link. The load
     * callback fires last.
     */
    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        with(viewHolder.container) {
            // The content is rebuilt on every bind
            removeAllViews()
            AnkoContext.createDelegate(this).verticalLayout {
                // privateWebsite1 and privateWebsite2 are read once here, because the item loop
                // and the fallback blocks after it both need them and must agree on whether each
                // one was already shown.
                val trustColumn = sellerDetail.privateWebsite1
                val alternativeTrustColumn = sellerDetail.privateWebsite2
                val onlineIndicatorText = sellerDetail.trustProfileEntity?.presenceText

                linearLayout {
                    orientation = LinearLayout.HORIZONTAL

                    relativeLayout {
                        // Glide has both placeholder and error set to the default avatar, so a
                        // missing or failing profile picture URL still leaves a 50dp round image
                        // in the header.
                        ankoView({ ShapeableImageView(it, null, 0) }, theme = 0) {
                            shapeAppearanceModel = ShapeAppearanceModel
                                .builder(context, R.style.ShapeAppearance_MaterialComponents, R.style.CircleShapeAppearanceOverlay)
                                .build()
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(this)
                                .load(sellerDetail.profilePictureUrl)
                                .placeholder(R.drawable.gfx_profile_avatar)
                                .error(R.drawable.gfx_profile_avatar)
                                .into(this)

                            gravity = Gravity.TOP
                            // A tap on the avatar takes the same path as the further-ads link, so
                            // it also does nothing when sellerDetail has no further-ads URL.
                            onClick { openFurtherAds() }
                        }.lparams {
                            rightMargin = dip(10)
                            width = dip(50)
                            height = dip(50)
                        }

                        // The green dot appears only when presenceText equals the localized "now
                        // online" string exactly; any other wording, including null, shows no dot.
                        if(onlineIndicatorText == context.getString(R.string.label_now_online)) {
                            val drawable: Drawable? = context.getDrawable(R.drawable.ic_dot)
                            drawable?.setTint(ContextCompat.getColor(context, R.color.wh_green));
                            imageView {
                                id = R.id.profileImageGreenDot
                                setImageDrawable(drawable)
                            }.lparams {
                                width = dip(16)
                                height = dip(16)
                                // With a 35dp start margin and a 16dp width, the dot spans 35dp to
                                // 51dp. That overlaps the bottom-right of the 50dp avatar and runs
                                // 1dp past its edge, into the avatar's 10dp right margin.
                                // alignParentBottom pins it to the bottom of the 50dp-high
                                // relative layout.
                                marginStart = dip(35)
                                alignParentBottom()
                            }
                        }

                    }

                    verticalLayout {

                        if (sellerDetail.title.isNotEmpty())
                            addText(sellerDetail.title, id = R.id.sellerUserTitle)

                        val userSinceString = sellerDetail.userSince
                        // The date is parsed as year-month-day and shown as month/year after the
                        // "user since" label. A parse failure, or a null result caught through !!,
                        // is logged and the line is left out; the rest of the card is still built.
                        if (!userSinceString.isNullOrEmpty()){
                            try {
                                val userSinceDate =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(userSinceString)
                                val userSinceFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                                val userSinceFormatString = userSinceFormat.format(userSinceDate!!)


                                textView {
                                    ViewUtils.setTextSizeDimen(this, R.dimen.font_size_xs)
                                    setTextColor(DimensionUtils.resolveColor(android.R.attr.textColorSecondary, this))
                                    includeFontPadding = true
                                    text = context.getString(R.string.label_user_since) + " " + userSinceFormatString
                                }
                            } catch (e: Exception) {
                                Logger.instance.error(
                                    LogCategory.APP,
                                    this,
                                    "Date format could not be parsed for date: " + userSinceString
                                )
                            }
                        }

                        val replyTimeText = sellerDetail.trustProfileEntity?.replyTimeText
                        if (!replyTimeText.isNullOrEmpty())
                            // The reply-time row fills the column width and keeps a 4dp gap to
                            // whatever follows.
                            addReplyTime(replyTimeText).lparams(
                                width = ViewGroup.LayoutParams.MATCH_PARENT,
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            ) {
                                bottomMargin = dip(4)
                            }

                        val ratingText = sellerDetail.trustProfileEntity?.ratingText
                        val feedbackCount: Int? = sellerDetail.trustProfileEntity?.feedbackCount
                        // The rating badge needs both a non-empty rating text and a feedback
                        // count. If either is missing, the else branch may show the transaction
                        // count instead, so the card never shows both badges.
                        if(!ratingText.isNullOrEmpty() && feedbackCount != null) {
                            val ratingInfoModalText: RatingInfoModalDTO? = sellerDetail.ratingInfoModalDTO
                            linearLayout {
                                // Inflating with this layout as parent but attachToRoot false
                                // keeps the badge root's XML layout params, and the explicit
                                // addView then attaches it once.
                                val ratingOutputBadge = LayoutInflater.from(context).inflate(R.layout.rating_output_badge_small, this, false)
                                addView(ratingOutputBadge)

                                val textViewRating: TextView = ratingOutputBadge.findViewById(R.id.textView_rating_output_value)
                                textViewRating.text = ratingText

                                // The count is prefixed to the plural label chosen by
                                // getQuantityString. For example, feedbackCount 3 gives "3 " plus
                                // the plural form for 3, and 1 gives "1 " plus the singular form.
                                val ratingCountText: String = feedbackCount.toString() +
                                        " " + resources.getQuantityString(R.plurals.label_ratings_paylivery, feedbackCount)

                                textView{
                                    ViewUtils.setTextSizeDimen(this, R.dimen.font_size_xs)
                                    setTextColor(DimensionUtils.resolveColor(android.R.attr.textColorSecondary, this))
                                    ViewUtils.setStartMargin(dip(4), this)
                                    includeFontPadding = true
                                    text = ratingCountText

                                }.lparams(
                                    width = ViewGroup.LayoutParams.WRAP_CONTENT,
                                    height = ViewGroup.LayoutParams.MATCH_PARENT){
                                    gravity = Gravity.CENTER_VERTICAL
                                }

                                // The question-mark icon is added only when sellerDetail carries
                                // rating-info modal data, so ratingInfoListener can only be
                                // invoked when that data exists.
                                if(ratingInfoModalText != null) {
                                    ankoView({ SvgImageView(it) }, theme = 0) {
                                        setSvg(R.raw.icon_questionmark)
                                        onClick {
                                            ratingInfoListener?.onRatingInfoClicked()
                                        }
                                        ViewUtils.setEndMargin(dip(8), this)
                                        scaleType = ImageView.ScaleType.CENTER
                                    }.lparams(dip(32), dip(16)) {
                                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                    }
                                }
                            }.lparams(
                                width = ViewGroup.LayoutParams.MATCH_PARENT,
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            ) {
                                bottomMargin = dip(4)
                            }
                        } else {
                            // This is the fallback badge, shown only when the rating branch was
                            // skipped and the transaction-count text is non-empty; otherwise no
                            // badge row is added at all.
                            val sellerTransactionCountText: String? = sellerDetail.trustProfileEntity?.sellerTransactionCountText;
                            if(!sellerTransactionCountText.isNullOrEmpty()) {
                                linearLayout {
                                    val payliveryBadge =
                                        LayoutInflater.from(context).inflate(
                                            R.layout.paylivery_badge_small,
                                            this,
                                            false
                                        )
                                    addView(payliveryBadge)

                                    // The badge height is forced to 14dp with 2dp above and below.
                                    // The top margin copies the bottom margin, so changing the 2dp
                                    // changes both.
                                    payliveryBadge.lparams(height = dip(14)) {
                                        gravity = Gravity.CENTER_VERTICAL
                                        bottomMargin = dip(2)
                                        topMargin = bottomMargin
                                    }

                                    textView{
                                        ViewUtils.setTextSizeDimen(this, R.dimen.font_size_xs)
                                        setTextColor(DimensionUtils.resolveColor(android.R.attr.textColorSecondary, this))
                                        ViewUtils.setStartMargin(dip(4), this)
                                        includeFontPadding = true
                                        text = sellerTransactionCountText

                                    }.lparams(
                                        width = ViewGroup.LayoutParams.WRAP_CONTENT,
                                        height = ViewGroup.LayoutParams.MATCH_PARENT){
                                        gravity = Gravity.CENTER_VERTICAL
                                    }

                                }.lparams(
                                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                ) {
                                    bottomMargin = dip(4)
                                }
                            }
                        }
                    }
                }

                SpacerView.add(this, dip(8))

                // These flags record whether each website link was already placed after its group,
                // so the blocks after the loop add a link only if the loop did not.
                var showedTrustColumn = false
                var showedTrustAlternativeColumn = false

                // items is a list of groups. Every row of a group is added, then the matching
                // website link for group 0 or 1, if any, and then an 8dp spacer, so each group
                // ends with a spacer.
                for ((i, list) in sellerDetail.items.withIndex() ) {
                    for (item in list) {

                        // The item key is looked up as an id resource name in this app's package;
                        // getIdentifier returns 0 when no such id exists.
                        val identifier = resources.getIdentifier(item.key, "id", context.packageName)
                        val view = iconValueTextView(item.iconUrl, item.value, identifier)

                        // Both phone keys get a ripple and forward the whole item, while
                        // websiteUrl forwards only item.value. Keys are compared as exact strings,
                        // so any other key gives a row without a click handler.
                        if (item.key == "phoneNo" || item.key == "phoneNo2") {
                            view.background = RippleBuilder.createRipple(context) {}

                            view.setOnClickListener {
                                contactListener?.onContactClicked(item)
                            }

                        }else if (item.key == "websiteUrl") {

                            view.background = RippleBuilder.createRipple(context) {}
                            view.setOnClickListener {
                                actionListener?.onWebsiteClicked(item.value)
                            }
                        } else if (item.key == "contactName") {
                            // Only the contactName row changes its text typeface; findViewById can
                            // return null, and the ?. then skips it.
                            view.findViewById<TextView>(identifier)?.typeface = Fonts.typeface
                        }
                    }

                    // privateWebsite1 follows the first group and privateWebsite2 follows the
                    // second. Any groups after that get no website link.
                    if(i == 0) {
                        if(trustColumn != null) {
                            showedTrustColumn = true
                            val description = trustColumn.description
                            textView {
                                background = RippleBuilder.createRipple(context) {}
                                ViewUtils.setTextSizeDimen(this, R.dimen.font_size_s)
                                setTextColor(DimensionUtils.resolveColorAttr(R.attr.colorPrimary, context))
                                setOnClickListener {
                                    actionListener?.onWebsiteClicked(trustColumn.url)
                                }
                                text = description
                            }

                        }
                    } else if( i == 1) {
                        if(alternativeTrustColumn != null) {
                            showedTrustAlternativeColumn = true
                            val description = alternativeTrustColumn.description
                            textView {
                                background = RippleBuilder.createRipple(context) {}
                                ViewUtils.setTextSizeDimen(this, R.dimen.font_size_s)
                                setTextColor(DimensionUtils.resolveColorAttr(R.attr.colorPrimary, context))
                                setOnClickListener {
                                    actionListener?.onWebsiteClicked(alternativeTrustColumn.url)
                                }
                                text = description
                            }
                        }
                    }

                    SpacerView.add(this, dip(8))
                }

                // This covers the case where items has no groups, so privateWebsite1 was never
                // placed. Unlike the in-loop link, this copy calls onDefaultWebsiteClicked instead
                // of onWebsiteClicked.
                if(!showedTrustColumn && trustColumn != null) {
                    val description = trustColumn.description
                    textView {
                        background = RippleBuilder.createRipple(context) {}
                        ViewUtils.setTextSizeDimen(this, R.dimen.font_size_s)
                        setTextColor(DimensionUtils.resolveColorAttr(R.attr.colorPrimary, context))
                        setOnClickListener {
                            actionListener?.onDefaultWebsiteClicked(trustColumn.url)
                        }
                        text = description
                    }
                    SpacerView.add(this, dip(8))
                }

                // This runs when fewer than two groups exist. For example, with one group,
                // privateWebsite1 follows that group and privateWebsite2 lands here, still calling
                // onWebsiteClicked.
                if(!showedTrustAlternativeColumn && alternativeTrustColumn != null) {
                    val description = alternativeTrustColumn.description
                    textView {
                        background = RippleBuilder.createRipple(context) {}
                        ViewUtils.setTextSizeDimen(this, R.dimen.font_size_s)
                        setTextColor(DimensionUtils.resolveColorAttr(R.attr.colorPrimary, context))
                        setOnClickListener {
                            actionListener?.onWebsiteClicked(alternativeTrustColumn.url)
                        }
                        text = description
                    }
                    SpacerView.add(this, dip(8))
                }

                val furtherAdsLink = sellerDetail.furtherAdsLink
                // The further-ads link is added only when sellerDetail has one. It carries the ad
                // count and 10dp of space above and below, and its tap uses the same
                // openFurtherAds path as the avatar.
                if (furtherAdsLink != null) {
                    addTextLink(
                        furtherAdsLink.description,
                        textColor = DimensionUtils.resolveColorAttr(R.attr.colorPrimary, context),
                        adCount = sellerDetail.furtherAdCount,
                        enableClicks = true,
                        onClick = { openFurtherAds() },
                        id = R.id.sellerUserTextLink
                    ).lparams(width = ViewGroup.LayoutParams.MATCH_PARENT,
                            height = ViewGroup.LayoutParams.WRAP_CONTENT) {
                            topMargin = dip(10)
                            bottomMargin = dip(10)
                        }
                }
                // This runs inside the builder after all children are added, so the first onLoad
                // comes after the first complete build. hasNotifiedLoad is public, so the owner
                // can clear it to get the callback again.
                if (!hasNotifiedLoad) {
                    loadListener?.onLoad()
                    hasNotifiedLoad = true
                }
            }
        }
    }

    /**
     * Nothing is called when the further-ads link or its URL is null. When a profile URL exists,
     * both URLs go to onProfileAndFurtherAds; otherwise only the ads URL goes to onFurtherAds.
     */
    private fun openFurtherAds() {
        val profileUrl = sellerDetail.profileUrl
        sellerDetail.furtherAdsLink?.url?.let { url ->
            if (profileUrl != null) {
                actionListener?.onProfileAndFurtherAds(profileUrl, url)
            } else {
                actionListener?.onFurtherAds(url)
            }
        }
    }

    override fun getType() = type

    /**
     * The view model handed out is the same SellerDetailPrivate instance that the card is built
     * from.
     */
    override fun getWidgetVM(): WidgetVM = sellerDetail
}
