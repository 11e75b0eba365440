/*
 * Header view for commercial seller profiles. Construction inflates a layout, attaches it and
 * builds a binding from seven required child views. bind() must run first: it stores the entity in
 * a lateinit field that setLogo() and name read. bind() then fills in the name, address and phone
 * rows and hides any row left empty. setLogo() shows either a remote image or a bundled SVG, and
 * the click setters tag each contact view with an index. All follow, share and report links are
 * null, and the follow-related setters do nothing.
 */
package at.syrodor.seller_profile.views

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import at.syrodor.models.sellerprofile.SellerFollower
import at.syrodor.models.sellerprofile.entities.SellerProfileCommercialHeaderEntity
import at.syrodor.models.sellerprofile.entities.SellerProfileHeaderEntity
import at.syrodor.seller_profile.R

import com.bumptech.glide.Glide

import androidx.core.graphics.drawable.toBitmap
import unnamed.DimensionUtils
import unnamed.SellerProfCommercialHeaderViewBinding
import unnamed.GeneralUtils
import unnamed.SellerProfileClickHandler
import unnamed.SellerProfileContactClickListener
import unnamed.SellerProfileHeaderView
import unnamed.TrustSignalsModel

class SellerProfileScreenCommercialHeaderView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SellerProfileHeaderView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so the binding's root
     * is the inflated view rather than this view.
     */
    val binding: SellerProfCommercialHeaderViewBinding = LayoutInflater.from(context)
        .inflate(R.layout.seller_prof_commercial_header_view, this, false)
        .let { view ->
            addView(view)
            // every child view is required; the first one missing aborts construction
            var missingId = R.id.seller_prof_commercial_header_logo
            val logo = ViewBindings.findChildViewById(view, missingId) as SellerProfileCommercialLogo?
            if (logo != null) {
                missingId = R.id.seller_prof_commercial_header_name
                val name = ViewBindings.findChildViewById(view, missingId) as TextView?
                if (name != null) {
                    missingId = R.id.seller_prof_commercial_header_phone
                    val phone = ViewBindings.findChildViewById(view, missingId) as TextView?
                    if (phone != null) {
                        missingId = R.id.seller_prof_commercial_header_phone2
                        val phone2 = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (phone2 != null) {
                            missingId = R.id.seller_prof_commercial_header_location
                            val location = ViewBindings.findChildViewById(view, missingId) as TextView?
                            if (location != null) {
                                missingId = R.id.seller_prof_commercial_header_street
                                val street = ViewBindings.findChildViewById(view, missingId) as TextView?
                                if (street != null) {
                                    missingId = R.id.seller_prof_commercial_header_web
                                    val web = ViewBindings.findChildViewById(view, missingId) as TextView?
                                    if (web != null) {
                                        // If the layout's root is not a FrameLayout, this cast
                                        // throws ClassCastException.
                                        val root = view as FrameLayout
                                        return@let SellerProfCommercialHeaderViewBinding(root, logo, name, phone, phone2, location, street, web)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each step sets missingId before its lookup, so the ID left here belongs to the
            // lookup that returned null. For example, a missing phone view names
            // seller_prof_commercial_header_phone.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    
    /**
     * Reading this before bind() has run throws UninitializedPropertyAccessException.
     */
    lateinit var sellerProfileHeaderEntity: SellerProfileCommercialHeaderEntity

    override fun bind(entity: SellerProfileHeaderEntity?, clickHandler: SellerProfileClickHandler) {
        // The cast throws if entity is null or a different header subtype.
        sellerProfileHeaderEntity = entity as SellerProfileCommercialHeaderEntity
        with(binding) {

            val drawable = DimensionUtils.getDrawable(R.drawable.dashed_patterns, context)
            // A BitmapDrawable is used as it is, and any other drawable is rasterized first.
            // REPEAT on both axes tiles the pattern over the whole header.
            root.background = (drawable as? BitmapDrawable ?: BitmapDrawable(context.resources, drawable?.toBitmap())).apply {
                setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }

            // setLogo(0) runs only when the search-result logo URL is non-empty and lacks
            // "placeholder". Tier 0 falls to the else branch, so without a main logo URL the basic
            // SVG is shown.
            if (GeneralUtils.isNotNullOrEmpty(sellerProfileHeaderEntity.organisation?.adSearchResultLogoUrls?.large)
                && sellerProfileHeaderEntity.organisation?.adSearchResultLogoUrls?.large?.contains("placeholder") == false
            ) {
                setLogo(0)
            }

            // Stored so that expandedTitle can return it; a missing display name becomes "".
            userName = sellerProfileHeaderEntity.organisation?.displayName ?: ""
            name.text = userName
            street.text = sellerProfileHeaderEntity.organisation?.addressDto?.addressStreet ?: ""
            // Postcode "1010" with town "Wien" gives "1010 Wien". Postcode "1010" with an empty
            // town gives "1010". Both null give "", which hides the row below.
            location.text = listOfNotNull(sellerProfileHeaderEntity.organisation?.addressDto?.addressPostcode, sellerProfileHeaderEntity.organisation?.addressDto?.addressTown).filter { it.isNotEmpty() }.joinToString(" ")

            if (GeneralUtils.isNotNullOrEmpty(sellerProfileHeaderEntity.organisation?.contactDto?.phone)) {
                // The phone number is inserted into a string resource, and the result is parsed as
                // HTML in compact mode.
                phone.text = Html.fromHtml(DimensionUtils.getStringResource(this@SellerProfileScreenCommercialHeaderView, R.string.seller_prof_phone_number_1, sellerProfileHeaderEntity.organisation?.contactDto?.phone ?: ""), Html.FROM_HTML_MODE_COMPACT)
            } else {
                phone.visibility = View.GONE
            }

            if (GeneralUtils.isNotNullOrEmpty(sellerProfileHeaderEntity.organisation?.contactDto?.phone2)) {
                phone2.text = Html.fromHtml(DimensionUtils.getStringResource(this@SellerProfileScreenCommercialHeaderView, R.string.seller_prof_phone_number_2, sellerProfileHeaderEntity.organisation?.contactDto?.phone2 ?: ""), Html.FROM_HTML_MODE_COMPACT)
            } else {
                phone2.visibility = View.GONE
            }

            // These checks follow the text assignments above, so they test the final strings,
            // including the joined location.
            if (binding.location.text.isNullOrEmpty()) {
                binding.location.visibility = View.GONE
            }

            if (binding.street.text.isNullOrEmpty()) {
                binding.street.visibility = View.GONE
            }

            // No text is set on web here; the row is only hidden when the contact URL is null or
            // empty.
            if (sellerProfileHeaderEntity.organisation?.contactDto?.url.isNullOrEmpty()) {
                web.visibility = View.GONE
            }
        }
    }

    /**
     * Tiers map to SVGs as 1 platinum, 2 gold and 3 silver, with anything else basic. The SVG path
     * runs when mainLogoUrls.large is null or contains "placeholder", and the image is tinted with
     * the theme's surface color. Otherwise Glide loads the URL into the logo view.
     */
    override fun setLogo(logoDrawable: Int) {
        val hasUrl = sellerProfileHeaderEntity.organisation?.mainLogoUrls?.large
        binding.logo.run {
            if (hasUrl == null || hasUrl.contains("placeholder")) {
                setSvg(
                    when (logoDrawable) {
                        1 -> R.raw.platinum
                        2 -> R.raw.gold
                        3 -> R.raw.silver
                        else -> R.raw.basic
                    }
                )
                setSvgColor(DimensionUtils.resolveColorAttr(R.attr.color_surface, this))
            } else {
                Glide.with(context).load(hasUrl).into(this)
            }
        }
    }

    override val expandedTitle: String? get() = userName

    /**
     * The collapsed title is a fixed string resource, not the seller's name.
     */
    override val collapsedTitle: String? get() = DimensionUtils.getString(this@SellerProfileScreenCommercialHeaderView, R.string.commercial_profile_header_title)

    override fun setOnWebClickListener(callback: (String?) -> Unit) {
        // Index 0 marks the web row. The phone rows use 1 and 2, so one listener class can tell
        // the three contact targets apart.
        binding.web.setOnClickListener(SellerProfileContactClickListener(this, callback, 0))
    }

    override fun setOnPhoneClickListener(callback: (String?) -> Unit) {
        binding.phone.setOnClickListener(SellerProfileContactClickListener(this, callback, 1))
        binding.phone2.setOnClickListener(SellerProfileContactClickListener(this, callback, 2))
    }

    /**
     * A commercial profile offers no follow, share, alert, trust-signal or report actions, so each
     * of these links is null.
     */
    override val followStatusLink: String? get() = null

    override val followUserLink: String? get() = null

    override val unFollowUserLink: String? get() = null

    override val userAlertOptionsLink: String? get() = null

    override val shareLink: String? get() = null

    override val trustSignalsLink: String? get() = null

    override val userReportingReasonsLink: String? get() = null

    override val reportLink: String? get() = null

    /**
     * null here means the follow state does not apply, not that the user is not following.
     */
    override fun isFollowing(): Boolean? = null

    override val sellerProfileShare: String? get() = null

    /**
     * Unlike expandedTitle, this returns null when there is no display name.
     */
    override val name: String? get() = sellerProfileHeaderEntity.organisation?.displayName

    /**
     * No-ops, since this header has no follower or trust-signal views.
     */
    override fun setupFollowButtons(action: () -> Unit) = Unit

    override fun setSellerFollower(follower: SellerFollower?) = Unit

    override fun setSellerProfileData(data: TrustSignalsModel) = Unit
}
