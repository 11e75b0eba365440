/*
 * Shows the header of a seller profile in its private form: bind casts the generic header entity
 * to the private variant, keeps it, and fills name, picture, location, registration month and a
 * tiled background. The link properties, isFollowing, setSellerFollower and setupFollowButtons all
 * read that kept entity, so bind must run before any of them. setSellerProfileData fills the
 * reply-time row and either the rating row or a transaction count from a TrustSignalsModel.
 * setupFollowButtons styles the follow button from the follower state and wires its click to the
 * caller's action.
 */
package at.syrodor.seller_profile.views

import android.content.Context
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import at.syrodor.models.common.findContextLink
import at.syrodor.models.sellerprofile.SellerFollower
import at.syrodor.models.sellerprofile.entities.SellerProfileHeaderEntity
import at.syrodor.models.sellerprofile.entities.SellerProfilePrivateHeaderEntity
import at.syrodor.seller_profile.R

import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.TrustSignalsModel
import unnamed.SellerProfileClickHandler
import unnamed.SellerProfileHeaderView
import unnamed.SellerProfileScreenPrivateHeaderBinding
import unnamed.DimensionUtils
import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.convenience.shapes.ShapeFactory
import unnamed.SvgUtils
import unnamed.TintedSvgDrawable
import unnamed.setVisible
import com.bumptech.glide.Glide
import androidx.core.graphics.drawable.toBitmap

