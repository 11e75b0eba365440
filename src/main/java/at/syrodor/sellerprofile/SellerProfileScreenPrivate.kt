/*
 * Shows a private seller's profile: it builds the toolbar menu from the profile's context links,
 * fills the collapsing header, and then loads a trust profile to show reply-time info.
 * populateProfile looks up the two late-bound buttons, calls the base populate, fills the picture,
 * name, location and registration date, and finally starts loadTrustProfile. The use case's
 * outcome comes back through onUseCaseResult or onUseCaseError, which filter on the use-case
 * class. As the app bar scrolls, the toolbar title and the floating button toggle together.
 */
package at.syrodor.sellerprofile

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.sellerprofile.model.UserTrustProfile
import at.syrodor.useralert.widget.UserAlertFloatingButton
import at.syrodor.whlog.LogCategory

import com.google.android.material.appbar.AppBarLayout

import de.hdodenhof.circleimageview.CircleImageView

import base.app.ScreenFlow
import base.app.getTintedDrawable
import base.app.drawable.DrawableFactory
import base.app.drawable.PinDrawable
import base.app.logging.AppLogger
import base.app.picture.ProfilePictureScreen
import base.app.tracking.events.Tracker
import base.app.usecase.user.trust.TrustProfileUseCase
import base.app.util.dpToPx
import base.app.util.hide
import base.app.util.loadImage
import base.app.util.show

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs

import ui.extensions.views.applyTitleColor

class SellerProfileScreenPrivate(screenFlowTrait: ScreenFlow) : AbsSellerProfileScreen(screenFlowTrait, 2131493346) {

    override val listSceneRoot: FrameLayout by listSceneRootBinding(R.id.containerSellerProfileListSceneRootInsetPrivate)
    /**
     * The toolbar is looked up from the view on first access, then reused.
     */
    private val toolbarLazy = lazy { view.findViewById<Toolbar>(R.id.toolbarScreenSellerProfilePriv) }
    override val toolBar: Toolbar
        get() = toolbarLazy.value
    /**
     * Both lateinit buttons are assigned at the start of populateProfile. Reading them before that
     * call throws.
     */
    override lateinit var floatingButton: UserAlertFloatingButton
    override lateinit var followButton: TextView

    override fun setupToolbarMenu() {
        // The toolbar's own title is made transparent. The visible title is the separate
        // toolBarTitlePriv text, which fades with scrolling.
        toolBar.applyTitleColor(getColor(android.R.color.transparent))
        super.setupToolbarMenu()

        val reportMenu = toolBar.menu.findItem(R.id.menuitem_screen_sellerprofile_report)
        val shareMenu = toolBar.menu.findItem(R.id.menuitem_screen_sellerprofile_priv_showcard)

        // A missing or blank "sellerProfileShare" link hides the menu item; otherwise the item
        // gets a tinted icon. The "reportUser" link below follows the same rule.
        val linkShowCard = profileModel.contextLinkList?.getContext("sellerProfileShare")?.uri
        if (linkShowCard.isNullOrBlank()) {
            shareMenu.isVisible = false
        } else {
            shareMenu.icon = getTintedDrawable(2131755142)
        }

        val linkReport = profileModel.contextLinkList?.getContext("reportUser")?.uri
        if (linkReport.isNullOrBlank()) {
            reportMenu.isVisible = false
        } else {
            reportMenu.icon = getTintedDrawable(2131755137)
        }

        // Returns true for the three handled item ids and false for any other, so unmatched clicks
        // are left unconsumed.
        toolBar.setOnMenuItemClickListener { m ->
            when (m.itemId) {
                R.id.menuitem_screen_sellerprofile_report -> {
                    // The report link is captured when the menu is built; if it was null, a click
                    // does nothing.
                    linkReport?.let { link ->
                        openReportNickname(link)
                    }
                    true
                }
                R.id.menuitem_screen_sellerprofile_priv_showcard -> {
                    vcf(linkShowCard)
                    true
                }
                R.id.menuitem_screen_sellerprofile_priv_showcontact -> {
                    showContactDialog()
                    true
                }
                else -> false
            }

        }
    }

    /**
     * Tracks a report-profile event before opening the report activity with the given link.
     */
    fun openReportNickname(link: String) {
        analytics.trackEvent(Tracker.reportProfileEvent())
        ReportProfilePhotoActivity.openActivity(context, link)
    }

    override fun hideFloatingButton() {
        // Moves the button down by 100dp from its resting position; showFloatingButton animates it
        // back to zero offset.
        floatingButton.animate().translationY(dpToPx(100f))
    }

    override fun showFloatingButton() {
        floatingButton.animate().translationY(0f)
    }

