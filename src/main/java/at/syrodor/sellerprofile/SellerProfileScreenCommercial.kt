/*
 * Builds the commercial variant of the seller profile screen. setupViews wires the paging result
 * list and the user-alert floating button, then calls setupLayout, which inflates the seller
 * header into the user-data container. The header's visibility drives the toolbar title and the
 * button. While the header is shown, the title is the fixed string and the button sits 100 dp
 * down. Once the header is hidden, the title becomes the seller name, and the button returns to
 * offset 0 unless the user follows the seller. floatingButton is lateinit and must be assigned
 * before setupLayout registers the listeners that animate it.
 */
package at.syrodor.sellerprofile

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.core.ScreenFlow
import app.core.util.StringResources
import app.core.util.ViewVisibility
import at.syrodor.R
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.PagingRecyclerView
import at.syrodor.sellerprofile.views.SellerProfileCommercialLogo
import at.syrodor.useralert.widget.UserAlertFloatingButton
import ui.common.view.visibility.tracking.trackVisibility

class SellerProfileScreenCommercial(
    screenFlowTrait: ScreenFlow
) : AbsSellerProfileScreen(screenFlowTrait, 2131493344) {

    override val toolbar: Toolbar by lazy { view.findViewById<Toolbar>(R.id.toolbarScreenSellerProfileComm) }

    override fun setupToolbar() {
        super.setupToolbar()

        // Of the inherited menu items, the loading item and the back item are hidden, leaving the
        // search-loading item to be handled below.
        toolbar.menu.findItem(R.id.menu_pb_my_loading_container).isVisible = false

        toolbar.setTitle(getString(2131821599))

        toolbar.menu.findItem(R.id.menu_snb_back).isVisible = false
        // Only the search-loading item is consumed; returning false for any other item leaves it
        // unhandled by this listener.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_pb_searchLoadingContainer -> {
                    onToolbarMenuItemClicked()
                    true
                }
                else -> false
            }
        }
    }

    override lateinit var floatingButton: UserAlertFloatingButton

    public override fun showFloatingButton() {
        // Moves the button 100 dp below its laid-out position; hideFloatingButton resets the
        // offset to 0.
        floatingButton.animate().translationY(StringResources.dpToPx(100f))
    }

    override lateinit var followButton: TextView

    public override fun setupLayout() {
        super.setupLayout()
        val inflater = LayoutInflater.from(context)
        val parent = view.findViewById<FrameLayout>(R.id.screenSellerprofileUserData)
        // Not attached to parent here; parent only supplies layout params, and the view reaches
        // the screen through setViewProvider and showTemporaryContent.
        val contentView = inflater.inflate(2131493345, parent, false) as View
        val followButtonView = contentView.findViewById<TextView>(R.id.followButtonComm)
        followButton = followButtonView
        val sellerProfileData = sellerProfile.sellerProfile
        userDataHeader().setViewProvider { contentView }
        val sellerLogoView = contentView.findViewById<SellerProfileCommercialLogo>(R.id.screenSellerprofileCommLogo)
        // Without a search result, the logo is loaded with vertical id 5.
        sellerLogoView.loadLogo(sellerProfileData?.pictureUrl, sellerProfile.searchResult?.verticalId ?: 5)
        // Toolbar title and floating button follow whether the seller header is on screen
        contentView.trackVisibility {
            onShown {
                view.findViewById<Toolbar>(R.id.toolbarScreenSellerProfileComm).setTitle(getString(2131821599))
                showFloatingButton()
            }
            onHidden {
                view.findViewById<Toolbar>(R.id.toolbarScreenSellerProfileComm).setTitle(sellerProfileData?.name ?: "")
                // A user who follows the seller keeps the button at its current offset when the
                // header leaves the screen.
                if (!isFollowing()) {
                    hideFloatingButton()
                }
            }
        }
        val cName = contentView.findViewById<TextView>(R.id.screenSellerprofileCommName)
        cName.setText(sellerProfileData?.name ?: "")
        val streetCommercial = contentView.findViewById<TextView>(R.id.screenSellerprofileStreetCommercial)
        streetCommercial.setText(sellerProfileData?.street ?: "")
        val plzCommercial = contentView.findViewById<TextView>(R.id.screenSellerprofilePlzCommercial)
        val location = sellerProfileData?.location ?: ""
        val district = sellerProfileData?.district
        // For location X and district Y this gives "X, Y". Without a district it gives just X, and
        // with both null it gives an empty string.
        plzCommercial.setText(location + if (district != null) ", $district" else "")
        val plzViewText = contentView.findViewById<TextView>(R.id.screenSellerprofilePlzCommercial).text
        // The fields may be empty, so empty address lines are set to gone rather than left as
        // blank rows.
        if (plzViewText == null || plzViewText.isEmpty()) {
            ViewVisibility.goneView(contentView.findViewById<TextView>(R.id.screenSellerprofilePlzCommercial))
        }
        val streetCommercialText = contentView.findViewById<TextView>(R.id.screenSellerprofileStreetCommercial).text
        if (streetCommercialText == null || streetCommercialText.isEmpty()) {
            ViewVisibility.goneView(contentView.findViewById<TextView>(R.id.screenSellerprofileStreetCommercial))
        }
        // Runs after followButton is assigned above. A null sellerFollowerDTO passes null context
        // links.
        update(isFollowing(), sellerProfile.sellerFollowerDTO?.contextLinkList)
        showTemporaryContent(contentView)
    }

    public override fun hideFloatingButton() {
        floatingButton.animate().translationY(0f)
    }

    public override fun setupViews() {
        val list = findView(R.id.screenSellerprofileList) as PagingRecyclerView
        setupRecyclerView(list)
        val bindingAdapter = searchResultAdapter()
        // With no search result, an empty SearchResultEntity is bound instead.
        val searchResultEntity = sellerProfile.searchResult ?: SearchResultEntity()
        bindSearchResult(bindingAdapter, searchResultEntity)
        val button = view.findViewById<UserAlertFloatingButton>(R.id.userAlertButtonSellerProfileCommercial)
        floatingButton = button
        floatingButton.setText(getString(2131821670))
        // Starts at the same 100 dp offset that showFloatingButton animates to, so the first
        // onShown causes no jump.
        floatingButton.setTranslationY(StringResources.dpToPx(100f))
        // Must follow the floatingButton assignment, because the visibility callbacks registered
        // in setupLayout animate it.
        setupLayout()
    }

    override val listSceneRoot: FrameLayout by bindView<FrameLayout>(R.id.screenSellerprofileCommercialList)
}