class SellerProfileScreenPrivateHeaderView
 @JvmOverloads
 constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SellerProfileHeaderView(context, attrs, 0) {
    // Inflated and attached to this view at construction, so every child view exists before bind
    // or any setter runs.
    private val binding = SellerProfileScreenPrivateHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override val sellerProfileShare: String? get() = sellerProfilePrivateHeaderEntity.sellerProfileShare
    override val shareLink: String? get() = sellerProfilePrivateHeaderEntity.shareLink
    override val followUserLink: String? get() = sellerProfilePrivateHeaderEntity.followUserLink
    override val unFollowUserLink: String? get() = sellerProfilePrivateHeaderEntity.unFollowUserLink
    override val trustSignalsLink: String? get() = sellerProfilePrivateHeaderEntity.trustSignalsLink
    override val name: String? get() = sellerProfilePrivateHeaderEntity.sellerProfile?.name
    // Fixed string resource that does not depend on the bound entity.
    override val collapsedTitle: String get() = DimensionUtils.getString(this@SellerProfileScreenPrivateHeaderView, R.string.seller_reviews_title)
    override val followStatusLink: String? get() = sellerProfilePrivateHeaderEntity.followStatusLink
    // userName is only filled by bind, so this title is meaningful only after binding.
    override val expandedTitle: String? get() = userName
    override val userAlertOptionsLink: String? get() = sellerProfilePrivateHeaderEntity.userAlertOptionsLink
    override val userReportingReasonsLink: String? get() = sellerProfilePrivateHeaderEntity.userReportingReasonsLink
    override val reportLink: String? get() = sellerProfilePrivateHeaderEntity.reportLink

    // Set only in bind; reading any property backed by it before bind throws
    // UninitializedPropertyAccessException.
    private lateinit var sellerProfilePrivateHeaderEntity: SellerProfilePrivateHeaderEntity

    override fun setSellerProfileData(data: TrustSignalsModel) {
        val binding = this.binding

        // Rows are only ever made visible here, never hidden, so a later call with empty text
        // leaves an earlier row showing.
        if (DimensionUtils.hasText(data.replyTimeText)) {
            binding.replyTimeRow.setVisible(true, View.GONE)
            binding.replyTime.text = data.replyTimeText
        }

        // Rating takes precedence over transaction count, and both share ratingRow and
        // ratingCount. For example, a rating text with feedbackCount 12 sets ratingCount to "12 "
        // followed by the plural string chosen for 12.
        if (DimensionUtils.hasText(data.ratingText)) {
            binding.ratingRow.setVisible(true, View.GONE)
            binding.ratingIcon.visibility = View.VISIBLE
            binding.rating.text = data.ratingText

            val feedbackCount = data.feedbackCount
            // A null or zero count leaves ratingCount unchanged, so only the rating value is
            // shown.
            if (feedbackCount != null && feedbackCount > 0) {
                val text =
                    "$feedbackCount ${DimensionUtils.getQuantityString(this@SellerProfileScreenPrivateHeaderView, R.plurals.number_ratings, feedbackCount)}"
                binding.ratingCount.text = text
            }
        } else if (DimensionUtils.hasText(data.sellerTransactionCountText)) {
            binding.ratingRow.setVisible(true, View.GONE)
            binding.transactionsIcon.visibility = View.VISIBLE
            binding.ratingCount.text = data.sellerTransactionCountText
        }
    }

    // No-op in this header, as are the phone and web listener setters below.
    override fun setLogo(drawableResource: Int) {}

    // Stored on the entity so that isFollowing and setupFollowButtons see it; it needs bind first.
    override fun setSellerFollower(sellerFollowerDTO: SellerFollower?) {
        sellerProfilePrivateHeaderEntity.sellerFollowerDTO = sellerFollowerDTO
    }

    // Null when no follower data was set; setupFollowButtons treats null the same as false.
    override fun isFollowing(): Boolean? = sellerProfilePrivateHeaderEntity.sellerFollowerDTO?.following

    override fun bind(
        sellerProfileHeaderEntity: SellerProfileHeaderEntity?,
        listener: SellerProfileClickHandler,
    ) {
        // The cast fails for a null entity or any other subtype, so only the private variant may
        // be passed.
        sellerProfilePrivateHeaderEntity = sellerProfileHeaderEntity as SellerProfilePrivateHeaderEntity
        val sellerProfile = sellerProfilePrivateHeaderEntity.sellerProfile
        // Falls back to an empty string when the profile or its name is missing.
        userName = sellerProfile?.name ?: ""

        val binding = this.binding

        // A bitmap pattern is reused as is, any other drawable is rasterized first
        binding.headerBackground.background =
            with(
                context,
            ) {
                val pattern = DimensionUtils.getDrawable(R.drawable.pattern_profile, this@SellerProfileScreenPrivateHeaderView)
                pattern as? BitmapDrawable ?: BitmapDrawable(resources, pattern?.toBitmap())
            }
                .apply {
                    // Repeat on both axes so the pattern tiles across the header instead of
                    // stretching.
                    setTileModeXY(
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT,
                    )
                }

        val imageUrl = sellerProfile?.pictureUrl

        // The load is started even for a null or placeholder URL; only the click handling below
        // depends on the URL.
        Glide.with(context).load(imageUrl).into(binding.picture)

        // The picture becomes clickable only for a non-empty URL without "placeholder" in it; the
        // listener receives that URL.
        if (imageUrl != null && imageUrl.isNotEmpty() && !imageUrl.contains("placeholder")) {
            binding.picture.setOnClickListener {
                listener.invoke(imageUrl)
            }
        }

        binding.name.text = userName

        // A null or empty location hides the row entirely.
        if (!sellerProfile?.location.isNullOrEmpty()) {
            binding.location.apply {
                text = sellerProfile?.location

                val iconResId = R.raw.yn_pin

                // The tinted pin goes in the left slot, and the other three slots are cleared.
                setCompoundDrawablesWithIntrinsicBounds(
                    TintedSvgDrawable(
                        resources,
                        SvgUtils.load(iconResId, resources),
                        -1,
                        DimensionUtils.getDimensionPixelSize(R.dimen.medium_spacing_margin, this@SellerProfileScreenPrivateHeaderView),
                    ).apply {
                        applyTint(
                            DimensionUtils.getColor(R.color.colorCoolGrey, context),
                        )
                    },
                    null,
                    null,
                    null,
                )
            }
        } else {
            binding.location.visibility = View.GONE
        }

        // Skipped when there is no register date, so the layout's own text stays. Otherwise the
        // text is the registered label, a space, then the month as two digits, a slash and a
        // four-digit year, in the device locale.
        sellerProfile?.registerDate?.run {
            binding.registered.text =
                StringBuilder()
                    .append(DimensionUtils.getString(this@SellerProfileScreenPrivateHeaderView, R.string.seller_profile_registered))
                    .append(" ")
                    .append(SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(this))
                    .toString()
        }
    }

    override fun setOnPhoneClickListener(phoneNumber: (String?) -> Unit) {}

    override fun setOnWebClickListener(urlPage: (String?) -> Unit) {}

    // Reads the follower state once per call, so after the state changes the caller must call this
    // again to restyle the button.
    override fun setupFollowButtons(actions: () -> Unit) {
        with(binding.followButton) {
            // Only an explicit true counts as following; false and null both show the follow
            // style.
            if (isFollowing() == true) {
                // The label is the description of the "unfollowUser" context link, or empty if the
                // follower data, its list or that link is missing.
                this.text =
                    sellerProfilePrivateHeaderEntity.sellerFollowerDTO
                        ?.contextLinkList
                        ?.let { findContextLink("unfollowUser", it) }
                        ?.description
                        .orEmpty()
                setTextColor(DimensionUtils.resolveColorAttr(2130968884, this@SellerProfileScreenPrivateHeaderView))
                background =
                    RectangleShapeBuilder()
                        .apply {
                            // Following style: a filled rounded rectangle with no stroke.
                            color = DimensionUtils.resolveColorAttr(R.attr.fontColorBlue, this@SellerProfileScreenPrivateHeaderView)
                            cornerRadius = DimensionUtils.getDimensionPixelSize(R.dimen.quarter_spacing_margin, this@SellerProfileScreenPrivateHeaderView).toFloat()
                        }.run {
                            ShapeFactory.createGradientDrawable(this)
                        }
            } else {
                this.text =
                    sellerProfilePrivateHeaderEntity.sellerFollowerDTO
                        ?.contextLinkList
                        ?.let { findContextLink("followUser", it) }
                        ?.description
                        .orEmpty()
                setTextColor(DimensionUtils.resolveColorAttr(R.attr.fontColorBlue, this@SellerProfileScreenPrivateHeaderView))
                // Not-following style: a light fill with a blue outline and blue text, using the
                // "followUser" link description as the label.
                background =
                    RectangleShapeBuilder()
                        .apply {
                            color = DimensionUtils.resolveColorAttr(R.attr.backgroundColorLight, this@SellerProfileScreenPrivateHeaderView)
                            strokeColor = DimensionUtils.resolveColorAttr(R.attr.fontColorBlue, this@SellerProfileScreenPrivateHeaderView)
                            cornerRadius = DimensionUtils.getDimensionPixelSize(R.dimen.quarter_spacing_margin, this@SellerProfileScreenPrivateHeaderView).toFloat()
                            strokeWidth = DimensionUtils.getDimensionPixelSize(R.dimen.large_spacing_margin, this@SellerProfileScreenPrivateHeaderView)
                        }.run {
                            ShapeFactory.createGradientDrawable(this)
                        }
            }
            // Replaces any earlier click listener, so each call keeps only the latest action.
            setOnClickListener { actions.invoke() }
        }
    }
}