    override fun populateProfile() {
        // These are set before super.populateProfile() and before the offset listener and text
        // assignment below use floatingButton.
        followButton = view.findViewById(R.id.followButtonPriv)
        floatingButton = view.findViewById(R.id.userAlertButtonSellerProfilePrivate)
        super.populateProfile()

        val profile = profileModel.sellerProfile
        view.findViewById<ImageView>(R.id.imageviewScreenSellerProfileHeader).background =
                ShapeFactory.createTiledDrawable(context, 2131230994)
        val imageUrl = profile?.pictureUrl

        // The image is loaded even when the URL is null. The click handler below is attached only
        // for non-empty URLs that do not contain "placeholder".
        loadImage(imageUrl, view.findViewById<CircleImageView>(R.id.circleimageScreenSellerprofilePicture))

        imageUrl?.takeIf { it.isNotEmpty() && "placeholder" !in it }?.let { pictureUrl ->
            view.findViewById<CircleImageView>(R.id.circleimageScreenSellerprofilePicture).setOnClickListener {
                val openPictureActivityMenuItem = ProfilePictureScreen(screenFlow).also { it.setPictureUrl(pictureUrl) }
                // Opens the full picture as a new screen on the back stack.
                screenFlow.showScreen(openPictureActivityMenuItem, addToBackStack = true)
            }
        }

        view.findViewById<TextView>(R.id.screenSellerprofileNamePriv).text = profile?.name.orEmpty()
        view.findViewById<TextView>(R.id.toolBarTitlePriv).run {
            // Starts fully transparent; the offset listener below switches it between 0 and 1.
            alpha = 0f
            text = profile?.name.orEmpty()
        }

        // The toolbar title and the floating button appear once the header is almost collapsed
        view.findViewById<AppBarLayout>(R.id.sellerProfileAppbarlayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            // Example: with a 400px scroll range, an offset of -380 gives 0.95, which shows the
            // title and button; an offset of -200 gives 0.5, which hides both.
            if (alpha > 0.9f) {
                view.findViewById<TextView>(R.id.toolBarTitlePriv).alpha = 1f
                showFloatingButton()
            } else {
                view.findViewById<TextView>(R.id.toolBarTitlePriv).alpha = 0f
                hideFloatingButton()
            }
        })

        // A null profile, or a null or empty location, hides both the location text and its
        // separator.
        profile?.location?.takeIf { it.isNotEmpty() }?.let { location ->
            view.findViewById<TextView>(R.id.screenSellerprofileScreeninfoPlzPrivate).text = location
            val locationIcon = PinDrawable(activity, DrawableFactory.create(2131755104, activity), sizePx = getDimensionPixelSize(2131165994))
                    .also { it.setIconColor(resolveColor(2131100674)) }
            view.findViewById<TextView>(R.id.screenSellerprofileScreeninfoPlzPrivate)
                    .setCompoundDrawablesWithIntrinsicBounds(locationIcon, null, null, null)
        } ?: run {
            view.findViewById<TextView>(R.id.screenSellerprofileScreeninfoPlzPrivate).hide()
            view.findViewById<TextView>(R.id.screenSellerprofileScreeninfoSeparatorPrivate).hide()
        }

        profile?.registerDate?.let {
            // Prefixes a string resource to the month and year; a date in March 2020 formats as
            // "03/2020".
            view.findViewById<TextView>(R.id.screenSellerprofileScreeninfoDatePrivate).text =
                    "${getString(2131821598)} ${SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(it)}"
        }

        floatingButton.text = getString(2131821671)

        // Runs after the views are bound, because the result handler writes into them.
        loadTrustProfile()
    }

    fun loadTrustProfile() {
        // No "trustProfileLink" means no request, so the reply-info views are left as laid out.
        profileModel.contextLinkList?.getContext("trustProfileLink")?.uri?.let {
            executeUseCase(TrustProfileUseCase(it))
        }
    }

    override fun onUseCaseResult(useCaseClass: Class<*>, result: Any) {
        super.onUseCaseResult(useCaseClass, result)

        // The base handler runs first; this class then reacts only to TrustProfileUseCase results.
        if (useCaseClass == TrustProfileUseCase::class.java) {
            val trustProfile = result as UserTrustProfile
            // The reply container is shown and filled only when replyTimeText is present.
            trustProfile.communication?.replyTimeText?.let {
                view.findViewById<LinearLayout>(R.id.containerSellerProfilePrivateReplyInfo).show()
                view.findViewById<TextView>(R.id.tvSellerProfilePrivateReplyInfo).text = it
            }
        }
    }

    override fun onUseCaseError(useCaseClass: Class<*>, error: Throwable) {
        super.onUseCaseError(useCaseClass, error)

        // A failed trust-profile load is only logged, and the rest of the screen stays as
        // populated.
        if (useCaseClass == TrustProfileUseCase::class.java) {
            AppLogger.logError(LogCategory.APP, this, error, "Failed to load median reply time")
        }
    }
}
