/*
 * Shows the detail page of one ad and keeps it in sync with several use case models. afterInflate
 * creates the models, restores scroll and load state, reads the ad summary from the arguments and
 * calls showStates; onViewAttached then starts coroutines that read each model's channel and turn
 * every new state into UI work. A load state passes through showStates: Initial inserts a title
 * skeleton and starts the load, Loading shows the shimmer skeleton list, and Loaded stores the
 * wrapper and runs setupAdDetail, which builds the contact bar, the toolbar and the widget list.
 * The loaded wrapper and widgetAdapter are shared by all click handlers, which widgets reach
 * through the listener properties that all point back at this screen. onViewDetached cancels the
 * job, which ends every channel loop until the next attach subscribes again.
 */
package at.syrodor.addetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import at.syrodor.JobDelegate
import at.syrodor.JobScope
import at.syrodor.R
import at.syrodor.addetail.adapter.BottomContainerItemDecoration
import at.syrodor.addetail.adapter.InfinitePagerAdapter
import at.syrodor.addetail.adapter.PictureSliderAdapter
import at.syrodor.addetail.converter.DTOWidgetConverter
import at.syrodor.addetail.dialog.PaymentBuyerProtectionExplanationDialog
import at.syrodor.addetail.dto.AdDetailDeliveryOptionWidget
import at.syrodor.addetail.dto.AdDetailPictureSliderWidget
import at.syrodor.addetail.dto.AdDetailSellerDetailCommercialWidget
import at.syrodor.addetail.dto.AdDetailSimilarAdsWidget
import at.syrodor.addetail.dto.AdDetailWidget
import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.addetail.dto.FolderAdDTO
import at.syrodor.addetail.dto.Location
import at.syrodor.addetail.model.ContactOptionType
import at.syrodor.addetail.tagging.AdvertDetailScreenTagger
import at.syrodor.addetail.um.AdDetailWidgetState
import at.syrodor.addetail.um.AdDetailWidgetUseCaseModel
import at.syrodor.addetail.um.CallTrackingUseCaseModel
import at.syrodor.addetail.um.ConversationState
import at.syrodor.addetail.um.ConversationUseCaseModel
import at.syrodor.addetail.um.MedianReplyTimeState
import at.syrodor.addetail.um.MedianReplyTimeUseCaseModel
import at.syrodor.addetail.um.ShowMoreAdsState
import at.syrodor.addetail.um.ShowMoreAdsUseCaseModel
import at.syrodor.addetail.um.SimilarAdsState
import at.syrodor.addetail.um.SimilarAdsUseCaseModel
import at.syrodor.addetail.viewmodel.PictureItem
import at.syrodor.addetail.viewmodel.PictureSlider
import at.syrodor.addetail.viewmodel.SellerDetail
import at.syrodor.addetail.viewmodel.SimilarAd
import at.syrodor.addetail.viewmodel.SimilarAdsModel
import at.syrodor.addetail.views.AdDetailErrorView
import at.syrodor.addetail.views.AdDetailPicturePager
import at.syrodor.addetail.views.WhInfiniteViewPagerIndicator
import at.syrodor.addetail.widget.AdvertisingWidget
import at.syrodor.addetail.widget.AnchorListener
import at.syrodor.addetail.widget.AnchorWidget
import at.syrodor.addetail.widget.BuyerProtectionListener
import at.syrodor.addetail.widget.CallListener
import at.syrodor.addetail.widget.ClickTrackingListener
import at.syrodor.addetail.widget.CommercialSellerListener
import at.syrodor.addetail.widget.DeliveryOptionWidget
import at.syrodor.addetail.widget.DeliveryOptionsListener
import at.syrodor.addetail.widget.LinkListener
import at.syrodor.addetail.widget.LinkedSectionListener
import at.syrodor.addetail.widget.LinkedSectionWidget
import at.syrodor.addetail.widget.MapListener
import at.syrodor.addetail.widget.ReportAdListener
import at.syrodor.addetail.widget.SearchLinkListener
import at.syrodor.addetail.widget.SellerDetailCommercialWidget
import at.syrodor.addetail.widget.SellerDetailPrivateWidget
import at.syrodor.addetail.widget.SellerInfoWidget
import at.syrodor.addetail.widget.SendMessageListener
import at.syrodor.addetail.widget.ShareListener
import at.syrodor.addetail.widget.ShowMoreAdsListener
import at.syrodor.addetail.widget.SimilarAdsListener
import at.syrodor.addetail.widget.SimilarAdsWidget
import at.syrodor.addetail.widget.Widget
import at.syrodor.addetail.widget.WidgetAdapter
import at.syrodor.addetail.widget.WidgetListeners
import at.syrodor.addetail.widget.WidgetScrollListener
import at.syrodor.addetail.widget.skeletonwidgets.ParagraphSkeletonWidget
import at.syrodor.addetail.widget.skeletonwidgets.SellerSkeletonWidget
import at.syrodor.addetail.widget.skeletonwidgets.ServicesSkeletonWidget
import at.syrodor.addetail.widget.skeletonwidgets.ShareAdvertSkeletonWidget
import at.syrodor.addetail.widget.skeletonwidgets.TitlePriceSkeletonWidget
import at.syrodor.addetail.widget.skeletonwidgets.TitleSkeletonWidget
import at.syrodor.ads.AdvertisingConfig
import at.syrodor.ads.AdvertisingRenderSlot
import at.syrodor.ads.MatcherPageType
import at.syrodor.ads.MatcherPageTypeProvider
import at.syrodor.ads.WHAdView
import at.syrodor.contextlink.ContextLinkList
import at.syrodor.convenience.backNavigationIcon
import at.syrodor.convenience.colorFromRes
import at.syrodor.convenience.convertToUriWithScheme
import at.syrodor.convenience.dpToPx
import at.syrodor.convenience.gone
import at.syrodor.convenience.hasUriScheme
import at.syrodor.convenience.isEmptyValue
import at.syrodor.convenience.isFacebookInstalled
import at.syrodor.convenience.isNotEmptyValue
import at.syrodor.convenience.setStatusBarColor
import at.syrodor.convenience.setTransparentStatusBar
import at.syrodor.convenience.setVisible
import at.syrodor.convenience.shapes.RippleBuilder
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.convenience.shapes.TooltipDrawable
import at.syrodor.convenience.shouldHideAdvertising
import at.syrodor.convenience.startActivitySafe
import at.syrodor.convenience.stringFromRes
import at.syrodor.convenience.toolbarOverlayHeight
import at.syrodor.convenience.visible
import at.syrodor.dialogs.FavoriteListDialog
import at.syrodor.dialogs.HtmlDialog
import at.syrodor.dialogs.MessageDialog
import at.syrodor.dialogs.UsernameUpdateDialog
import at.syrodor.dialogs.acceptButton
import at.syrodor.dialogs.cancelButton
import at.syrodor.dialogs.okButton
import at.syrodor.dialogs.saveButton
import at.syrodor.favorite.FavoriteUrl
import at.syrodor.favorite.FavoriteView
import at.syrodor.inject.InjectDelegate
import at.syrodor.intents.IntentChooser
import at.syrodor.map.MapScreenModel
import at.syrodor.map.MapsActivity
import at.syrodor.messaging.messagingUiObjectLocator
import at.syrodor.my.login.LoginActivity
import at.syrodor.screenflow.ScreenFlow
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.list.openSearchList
import at.syrodor.search.list.um.FavoriteState
import at.syrodor.search.list.um.FavoriteUseCaseModel
import at.syrodor.sellerprofile.SellerProfileActivity
import at.syrodor.sellerprofile.model.UserTrustProfile
import at.syrodor.share.ShareHelper
import at.syrodor.share.ShareType
import at.syrodor.store.AdvertisingMatchesStore
import at.syrodor.store.ApplicationDataStore
import at.syrodor.store.FavoriteAdsStore
import at.syrodor.store.SearchConfigStore
import at.syrodor.store.UserCredentialStore
import at.syrodor.tooltips.TooltipsDataStore
import at.syrodor.tracking.facebook.WHFacebookStore
import at.syrodor.tracking.xiti.AdDetailXitiClicks
import at.syrodor.tracking.xiti.XitiClick
import at.syrodor.ui.ScreenUi
import at.syrodor.webview.WebviewActivity
import at.syrodor.whlog.ErrorReporter
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.ResponsiveLayout
import com.google.android.gms.ads.AdSize
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.jakewharton.rxbinding2.view.clicks
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.CreateConversationUserData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Implements every widget listener interface itself, so each callback a widget raises lands in
 * this class. JobScope plus the job property ties each `launch` below to the job that
 * onViewDetached cancels.
 */
class AdvertDetailScreen(screenFlow: ScreenFlow) : AdvertScreen(screenFlow), WidgetListeners, LinkListener,
    ShowMoreAdsListener, ShareListener, CommercialSellerListener, AnchorListener, LinkedSectionListener,
    DeliveryOptionsListener, ClickTrackingListener, ReportAdListener, SearchLinkListener, MapListener,
    MatcherPageTypeProvider, SendMessageListener, SimilarAdsListener, CallListener, BuyerProtectionListener,
    WidgetScrollListener, ScreenUi, JobScope {

    companion object {
        /**
         * The two request codes tell login results apart in onActivityResult. The favorite login
         * carries the ad id in its bundle, while the conversation login resumes from the current
         * wrapper.
         */
        private const val REQUEST_CODE_FAVORITE_LOGIN = 10009
        private const val REQUEST_CODE_CONVERSATION_LOGIN = 10010
        /**
         * Key for the RecyclerView layout manager state, written in onSaveState and read back in
         * afterInflate.
         */
        private const val STATE_LAYOUT_MANAGER = "LAYOUT_MANAGER_STATE"
    }

    /**
     * Null until showLoadingState or showWidgets creates it. When the skeleton adapter already
     * exists, showWidgets swaps its widgets instead of creating a new adapter.
     */
    private var widgetAdapter: WidgetAdapter? = null
    /**
     * All lateinit use case models are assigned in afterInflate; reading one earlier, for example
     * from subscribeToChannels, throws UninitializedPropertyAccessException.
     */
    private lateinit var callTrackingUseCaseModel: CallTrackingUseCaseModel
    private lateinit var medianReplyTimeUseCaseModel: MedianReplyTimeUseCaseModel
    private lateinit var showMoreAdsUseCaseModel: ShowMoreAdsUseCaseModel
    private lateinit var similarAdsUseCaseModel: SimilarAdsUseCaseModel
    private lateinit var adDetailWidgetUseCaseModel: AdDetailWidgetUseCaseModel
    private lateinit var favoriteUseCaseModel: FavoriteUseCaseModel
    private lateinit var conversationUseCaseModel: ConversationUseCaseModel
    /**
     * Cancelled in onViewDetached, which stops every coroutine started with launch in this class.
     */
    override val job: Job by JobDelegate()
    override val trackingEnabled = true
    /**
     * The stores are resolved through InjectDelegate when first read, not at construction.
     */
    private val advertisingMatchesStore: AdvertisingMatchesStore by InjectDelegate(AdvertisingMatchesStore::class.java, "NONE", true, null)
    private val advertDetailScreenTagger by lazy { AdvertDetailScreenTagger() }
    private val userCredentialStore: UserCredentialStore by InjectDelegate(UserCredentialStore::class.java, "NONE", true, null)
    private val applicationDataStore: ApplicationDataStore by InjectDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    private val searchConfigStore: SearchConfigStore by InjectDelegate(SearchConfigStore::class.java, "NONE", true, null)
    private val favoriteAdsStore: FavoriteAdsStore by InjectDelegate(FavoriteAdsStore::class.java, "NONE", true, null)
    private val tooltips: TooltipsDataStore by InjectDelegate(TooltipsDataStore::class.java, "NONE", true, null)
    private val facebookStore: WHFacebookStore by InjectDelegate(WHFacebookStore::class.java, "NONE", true, null)
    /**
     * Each listener property returns this screen, so the widget converter and the widgets call
     * back into the overrides below.
     */
    override val linkListener: LinkListener = this
    override val commercialSellerListener: CommercialSellerListener = this
    override val anchorListener: AnchorListener = this
    override val showMoreAdsListener: ShowMoreAdsListener = this
    override val shareListener: ShareListener = this
    override val linkedSectionListener: LinkedSectionListener = this
    override val deliveryOptionsListener: DeliveryOptionsListener = this
    override val clickTrackingListener: ClickTrackingListener = this
    override val mapListener: MapListener = this
    override val sendMessageListener: SendMessageListener = this
    override val similarAdsListener: SimilarAdsListener = this
    override val reportAdListener: ReportAdListener = this
    override val searchLinkListener: SearchLinkListener = this
    override val callListener: CallListener = this
    override val buyerProtectionListener: BuyerProtectionListener = this
    override val widgetScrollListener: WidgetScrollListener = this
    override val hostActivity: AppCompatActivity = activity
    /**
     * Copied from the screen model in afterInflate. On ConversationState.ChatForOwnAd, 1 shows a
     * message dialog, 2 leaves the screen, and any other value does nothing.
     */
    private var conversationButtonAction: Int = 1
    /**
     * -1 means no page has been selected yet. onPageSelected skips the swipe tag while it is -1,
     * and currentPictureItem clamps it to index 0.
     */
    private var lastVisiblePicturePos: Int by stateOf(-1)
    /**
     * Whether the similar image search tooltip is visible. It is read from the tooltip store only
     * on a fresh start; after a restore, the value kept through stateOf is used.
     */
    private var furnitureAntiquesToolTipVisible: Boolean by stateOf(false)
    /**
     * Makes onSimilarAdsShown send its view tag at most once for this screen.
     */
    private var isSimilarAdTagged: Boolean by stateOf(false)
    /**
     * Plain var, not stateOf: afterInflate restores it from the load use case model's currentState
     * instead.
     */
    private var adDetailWidgetState: AdDetailWidgetState = AdDetailWidgetState.Initial
    /**
     * Initial makes setupAdDetail request the reply time. Loaded lets it reapply the stored
     * profile without another request.
     */
    private var medianReplyTimeState: MedianReplyTimeState by stateOf<MedianReplyTimeState>(MedianReplyTimeState.Initial)
    /**
     * Read from the arguments only while the load state is Initial, and used for the skeleton, the
     * load request and the retry button.
     */
    private var advertScreenModel: AdvertScreenModel? by stateOf<AdvertScreenModel?>(null)
    /**
     * The skeleton list shown while loading. In the Initial state, showStates inserts a title
     * skeleton at index 0 in front of these four.
     */
    private val skeletonWidgets: MutableList<Widget> by stateOf(
        mutableListOf<Widget>(
            ParagraphSkeletonWidget(),
            SellerSkeletonWidget(),
            ServicesSkeletonWidget(),
            ShareAdvertSkeletonWidget()
        )
    )
    /**
     * A one-picture slider built from the summary's image link, so showLoadingState can show the
     * picture before the ad arrives.
     */
    private var pictureSliderSkeleton: PictureSlider? by stateOf<PictureSlider?>(null)
    /**
     * One instance serves both the skeleton and the loaded list, so the scroll position saved in
     * onSaveState belongs to whichever list is showing.
     */
    private val layoutManager = LinearLayoutManager(activity)

    /**
     * The first SimilarAdsWidget in the adapter. It is null when there is no adapter or no such
     * widget, and the cast of null to the nullable type passes.
     */
    private val similarAdsWidget: SimilarAdsWidget?
        get() = widgetAdapter?.widgets?.firstOrNull { it is SimilarAdsWidget } as SimilarAdsWidget?

    override val matcherPageType: MatcherPageType
        get() = MatcherPageType.AD_DETAIL

    /**
     * Only requests the seller profile; SellerProfileActivity opens once the show-more-ads channel
     * delivers Loaded.
     */
    override fun onShowMoreAdsClicked() {
        openSellerProfile()
        advertDetailScreenTagger.tagShowMoreAdsClick(adDetailWidgetsWrapper)
    }

    /**
     * Three paths: a logged-out user goes to login carrying the ad id; a logged-in user adds the
     * ad when it is not saved; otherwise the ad is removed. A missing link or id ends the click
     * silently.
     */
    private fun onFavoriteClicked() {
        if (userCredentialStore.isLoggedIn()) {
            // A missing folder DTO counts as not saved, so the click tries to add.
            val savedInFolder = adDetailWidgetsWrapper?.folderAdDTO?.savedInFolder ?: false
            if (!savedInFolder) {
                val saveInFolderUri = adDetailWidgetsWrapper?.folderAdDTO?.saveInFolderUri ?: return
                val adId = adDetailWidgetsWrapper?.adId ?: return
                favoriteUseCaseModel.addToFavorites(adId, saveInFolderUri)
                return
            }
            // The remove link is the context link with id removeAdFromFolder; without it nothing
            // happens.
            val uri = adDetailWidgetsWrapper?.folderAdDTO?.contextLinkList
                ?.firstOrNull { it.id == "removeAdFromFolder" }?.uri ?: return
            val adId = adDetailWidgetsWrapper?.adId ?: return
            favoriteUseCaseModel.removeFromFavorites(adId, uri)
            return
        }
        // The ad id travels through login so onActivityResult can add the ad afterwards.
        adDetailWidgetsWrapper?.adId?.let { adId ->
            val bundle = Bundle()
            bundle.putString("adId", adId)
            LoginActivity.startForResult(activity, REQUEST_CODE_FAVORITE_LOGIN, bundle)
        }
    }

    /**
     * Used after a favorite error and when the folder list dialog is cancelled, so the toolbar's
     * FavoriteView can leave the loading look set by showFavoriteLoading.
     */
    private fun restoreFavoriteState() {
        view.findViewById<Toolbar>(R.id.toolbar_screen_advertdetail)
            .findViewById<FavoriteView>(R.id.favoriteViewScreenAdvertDetail).restoreState()
    }

    /**
     * Scrolls to the commercial seller widget; when the ad has none, the click does nothing.
     */
    override fun onCommercialSellerClicked() {
        widgetAdapter?.widgets?.firstOrNull { it is SellerDetailCommercialWidget }?.let {
            scrollToWidget(it.type)
        }
    }

    /**
     * Called for every favorite loading state coming from the favorite use case model.
     */
    private fun showFavoriteLoading() {
        view.findViewById<Toolbar>(R.id.toolbar_screen_advertdetail)
            .findViewById<FavoriteView>(R.id.favoriteViewScreenAdvertDetail).showLoading()
    }

    /**
     * Reads the DTO list rather than the adapter, and stores the result on the similar ads model,
     * where onSimilarAdsShown uses it to choose the car event name.
     */
    private fun updateSimilarAdsCommercialSeller() {
        val isCommercialSeller =
            adDetailWidgetsWrapper?.widgets?.any { it is AdDetailSellerDetailCommercialWidget } == true
        similarAdsWidget?.similarAdsModel?.isCommercialSeller = isCommercialSeller
    }

    /**
     * Both widgets have to be present in the adapter; otherwise the seller info is not passed on.
     */
    private fun passSellerInfoToCommercialWidget() {
        val sellerInfoWidget = widgetAdapter?.widgets?.filterIsInstance<SellerInfoWidget>()?.firstOrNull()
        val commercialWidget = widgetAdapter?.widgets?.filterIsInstance<SellerDetailCommercialWidget>()?.firstOrNull()
        if (sellerInfoWidget != null && commercialWidget != null) {
            commercialWidget.applySellerInfo(sellerInfoWidget.sellerInfo)
        }
    }

    /**
     * Moves the toolbar out of the collapsing layout so it sits directly in the app bar. The
     * toolbar must first be removed from its current parent, because addView throws
     * IllegalStateException for a view that still has a parent. fitsSystemWindows is turned off,
     * so the app bar is not inset for the status bar once there is no picture.
     */
    private fun removeCollapsingToolbar() {
        val appbar = view.findViewById<AppBarLayout>(R.id.appbar_screen_advertdetail)
        appbar.fitsSystemWindows = false
        val toolBar = view.findViewById<Toolbar>(R.id.toolbar_screen_advertdetail)
        (toolBar.parent as ViewGroup).removeView(toolBar)
        appbar.removeView(view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_screen_advertdetail))
        appbar.addView(toolBar)
        (toolBar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 5
    }

    /**
     * The anchor click is tagged even when the ad has no AnchorWidget to scroll to.
     */
    override fun onAnchorClicked() {
        advertDetailScreenTagger.tagAnchorClick(adDetailWidgetsWrapper)
        widgetAdapter?.widgets?.firstOrNull { it is AnchorWidget }?.let {
            scrollToWidget(it.type)
        }
    }

    /**
     * Shows the skeleton list while the ad loads. When there is no skeleton picture and the
     * collapsing layout is still present, removeCollapsingToolbar runs so the toolbar sits
     * directly in the app bar.
     */
    private fun showLoadingState() {
        // A local copy is needed because a delegated property cannot be smart cast after the null
        // check.
        val pictureSlider = pictureSliderSkeleton
        if (pictureSlider != null) {
            setupPictureSlider(pictureSlider)
        } else if (view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_screen_advertdetail) != null) {
            removeCollapsingToolbar()
        }
        // The contact bar stays hidden while loading; setupAdDetail makes it visible again unless
        // the status id is 120.
        view.findViewById<LinearLayout>(R.id.bottom_container_screen_advert).gone()
        val recyclerView = view.findViewById<RecyclerView>(R.id.widgetrecyclerview_screen_advertdetail)
        recyclerView.layoutManager = layoutManager
        // The adapter is built over skeletonWidgets and shimmers until showWidgets replaces its
        // widgets and stops it.
        val adapter = WidgetAdapter(skeletonWidgets)
        widgetAdapter = adapter
        adapter.startShimmer()
        recyclerView.adapter = adapter
        // Only one BottomContainerItemDecoration is kept: the old one is removed first, so
        // repeated loading states do not add another each time.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(
            BottomContainerItemDecoration(adapter, view.findViewById<LinearLayout>(R.id.bottom_container_screen_advert))
        )
    }

    /**
     * Applies the current load state to the screen. The error view always receives the state
     * first, then one branch runs per state.
     */
    private fun showStates() {
        view.findViewById<AdDetailErrorView>(R.id.error_view).setUmState(adDetailWidgetState)
        when (val state = adDetailWidgetState) {
            is AdDetailWidgetState.Initial -> {
                // Nothing loads without a screen model. The title skeleton depends on the
                // vertical: verticalId 2 or 3 gets a title-only skeleton, and any other value, for
                // example 5, gets title and price.
                advertScreenModel?.let { model ->
                    if (model.verticalId == 3 || model.verticalId == 2) {
                        skeletonWidgets.add(0, TitleSkeletonWidget(model.adDetailTitle))
                    } else {
                        skeletonWidgets.add(0, TitlePriceSkeletonWidget(model.adDetailTitle, model.adDetailPrice))
                    }
                    // Without an image link there is nothing for the collapsing picture area to
                    // show, so the plain toolbar is used from the start.
                    if (isEmptyValue(model.adDetailImageLink)) {
                        removeCollapsingToolbar()
                    } else {
                        pictureSliderSkeleton = PictureSlider(listOf(PictureItem(model.adDetailImageLink, "")), emptyList())
                    }
                    // The link is preferred over the id. When both are empty, no load starts and
                    // the state stays Initial.
                    if (isNotEmptyValue(model.adDetailLink)) {
                        adDetailWidgetUseCaseModel.loadByLink(model.adDetailLink)
                    } else if (isNotEmptyValue(model.adDetailId)) {
                        adDetailWidgetUseCaseModel.loadById(model.adDetailId)
                    }
                }
            }
            is AdDetailWidgetState.Loading -> showLoadingState()
            is AdDetailWidgetState.Loaded -> {
                // Stores the wrapper that setupAdDetail and every click handler read from.
                adDetailWidgetsWrapper = state.adDetailWidgets
                setupAdDetail()
            }
            is AdDetailWidgetState.Error -> {
                // The status bar color is set only on error, replacing the transparent bar that
                // setupPictureSlider may have set.
                setStatusBarColor(activity, colorFromRes(2131100759))
                val errorMessage = state.errorMessage
                // a missing ad can't be reloaded, so retry leaves the screen
                if (errorMessage.statusCode == 404) {
                    view.findViewById<TextView>(R.id.btnErrorViewRetry).setOnClickListener {
                        screenFlow.goBack()
                    }
                }
            }
        }
    }

    /**
     * Skipped entirely when shouldHideAdvertising says so. The container is configured with a
     * medium rectangle slot first, and only then loaded.
     */
    private fun setupAdvertising() {
        if (!shouldHideAdvertising(activity)) {
            val slot = AdvertisingRenderSlot("apn-datapixel")
            val size = AdSize.MEDIUM_RECTANGLE
            val config = AdvertisingConfig(
                slot,
                null,
                this,
                size,
                adDetailWidgetsWrapper?.advertisingParameters,
                SearchListMode.MODE_NOT_APPLICABLE
            )
            view.findViewById<WHAdView>(R.id.advertising_container).setup(config, WHAdView.sizeForSlot(slot))
            view.findViewById<WHAdView>(R.id.advertising_container).load()
        }
    }

    /**
     * The lint suppression covers the Rx subscription below, whose returned Disposable is not
     * kept.
     */
    @SuppressLint("CheckResult")
    private fun setupAdDetail() {
        // status 120 keeps the contact buttons hidden
        if (adDetailWidgetsWrapper?.status?.id != 120) {
            view.findViewById<LinearLayout>(R.id.bottom_container_screen_advert).visible()
        }
        activity.window.setSoftInputMode(32)
        view.findViewById<RecyclerView>(R.id.widgetrecyclerview_screen_advertdetail).layoutManager = layoutManager
        // One ripple configuration, applied to both contact buttons.
        val ripple: RippleBuilder.() -> Unit = {
            context = this@AdvertDetailScreen.activity
        }
        view.findViewById<RelativeLayout>(R.id.btn_screen_advertdetail_call).background = ShapeFactory.createRipple(ripple)
        view.findViewById<RelativeLayout>(R.id.btn_screen_advertdetail_request).background = ShapeFactory.createRipple(ripple)
        val contactOption = adDetailWidgetsWrapper?.contactOption
        // Icon and label follow the contact type. EXTERNAL takes its label from the server's
        // button text, and a null or other type keeps the layout defaults.
        when (contactOption?.contactType) {
            ContactOptionType.MESSAGING -> {
                view.findViewById<SvgImageView>(R.id.iconScreenAdDetailRequest).setSvg(2131755089)
                view.findViewById<TextView>(R.id.tvScreenAdDetailRequest).setText(2131820962)
            }
            ContactOptionType.EMAIL -> {
                view.findViewById<SvgImageView>(R.id.iconScreenAdDetailRequest).setSvg(2131755069)
                view.findViewById<TextView>(R.id.tvScreenAdDetailRequest).setText(2131820963)
            }
            ContactOptionType.EXTERNAL -> {
                view.findViewById<SvgImageView>(R.id.iconScreenAdDetailRequest).setSvg(2131755047)
                view.findViewById<TextView>(R.id.tvScreenAdDetailRequest).text =
                    contactOption?.additionalInfo?.buttonText
            }
            else -> {
            }
        }
        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // cannot start two conversations or push two request screens.
        view.findViewById<RelativeLayout>(R.id.btn_screen_advertdetail_request).clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // contactOption is captured when setupAdDetail runs, so the click uses the contact
                // type from that load.
                when (contactOption?.contactType) {
                    ContactOptionType.MESSAGING -> {
                        adDetailWidgetsWrapper?.let { wrapper ->
                            advertDetailScreenTagger.tagMessagingClick(wrapper)
                            startConversation(wrapper)
                        }
                    }
                    ContactOptionType.EMAIL -> {
                        adDetailWidgetsWrapper?.let { wrapper ->
                            advertDetailScreenTagger.tagEmailClick(wrapper)
                            // The email request screen receives the whole wrapper as a parcelable
                            // under AD_DETAIL.
                            val screen = AdvertRequestScreen(screenFlow)
                            val bundle = Bundle()
                            bundle.putParcelable("AD_DETAIL", wrapper)
                            screen.setArguments(bundle)
                            screenFlow.navigateTo(screen)
                        }
                    }
                    ContactOptionType.EXTERNAL -> {
                        advertDetailScreenTagger.tagExternalContactClick(adDetailWidgetsWrapper)
                        // The external link goes through convertToUriWithScheme, and
                        // startActivitySafe opens it.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            convertToUriWithScheme(contactOption?.additionalInfo?.link)
                        )
                        activity.startActivitySafe(intent)
                    }
                    else -> {
                    }
                }
            }
        val phoneNo = adDetailWidgetsWrapper?.phoneNo
        // Without a phone number the call button is hidden, and the request button's margin layout
        // params are handed on.
        if (phoneNo.isNullOrEmpty()) {
            view.findViewById<RelativeLayout>(R.id.btn_screen_advertdetail_call).gone()
            val layoutParams = view.findViewById<RelativeLayout>(R.id.btn_screen_advertdetail_request)
                .layoutParams as ViewGroup.MarginLayoutParams
            u.c.a.c.b(layoutParams, 0)
        } else {
            // The number is read from the wrapper at click time, not captured here.
            view.findViewById<RelativeLayout>(R.id.btn_screen_advertdetail_call).setOnClickListener {
                callSeller(adDetailWidgetsWrapper?.phoneNo, true)
            }
            // The screen width is converted to dp. For example, 1080 px at density 3.0 gives 360
            // dp, which falls in the 360 to 720 range and splits the buttons 0.6 to 0.4; 1440 px
            // at density 2.0 gives 720 dp, which is outside the range and keeps the layout
            // weights.
            val displayMetrics = activity.resources.displayMetrics
            val widthDp = displayMetrics.widthPixels / displayMetrics.density
            if (widthDp >= 360 && widthDp < 720) {
                (view.findViewById<RelativeLayout>(R.id.btn_screen_advertdetail_request)
                    .layoutParams as LinearLayout.LayoutParams).weight = 0.6f
                (view.findViewById<RelativeLayout>(R.id.btn_screen_advertdetail_call)
                    .layoutParams as LinearLayout.LayoutParams).weight = 0.4f
            }
        }
        // The picture slider is split off from the other widgets. The toolbar is added or removed
        // only when the layout does not already match, so these calls can repeat without harm.
        adDetailWidgetsWrapper?.widgets?.let { widgets ->
            val pictureSliderWidget = widgets.firstOrNull { it.type == "PICTURE_SLIDER" }
            if (pictureSliderWidget != null &&
                view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_screen_advertdetail) == null
            ) {
                addCollapsingToolbar()
            } else if (pictureSliderWidget == null &&
                view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_screen_advertdetail) != null
            ) {
                removeCollapsingToolbar()
            }
            // showWidgets builds the slider in the app bar from the first widget and the list from
            // all remaining widgets.
            showWidgets(
                pictureSliderWidget as AdDetailPictureSliderWidget?,
                widgets.filter { it.type != "PICTURE_SLIDER" }
            )
        }
        // Replaces the favorite state afterInflate took from the local store with the folder state
        // sent with the ad.
        setFavoriteState(adDetailWidgetsWrapper?.folderAdDTO?.savedInFolder ?: false)
        setupAdvertising()
        // Other reply time states do nothing here.
        when (val state = medianReplyTimeState) {
            is MedianReplyTimeState.Initial -> loadMedianReplyTime()
            is MedianReplyTimeState.Loaded -> showReplyTime(state.userTrustProfile)
        }
    }

    /**
     * Runs when the conversation model emits StartConversation. It opens the conversation only
     * when ad info, seller info and a non-blank seller uuid and ad id are all present.
     */
    private fun startConversationFlow() {
        // contacts on used car ads are also reported to Facebook
        if (adDetailWidgetsWrapper?.taggingData?.tmsDataValues?.tmsData?.get("category_level_1") == "Gebrauchtwagen") {
            facebookStore.trackContact(activity, adDetailWidgetsWrapper?.taggingData?.tmsDataValues?.tmsData)
        }
        val messagingInfo = adDetailWidgetsWrapper?.messagingInfo
        val adInfo = messagingInfo?.adInfo
        val sellerInfo = messagingInfo?.sellerInfo
        val adId = adInfo?.id
        val userUuid = sellerInfo?.userUuid
        if (adInfo != null && sellerInfo != null && !userUuid.isNullOrBlank() && !adId.isNullOrBlank()) {
            val subject = adInfo.subject
            // A missing seller name becomes an empty string.
            val userData = CreateConversationUserData(sellerInfo.userName ?: "")
            val conversationData = CreateConversationData(adId, "ad", userUuid, subject, null, userData)
            val gson = GsonBuilder().create()
            // The tagging data is serialized to JSON with Gson and passed to the conversation
            // screen.
            val intent = messagingUiObjectLocator().provideConversationActivityIntent(
                activity,
                conversationData,
                gson.toJson(adDetailWidgetsWrapper?.taggingData)
            )
            // With FLAG_ACTIVITY_CLEAR_TOP, an instance of that activity already in the task is
            // brought forward and the activities above it are closed, instead of another instance
            // being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivitySafe(intent)
            return
        }
        // When data is missing, the user sees a message dialog and the missing values are sent to
        // the error reporter.
        val builder = MessageDialog.Builder()
        builder.setMessage(2131821033)
        builder.setPositiveButton(okButton())
        val dialog = MessageDialog()
        dialog.setup(builder)
        dialog.show(activity.supportFragmentManager, "MessageDialog")
        ErrorReporter.report(IllegalArgumentException("sellerInfo userUuid ($userUuid),  adId ($adId) not available"))
    }

    /**
     * Each launch loops over one channel until the job is cancelled. Called from onViewAttached,
     * so every attach starts new readers after onViewDetached cancelled the old ones.
     */
    private fun subscribeToChannels() {
        launch {
            // Only Loaded is stored, so setupAdDetail can reapply it. Errors are only logged.
            for (state in medianReplyTimeUseCaseModel.states) {
                if (state is MedianReplyTimeState.Loaded) {
                    medianReplyTimeState = state
                    showReplyTime(state.userTrustProfile)
                } else if (state is MedianReplyTimeState.Error) {
                    WhLogger.error(LogCategory.APP, this, "Failed to load median reply time", state.errorMessage.message)
                }
            }
        }

        launch {
            // Loading shows progress. Loaded and Error both hide it before opening the seller
            // profile or showing the error.
            for (state in showMoreAdsUseCaseModel.states) {
                when (state) {
                    is ShowMoreAdsState.Loading -> showProgress()
                    is ShowMoreAdsState.Loaded -> {
                        hideProgress()
                        SellerProfileActivity.start(activity, state.sellerProfile)
                    }
                    is ShowMoreAdsState.Error -> {
                        hideProgress()
                        showError(state.errorMessage)
                    }
                }
            }
        }

        launch {
            for (state in similarAdsUseCaseModel.states) {
                // On Loaded the flags are set without an update call, because
                // setSimilarAdsSearchResult calls updateWidget afterwards; on Error the widget is
                // updated directly.
                if (state is SimilarAdsState.Loaded) {
                    similarAdsWidget?.let { widget ->
                        widget.showError = false
                        widget.isLoaded = true
                    }
                    setSimilarAdsSearchResult(state.searchResult)
                } else if (state is SimilarAdsState.Error) {
                    similarAdsWidget?.let { widget ->
                        widget.showError = true
                        widget.isLoaded = true
                        widgetAdapter?.updateWidget(widget)
                    }
                }
            }
        }

        launch {
            // The comparison reads the old state before it is overwritten, so the view is tagged
            // only on a Loading to Loaded change. A Loaded state seen again after reattach is not
            // tagged again; trackScreen covers that case.
            for (state in adDetailWidgetUseCaseModel.states) {
                if (adDetailWidgetState is AdDetailWidgetState.Loading && state is AdDetailWidgetState.Loaded) {
                    advertDetailScreenTagger.tagAdDetailView(state.adDetailWidgets, advertScreenModel?.adDetailTitle)
                }
                adDetailWidgetState = state
                showStates()
            }
        }

        launch {
            for (state in favoriteUseCaseModel.favoriteStates) {
                when (state) {
                    is FavoriteState.StartLoginForAddToFavorites -> {
                        val bundle = Bundle()
                        bundle.putString("adId", state.adId)
                        LoginActivity.startForResult(activity, REQUEST_CODE_FAVORITE_LOGIN, bundle)
                    }
                    is FavoriteState.NewFolderAdDto -> setFolderState(state.ad)
                    is FavoriteState.LoadingAdd,
                    is FavoriteState.LoadingRemove,
                    FavoriteState.Loading -> showFavoriteLoading()
                    is FavoriteState.ItemAddedToFavorites -> updateFolderStateOnAdd(state.ad)
                    is FavoriteState.ItemRemovedFromFavorites -> updateFolderStateOnRemove(state.ad)
                    is FavoriteState.Error -> {
                        // On error the favorite view is restored before the message is shown.
                        restoreFavoriteState()
                        showError(state.errorMessage)
                    }
                }
            }
        }

        launch {
            // Each request opens a folder list dialog. Its request code is the one onItemSelected
            // checks to forward the choice and onDialogCancelled checks to restore the favorite
            // view.
            for (favorite in favoriteUseCaseModel.askSelectFavoriteChannel) {
                val builder = FavoriteListDialog.Builder()
                builder.setRequestCode(2131296985)
                val favoriteUrls = ArrayList<FavoriteUrl>()
                favoriteUrls.addAll(favorite.favoriteUrls)
                builder.setFavoriteUrls(favoriteUrls)
                val dialog = FavoriteListDialog()
                dialog.setup(builder)
                dialog.show(activity.supportFragmentManager, "FAVORITE_ITEM_LIST_DIALOG")
            }
        }

        launch {
            // Every branch except Loading hides the progress that Loading showed.
            for (state in conversationUseCaseModel.uiStates) {
                when (state) {
                    is ConversationState.Loading -> showProgress()
                    is ConversationState.UuidMissing -> {
                        hideProgress()
                        val builder = MessageDialog.Builder()
                        builder.setMessage(2131821033)
                        builder.setPositiveButton(okButton())
                        val dialog = MessageDialog()
                        dialog.setup(builder)
                        dialog.show(activity.supportFragmentManager, "MessageDialog")
                    }
                    is ConversationState.ChatForOwnAd -> {
                        hideProgress()
                        // What happens for the user's own ad depends on conversationButtonAction
                        // from the screen model.
                        if (conversationButtonAction == 1) {
                            val builder = MessageDialog.Builder()
                            builder.setMessage(2131821034)
                            builder.setPositiveButton(okButton())
                            val dialog = MessageDialog()
                            dialog.setup(builder)
                            dialog.show(activity.supportFragmentManager, "MessageDialog")
                        } else if (conversationButtonAction == 2) {
                            screenFlow.goBack()
                        }
                    }
                    is ConversationState.StartConversation -> {
                        hideProgress()
                        startConversationFlow()
                    }
                    is ConversationState.Error -> {
                        hideProgress()
                        showError(state.errorMessage)
                    }
                }
            }
        }

        launch {
            // Questions the conversation flow asks the user. The answers come back through
            // onButtonClicked, which sends them to answerChannel.
            for (state in conversationUseCaseModel.questionStates) {
                if (state is ConversationState.AskForUserName) {
                    hideProgress()
                    val builder = UsernameUpdateDialog.Builder()
                    builder.setRequestCode(2131296968)
                    builder.setTitle(2131821090)
                    builder.setFirstNameHint(2131821091)
                    builder.setLastNameHint(2131821089)
                    builder.setDescription(2131821228)
                    builder.setPositiveButton(saveButton())
                    builder.setNegativeButton(cancelButton())
                    val dialog = UsernameUpdateDialog()
                    dialog.setup(builder)
                    dialog.show(activity.supportFragmentManager, "UsernameUpdateDialog")
                } else if (state is ConversationState.AskDeclarationOfConsentConfirmation) {
                    hideProgress()
                    val html = state.declarationOfConsentResult.html
                    // When the consent HTML is null, no dialog is shown.
                    if (html != null) {
                        val builder = HtmlDialog.Builder()
                        builder.setRequestCode(2131296976)
                        builder.setTitle(2131820938)
                        builder.setHtml(html)
                        builder.setPositiveButton(acceptButton())
                        builder.setNegativeButton(cancelButton())
                        val dialog = HtmlDialog()
                        dialog.setup(builder)
                        dialog.show(activity.supportFragmentManager, "HtmlDialog")
                    }
                }
            }
        }
    }

    /**
     * The ad views in the list widgets and the container are destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        widgetAdapter?.widgets?.filterIsInstance<AdvertisingWidget>()?.forEach {
            it.adView?.destroy()
        }
        view.findViewById<WHAdView>(R.id.advertising_container).destroy()
        super.onDestroy()
    }

    /**
     * Tags the view only when the ad is loaded; otherwise the tag is sent by the Loading to Loaded
     * change in subscribeToChannels.
     */
    override fun trackScreen() {
        (adDetailWidgetState as? AdDetailWidgetState.Loaded)?.let {
            advertDetailScreenTagger.tagAdDetailView(it.adDetailWidgets, advertScreenModel?.adDetailTitle)
        }
    }

    /**
     * Swaps the plain toolbar for an inflated collapsing layout in the app bar. setupToolbar runs
     * again because the new toolbar is a fresh view that has none of the old click listeners.
     */
    private fun addCollapsingToolbar() {
        val appbar = view.findViewById<AppBarLayout>(R.id.appbar_screen_advertdetail)
        appbar.fitsSystemWindows = true
        appbar.removeView(view.findViewById<Toolbar>(R.id.toolbar_screen_advertdetail))
        LayoutInflater.from(hostActivity).inflate(2131492905, appbar)
        setupToolbar(view)
    }

    /**
     * Needs the loaded wrapper; before loading, nothing is requested.
     */
    private fun loadMedianReplyTime() {
        adDetailWidgetsWrapper?.let {
            medianReplyTimeUseCaseModel.loadMedianReplyTime(it)
        }
    }

    /**
     * Tagged even when no LinkedSectionWidget exists to scroll to.
     */
    override fun onLinkedSectionClicked() {
        advertDetailScreenTagger.tagLinkedSectionClick(adDetailWidgetsWrapper)
        widgetAdapter?.widgets?.firstOrNull { it is LinkedSectionWidget }?.let {
            scrollToWidget(it.type)
        }
    }

    /**
     * Uses the sellerProfile context link; without it nothing is requested.
     */
    private fun openSellerProfile() {
        val uri = ContextLinkList.getUri(adDetailWidgetsWrapper?.contextLinks, "sellerProfile")
        if (uri != null) {
            showMoreAdsUseCaseModel.loadSellerProfile(uri)
        }
    }

    /**
     * Runs for the picture currently on screen. onPageSelected calls it again, so the button
     * follows the visible picture.
     */
    private fun setupVirtualViewButton(pictureSlider: PictureSlider) {
        val virtualViewLink = currentPictureItem(pictureSlider).virtualViewLink
        val virtualButton: ImageView = view.findViewById<SvgImageView>(R.id.btn_advert_screen_virtual_view)
        if (virtualViewLink.isNullOrEmpty()) {
            virtualButton.gone()
        } else {
            virtualButton.visible()
            virtualButton.setOnClickListener {
                WebviewActivity.showWebviewActivity(
                    activity,
                    convertToUriWithScheme(virtualViewLink).toString(),
                    "",
                    true
                )
                advertDetailScreenTagger.tagVirtualViewClick(adDetailWidgetsWrapper)
            }
        }
    }

    /**
     * Runs for the skeleton slider and again for the loaded one. The vertical id comes from the
     * wrapper once loaded, and from the screen model before that.
     */
    private fun setupPictureSlider(pictureSliderVM: PictureSlider) {
        setTransparentStatusBar(activity)
        e.h.k.v.H(view.findViewById<AppBarLayout>(R.id.appbar_screen_advertdetail))
        val pager = view.findViewById<AdDetailPicturePager>(R.id.imagepager_screen_advertdetail)
        pager.background = ShapeFactory.createBackground(activity, 2131230992)
        val verticalId = if (adDetailWidgetState is AdDetailWidgetState.Loaded) {
            adDetailWidgetsWrapper?.verticalId
        } else {
            advertScreenModel?.verticalId
        }
        // verticalId 3 uses a 4:3 pager; every other value, including null, uses a square one.
        pager.setSizeMode(
            if (verticalId == 3) AdDetailPicturePager.SizeMode.FOUR_TO_THREE else AdDetailPicturePager.SizeMode.SQUARE
        )
        // A tap opens the gallery only once the ad has loaded, so taps on the skeleton picture are
        // ignored.
        val adapter = PictureSliderAdapter(activity, pictureSliderVM) { position: Int ->
            if (adDetailWidgetState is AdDetailWidgetState.Loaded) {
                val screen = AdGalleryScreen(screenFlow)
                val bundle = Bundle()
                adDetailWidgetsWrapper?.let {
                    bundle.putParcelable("GALLERY_MODEL", GalleryScreenModel(position, pictureSliderVM, it))
                }
                screen.setArguments(bundle)
                screenFlow.navigateTo(screen)
            }
        }
        // Old listeners are cleared first, so the second call after loading does not stack a
        // second listener and indicator.
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The infinite pager position is mapped onto an index in the real picture list.
                val realPosition = InfinitePagerAdapter.getRealPosition(position, adapter.realCount)
                // A swipe is tagged only after a first page was recorded and when the real picture
                // actually changed.
                if (lastVisiblePicturePos != -1 && realPosition != lastVisiblePicturePos) {
                    advertDetailScreenTagger.tagPictureSwipe(adDetailWidgetsWrapper)
                }
                lastVisiblePicturePos = realPosition
                setupSimilarSearchButton(pictureSliderVM)
                setupVirtualViewButton(pictureSliderVM)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
        pager.adapter = adapter
        val indicator = view.findViewById<WhInfiniteViewPagerIndicator>(R.id.pagerindicator_screen_advertdetail)
        pager.addOnPageChangeListener(indicator)
        val size = pictureSliderVM.pictureItems.size
        indicator.setPageCount(size)
        // Only on a fresh load, with no saved state, does the pager jump to the picture whose URL
        // matches the image shown in the list.
        if (adDetailWidgetState is AdDetailWidgetState.Loaded && stateBundle.isEmpty()) {
            pager.currentItem = pictureSliderVM.pictureItems.indexOfFirst {
                it.referenceUrl == advertScreenModel?.adDetailImageLink
            }
        }
        // With exactly one picture the indicator is made INVISIBLE, so it keeps its space.
        indicator.setVisible(size != 1, View.INVISIBLE)
        setupSimilarSearchButton(pictureSliderVM)
        setupVirtualViewButton(pictureSliderVM)
        // The tooltip is counted as shown only on a fresh start, so restoring the screen does not
        // count it again.
        if (pictureSliderVM.hasSimilaritySearch() && pictureSliderVM.shouldShowSimilaritySearchTooltip() &&
            stateBundle.isEmpty()
        ) {
            tooltips.onSimilaritySearchTooltipShown()
        }
    }

    /**
     * The tag is sent only when the delivery option widget exists.
     */
    override fun onDeliveryOptionsClicked() {
        widgetAdapter?.widgets?.firstOrNull { it is DeliveryOptionWidget }?.let {
            scrollToWidget(it.type)
            advertDetailScreenTagger.tagDeliveryOptionsClick(adDetailWidgetsWrapper)
        }
    }

    /**
     * A logged-out user always gets UNKNOWN, whatever the saved flag says.
     */
    private fun setFavoriteState(savedInFolder: Boolean) {
        val favoriteView = view.findViewById<Toolbar>(R.id.toolbar_screen_advertdetail)
            .findViewById<FavoriteView>(R.id.favoriteViewScreenAdvertDetail)
        if (!userCredentialStore.isLoggedIn()) {
            favoriteView.setCurrentState(FavoriteView.State.UNKNOWN)
        } else {
            favoriteView.setCurrentState(
                if (savedInFolder) FavoriteView.State.SELECTED else FavoriteView.State.UNSELECTED
            )
        }
    }

    /**
     * The use case models and the scroll position are written into the same state bundle that
     * afterInflate reads back.
     */
    override fun onSaveState() {
        super.onSaveState()
        adDetailWidgetUseCaseModel.saveState(stateBundle)
        conversationUseCaseModel.saveState(stateBundle)
        favoriteUseCaseModel.saveState(stateBundle)
        stateBundle.putParcelable(STATE_LAYOUT_MANAGER, layoutManager.onSaveInstanceState())
    }

    /**
     * Pauses ads, stops the shimmer and cancels the job, which ends every channel loop started in
     * subscribeToChannels.
     */
    override fun onViewDetached(finishing: Boolean) {
        super.onViewDetached(finishing)
        widgetAdapter?.widgets?.filterIsInstance<AdvertisingWidget>()?.forEach {
            it.adView?.pause()
        }
        widgetAdapter?.stopShimmer()
        view.findViewById<WHAdView>(R.id.advertising_container).pause()
        job.cancel()
    }

    /**
     * Subscribes again before resuming ads, so states produced while detached are read.
     */
    override fun onViewAttached(finishing: Boolean) {
        super.onViewAttached(finishing)
        subscribeToChannels()
        widgetAdapter?.widgets?.filterIsInstance<AdvertisingWidget>()?.forEach {
            it.adView?.resume()
        }
        view.findViewById<WHAdView>(R.id.advertising_container).resume()
    }

    override fun onTrackClick(clickName: String) {
        advertDetailScreenTagger.tagClick(adDetailWidgetsWrapper, clickName)
    }

    /**
     * The report screen gets the reasons URL and the ad id; the ad id is null before loading.
     */
    override fun onReportAdClicked(reportReasonUrl: String) {
        val screen = ReportAdvertScreen(screenFlow)
        val bundle = Bundle()
        bundle.putString("AD_REPORT_REASONS_URL", reportReasonUrl)
        bundle.putString("AD_ID", adDetailWidgetsWrapper?.adId)
        screen.setArguments(bundle)
        screenFlow.navigateTo(screen)
        advertDetailScreenTagger.tagReportClick(adDetailWidgetsWrapper)
    }

    /**
     * The click is tagged only when AdDetailXitiClicks returns a click for this wrapper.
     */
    private fun openSimilarImageSearch(url: String) {
        adDetailWidgetsWrapper?.let { wrapper ->
            AdDetailXitiClicks.similarImageSearchClick(wrapper)?.let {
                advertDetailScreenTagger.tagSimilarImagesClick(it)
            }
        }
        val subtitle = stringFromRes(2131821037)
        val title = stringFromRes(2131821147)
        openSearchList(
            SearchListData(
                searchUrl = url,
                config = SearchListScreenConfig.Config.SIMILAR_IMAGES,
                title = title,
                subtitle = subtitle,
                searchListMode = SearchListMode.MODE_GRID,
                showSaveSearchButton = false
            )
        )
    }

    /**
     * Both the button and the tooltip follow the similar search URL of the current picture; a null
     * URL hides both.
     */
    private fun setupSimilarSearchButton(pictureSlider: PictureSlider) {
        val similarSearchUrl = currentPictureItem(pictureSlider).similarSearchUrl
        val searchButton: ImageView = view.findViewById<SvgImageView>(R.id.btn_advert_screen_image_similarsearch)
        val similarSearchTooltip = view.findViewById<TextView>(R.id.btn_advert_screen_image_similarsearch_tooltip)
        similarSearchTooltip.background = TooltipDrawable(colorFromRes(2131100757), dpToPx(3), dpToPx(4))
        if (similarSearchUrl == null) {
            searchButton.gone()
            similarSearchTooltip.gone()
        } else {
            searchButton.visible()
            // The tooltip store is asked only on a fresh start; otherwise the restored flag
            // decides.
            if (pictureSlider.shouldShowSimilaritySearchTooltip() && stateBundle.isEmpty()) {
                furnitureAntiquesToolTipVisible = tooltips.showSimilaritySearchTooltip
            }
            similarSearchTooltip.setVisible(furnitureAntiquesToolTipVisible)
            // A tap on the button or on the tooltip hides the tooltip and clears the store flag,
            // so it does not come back.
            searchButton.setOnClickListener {
                openSimilarImageSearch(similarSearchUrl)
                similarSearchTooltip.gone()
                tooltips.showSimilaritySearchTooltip = false
                furnitureAntiquesToolTipVisible = false
            }
            similarSearchTooltip.setOnClickListener {
                similarSearchTooltip.gone()
                tooltips.showSimilaritySearchTooltip = false
                furnitureAntiquesToolTipVisible = false
            }
        }
    }

    /**
     * Order matters: the use case models have to exist before the load state is read, before
     * showStates runs, and before onViewAttached subscribes to their channels.
     */
    override fun afterInflate(bundle: Bundle?) {
        callTrackingUseCaseModel = obtainUseCaseModel(CallTrackingUseCaseModel::class.java) {
            CallTrackingUseCaseModel(stateBundle)
        }
        medianReplyTimeUseCaseModel = obtainUseCaseModel(MedianReplyTimeUseCaseModel::class.java) {
            MedianReplyTimeUseCaseModel(stateBundle)
        }
        showMoreAdsUseCaseModel = obtainUseCaseModel(ShowMoreAdsUseCaseModel::class.java) {
            ShowMoreAdsUseCaseModel(stateBundle)
        }
        similarAdsUseCaseModel = obtainUseCaseModel(SimilarAdsUseCaseModel::class.java) {
            SimilarAdsUseCaseModel(stateBundle)
        }
        adDetailWidgetUseCaseModel = obtainUseCaseModel(AdDetailWidgetUseCaseModel::class.java) {
            AdDetailWidgetUseCaseModel(stateBundle)
        }
        favoriteUseCaseModel = obtainUseCaseModel(FavoriteUseCaseModel::class.java) {
            FavoriteUseCaseModel(stateBundle)
        }
        conversationUseCaseModel = obtainUseCaseModel(ConversationUseCaseModel::class.java) {
            ConversationUseCaseModel(stateBundle)
        }
        // The scroll state is restored before any adapter is set, so the list reopens at its saved
        // position.
        layoutManager.onRestoreInstanceState(stateBundle.getParcelable(STATE_LAYOUT_MANAGER))
        // Without a stored state the screen starts at Initial.
        val state = adDetailWidgetUseCaseModel.currentState as AdDetailWidgetState? ?: AdDetailWidgetState.Initial
        adDetailWidgetState = state
        // Arguments are read only in the Initial state; after a restore the model comes from the
        // stateOf property.
        if (state is AdDetailWidgetState.Initial && bundle != null) {
            val model = bundle.getParcelable<AdvertScreenModel>("EXTRA_ADDETAIL_SCREEN_MODEL")
            if (model != null) {
                advertScreenModel = model
                conversationButtonAction = model.conversationButtonAction
            }
        }
        // Retry repeats the load with the same link-before-id rule. For a 404 error, showStates
        // replaces this listener with one that leaves the screen.
        view.findViewById<TextView>(R.id.btnErrorViewRetry).setOnClickListener {
            advertScreenModel?.let { model ->
                if (isNotEmptyValue(model.adDetailLink)) {
                    adDetailWidgetUseCaseModel.loadByLink(model.adDetailLink)
                } else if (isNotEmptyValue(model.adDetailId)) {
                    adDetailWidgetUseCaseModel.loadById(model.adDetailId)
                }
            }
        }
        // Until the ad loads, the favorite state comes from the local store by ad id;
        // setupAdDetail later replaces it with the server's folder state.
        val isFavorite = advertScreenModel?.adDetailId?.let { favoriteAdsStore.isFavorite(it) } ?: false
        setFavoriteState(isFavorite)
        showStates()
    }

    /**
     * Opens a regular result list with the current search config and no save-search button.
     */
    override fun onSearchLinkClicked(url: String) {
        advertDetailScreenTagger.tagSearchLinkClick(adDetailWidgetsWrapper)
        val searchConfig = searchConfigStore.searchConfig
        val title = stringFromRes(2131821256)
        openSearchList(
            SearchListData(
                searchUrl = url,
                config = SearchListScreenConfig.Config.REGULAR_LIST,
                title = title,
                searchConfig = searchConfig,
                showSaveSearchButton = false
            )
        )
    }

    override fun onTrackingEvent() {
        advertDetailScreenTagger.tagTrackingEvent(adDetailWidgetsWrapper)
    }

    /**
     * The toolbar is wired right after inflation. The list's scrolling behavior gets an overlay
     * equal to the toolbar overlay height, so the list overlaps the bottom of the app bar.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(2131493199, parent, false)
        setupToolbar(view)
        val collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_screen_advertdetail)
        collapsingToolbar.setCollapsedTitleTextColor(-1)
        collapsingToolbar.setExpandedTitleColor(0)
        val recyclerView = view.findViewById<RecyclerView>(R.id.widgetrecyclerview_screen_advertdetail)
        val behavior = (recyclerView.layoutParams as CoordinatorLayout.LayoutParams).behavior
            as AppBarLayout.ScrollingViewBehavior
        behavior.overlayTop = toolbarOverlayHeight()
        return view
    }

    /**
     * Keeps the wrapper's folder DTO in step with the favorite view.
     */
    private fun setFolderState(dto: FolderAdDTO) {
        adDetailWidgetsWrapper?.folderAdDTO = dto
        setFavoriteState(dto.savedInFolder)
    }

    /**
     * Does nothing before the ad is loaded.
     */
    override fun onSendMessageClicked() {
        adDetailWidgetsWrapper?.let {
            advertDetailScreenTagger.tagConversationClick(it)
            startConversation(it)
        }
    }

    /**
     * A logged-out user goes to login first, and onActivityResult starts the conversation after a
     * successful login.
     */
    private fun startConversation(wrapper: AdDetailWidgetsWrapper) {
        if (!userCredentialStore.isLoggedIn()) {
            LoginActivity.startForResult(activity, REQUEST_CODE_CONVERSATION_LOGIN)
        } else {
            conversationUseCaseModel.startConversation(wrapper)
        }
    }

    /**
     * Called from inflateView and again after the collapsing toolbar is inflated. Share and
     * favorite react only once the ad has loaded.
     */
    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_screen_advertdetail)
        toolbar.navigationIcon = backNavigationIcon(this)
        toolbar.setNavigationOnClickListener {
            screenFlow.goBack()
        }
        toolbar.findViewById<SvgImageView>(R.id.svgScreenAdvertDetailShare).setOnClickListener {
            if (adDetailWidgetState is AdDetailWidgetState.Loaded) {
                // Sharing needs the iadShareLink context link; without it the tap does nothing.
                val uri = ContextLinkList.getUri(adDetailWidgetsWrapper?.contextLinks, "iadShareLink")
                if (uri != null) {
                    ShareHelper.shareViaSystem(activity, uri, "")
                    advertDetailScreenTagger.tagShareClick(adDetailWidgetsWrapper, "System")
                }
            }
        }
        toolbar.findViewById<FavoriteView>(R.id.favoriteViewScreenAdvertDetail).setOnClickListener {
            if (adDetailWidgetState is AdDetailWidgetState.Loaded) {
                onFavoriteClicked()
            }
        }
    }

    /**
     * Event names by vertical: 5 gives SimilarAdsWidget; 3 gives SimilarAdsWidgetCarB2C for a
     * commercial seller and SimilarAdsWidgetCar otherwise; any other vertical sends an empty name.
     */
    override fun onSimilarAdsShown(similarAdsModel: SimilarAdsModel) {
        if (!isSimilarAdTagged) {
            val verticalId = adDetailWidgetsWrapper?.verticalId
            val eventName = when (verticalId) {
                5 -> "SimilarAdsWidget"
                3 -> if (similarAdsModel.isCommercialSeller) "SimilarAdsWidgetCarB2C" else "SimilarAdsWidgetCar"
                else -> ""
            }
            advertDetailScreenTagger.tagSimilarAdsWidgetView(eventName)
            isSimilarAdTagged = true
        }
    }

    /**
     * Converts the DTOs into widgets and fills the app bar slider and the list. A missing vertical
     * id is passed to the converter as -1.
     */
    private fun showWidgets(pictureSliderWidget: AdDetailPictureSliderWidget?, widgets: List<AdDetailWidget>) {
        val converter = DTOWidgetConverter(
            activity,
            this,
            this,
            advertisingMatchesStore,
            adDetailWidgetsWrapper?.taggingData,
            adDetailWidgetsWrapper?.advertisingParameters,
            adDetailWidgetsWrapper?.verticalId ?: -1
        )
        if (pictureSliderWidget != null) {
            setupPictureSlider(converter.convertPictureSlider(pictureSliderWidget))
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.widgetrecyclerview_screen_advertdetail)
        recyclerView.setHasFixedSize(true)
        // After the skeleton phase the adapter already exists, so its widgets are replaced, the
        // shimmer stopped and the whole list redrawn.
        val currentAdapter = widgetAdapter
        if (currentAdapter == null) {
            widgetAdapter = WidgetAdapter(converter.convertWidgets(widgets))
            recyclerView.adapter = widgetAdapter
        } else {
            currentAdapter.replaceWidgets(converter.convertWidgets(widgets))
            widgetAdapter?.stopShimmer()
            widgetAdapter?.notifyDataSetChanged()
        }
        // These two steps read the adapter's widgets and have to run after the adapter was filled.
        passSellerInfoToCommercialWidget()
        updateSimilarAdsCommercialSeller()
        // As in showLoadingState, the old decoration is swapped for one bound to the current
        // adapter.
        widgetAdapter?.let { adapter ->
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(
                BottomContainerItemDecoration(adapter, view.findViewById<LinearLayout>(R.id.bottom_container_screen_advert))
            )
        }
        val upsellingInfo = adDetailWidgetsWrapper?.upsellingInfo
        // For example, title "Top" and summary ["A", "B"] give "Top: A, B", with only "Top" in
        // bold.
        if (upsellingInfo != null && upsellingInfo.isValid) {
            view.findViewById<ResponsiveLayout>(R.id.container_advert_screen_upsellingsinfo).visible()
            val builder = SpannableStringBuilder()
            builder.append(upsellingInfo.title + ": ")
            upsellingInfo.summary!!.forEachIndexed { index, item ->
                builder.append(item)
                // Every item except the last is followed by a comma.
                if (index != upsellingInfo.summary!!.size - 1) {
                    builder.append(", ")
                }
            }
            // bold title in front of the summary
            builder.setSpan(StyleSpan(1), 0, upsellingInfo.title?.length ?: 0, 0)
            view.findViewById<TextView>(R.id.tv_advert_screen_upsellingsinfo).text = builder
        }
    }

    /**
     * Sets the view to its finishing unselect state rather than plain UNSELECTED.
     */
    private fun updateFolderStateOnRemove(dto: FolderAdDTO) {
        adDetailWidgetsWrapper?.folderAdDTO = dto
        advertDetailScreenTagger.tagFavoriteRemoved(adDetailWidgetsWrapper)
        view.findViewById<Toolbar>(R.id.toolbar_screen_advertdetail)
            .findViewById<FavoriteView>(R.id.favoriteViewScreenAdvertDetail)
            .setCurrentState(FavoriteView.State.FINISH_UNSELECTING)
    }

    /**
     * Calls from a widget are tagged as not coming from the bottom button.
     */
    override fun onCallClicked(key: String, phone: String) {
        callSeller(phone, false)
    }

    /**
     * The dialog opens only when the delivery option DTO carries a buyer protection modal; the
     * click is tagged either way.
     */
    override fun onBuyerProtectionInfoClicked() {
        val dialog = PaymentBuyerProtectionExplanationDialog()
        val deliveryOptionWidget = adDetailWidgetsWrapper?.widgets?.firstOrNull { it is AdDetailDeliveryOptionWidget }
        if (deliveryOptionWidget != null) {
            (deliveryOptionWidget as AdDetailDeliveryOptionWidget).buyerProtectionAttributeDTO
                ?.buyerProtectionModalDTO
                ?.let { buyerProtectionModalDTO ->
                    val bundle = Bundle()
                    bundle.putParcelable("EXTRA_BUYER_PROTECTION_MODAL_DTO", buyerProtectionModalDTO)
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "PAYMENT_QUESTION_DIALOG_TAG")
                }
        }
        advertDetailScreenTagger.tagBuyerProtectionClick(adDetailWidgetsWrapper)
    }

    /**
     * Cancelling the folder list dialog undoes the favorite loading look.
     */
    override fun onDialogCancelled(requestCode: Int, extra: Bundle?) {
        if (requestCode == 2131296985) {
            restoreFavoriteState()
        }
    }

    /**
     * The app bar collapses without animation, and the widget's adapter index is scrolled to
     * offset 0, so it lands at the top of the list.
     */
    override fun scrollToWidget(type: Int) {
        val adapter = widgetAdapter ?: return
        val widget = adapter.widgets.firstOrNull { it.type == type } ?: return
        view.findViewById<AppBarLayout>(R.id.appbar_screen_advertdetail).setExpanded(false, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.widgetrecyclerview_screen_advertdetail)
        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(adapter.widgets.indexOf(widget), 0)
    }

    /**
     * Tags the call, reports it through the callTrackingLink when present, then offers the dialer
     * through a chooser.
     */
    private fun callSeller(phone: String?, fromButton: Boolean) {
        advertDetailScreenTagger.tagCallClick(adDetailWidgetsWrapper, fromButton)
        val uri = ContextLinkList.getUri(adDetailWidgetsWrapper?.contextLinks, "callTrackingLink")
        if (uri != null) {
            callTrackingUseCaseModel.trackCall(uri)
        }
        // calls on used car ads are also reported to Facebook
        if (adDetailWidgetsWrapper?.taggingData?.tmsDataValues?.tmsData?.get("category_level_1") == "Gebrauchtwagen") {
            facebookStore.trackContact(activity, adDetailWidgetsWrapper?.taggingData?.tmsDataValues?.tmsData)
        }
        val dialerIntent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone"))
        activity.startActivitySafe(Intent.createChooser(dialerIntent, "App w\u00e4hlen"))
    }

    /**
     * Clamps -1 to 0, so before any page is selected the first picture is used.
     */
    private fun currentPictureItem(pictureSlider: PictureSlider): PictureItem {
        return pictureSlider.pictureItems[Math.max(0, lastVisiblePicturePos)]
    }

    /**
     * Loads from the similar image search URL of the SIMILAR_ADS DTO; without that URL nothing is
     * requested.
     */
    override fun onLoadSimilarAds(similarAdsModel: SimilarAdsModel) {
        val widget = adDetailWidgetsWrapper?.widgets?.firstOrNull { it.type == "SIMILAR_ADS" } as AdDetailSimilarAdsWidget?
        widget?.similarImageSearchUrl?.let {
            similarAdsUseCaseModel.loadSimilarAds(it)
        }
    }

    private fun updateFolderStateOnAdd(dto: FolderAdDTO) {
        advertDetailScreenTagger.tagFavoriteAdded(adDetailWidgetsWrapper)
        adDetailWidgetsWrapper?.folderAdDTO = dto
        view.findViewById<Toolbar>(R.id.toolbar_screen_advertdetail)
            .findViewById<FavoriteView>(R.id.favoriteViewScreenAdvertDetail)
            .setCurrentState(FavoriteView.State.FINISH_SELECTING)
    }

    /**
     * Fills the widget's model from the search result and redraws only that widget.
     */
    private fun setSimilarAdsSearchResult(entity: SearchResultEntity) {
        similarAdsWidget?.let { widget ->
            widget.similarAdsModel.taggingData = adDetailWidgetsWrapper?.taggingData
            widget.similarAdsModel.verticalId = entity.verticalId
            widget.similarAdsModel.advertSummaryList = entity.advertSummaryList
            widgetAdapter?.updateWidget(widget)
        }
    }

    /**
     * Returns quietly when there is no text, adapter or seller widget. A profile that arrives
     * before the list exists is stored by the channel loop and applied again by setupAdDetail.
     */
    private fun showReplyTime(profile: UserTrustProfile) {
        val replyTimeText = profile.communication?.replyTimeText ?: return
        val adapter = widgetAdapter ?: return
        val widget = adapter.widgets.firstOrNull {
            it is SellerDetailCommercialWidget || it is SellerDetailPrivateWidget
        } ?: return
        (widget.widgetVM as SellerDetail?)?.setReplyTime(replyTimeText)
        widgetAdapter?.updateWidget(widget)
    }

    /**
     * Opens another detail screen from the similar ad's summary, keeping the current screen's
     * vertical id.
     */
    override fun onSimilarAdClicked(ad: SimilarAd, xitiClick: XitiClick) {
        advertDetailScreenTagger.tagSimilarAdClick(xitiClick)
        val screenModel = AdvertScreenModel(
            adDetailLink = ad.adDetailLink,
            adDetailTitle = ad.description,
            adDetailPrice = ad.price,
            adDetailImageLink = ad.imageUrl,
            verticalId = advertScreenModel?.verticalId
        )
        AdvertScreen.startAdvertScreen(screenFlow, screenModel)
    }

    /**
     * For a commercial auto seller the seller profile is opened; otherwise the similar image
     * search list, when the URL exists.
     */
    override fun onShowMoreSimilarAdsClicked(similarAdsModel: SimilarAdsModel, xitiClick: XitiClick) {
        advertDetailScreenTagger.tagSimilarAdsShowMoreClick(xitiClick)
        val widget = adDetailWidgetsWrapper?.widgets?.firstOrNull { it.type == "SIMILAR_ADS" } as AdDetailSimilarAdsWidget?
        if (similarAdsModel.isCommercialAutoSeller) {
            openSellerProfile()
        } else if (widget != null) {
            val similarImageSearchUrl = widget.similarImageSearchUrl
            if (similarImageSearchUrl != null) {
                openSearchList(
                    SearchListData(
                        searchUrl = similarImageSearchUrl,
                        config = SearchListScreenConfig.Config.SIMILAR_IMAGES,
                        title = stringFromRes(2131821147),
                        searchListMode = SearchListMode.MODE_GRID,
                        showSaveSearchButton = false
                    )
                )
            }
        }
    }

    /**
     * A favorite login resumes with the ad id returned in extraData; a conversation login resumes
     * with the current wrapper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_FAVORITE_LOGIN && resultCode == Activity.RESULT_OK) {
            val extraData = data?.getBundleExtra("extraData") ?: return
            val adId = extraData.getString("adId") ?: return
            favoriteUseCaseModel.addToFavoritesAfterLogin(adId)
        }
        if (requestCode == REQUEST_CODE_CONVERSATION_LOGIN && resultCode == Activity.RESULT_OK) {
            adDetailWidgetsWrapper?.let {
                conversationUseCaseModel.startConversation(it)
            }
        }
    }

    /**
     * send suspends, so the chosen folder is forwarded to the favorite model inside a coroutine.
     */
    override fun onItemSelected(requestCode: Int, extra: Bundle?) {
        super.onItemSelected(requestCode, extra)
        if (requestCode == 2131296985) {
            launch {
                val selected = extra?.getParcelable<FavoriteUrl>("EXTRA_SELECTED")
                if (selected != null) {
                    favoriteUseCaseModel.selectedFavoriteChannel.send(FavoriteState.ResponseSelectedFavorite(selected))
                }
            }
        }
    }

    /**
     * Routes dialog buttons: for the name dialog and the consent dialog, one button sends the
     * answer and the other sends Cancel for either dialog. The last check opens the more-info link
     * from the buyer protection extras.
     */
    override fun onButtonClicked(buttonId: Int, requestCode: Int, extra: Bundle?) {
        if (requestCode == 2131296968 && buttonId == 2131296958) {
            launch {
                val firstName = extra?.getString("EXTRA_INPUT_FIRST_NAME") ?: ""
                val lastName = extra?.getString("EXTRA_INPUT_LAST_NAME") ?: ""
                conversationUseCaseModel.answerChannel.send(ConversationState.UserNames(firstName, lastName))
            }
        }
        if (requestCode == 2131296976 && buttonId == 2131296958) {
            launch {
                conversationUseCaseModel.answerChannel.send(ConversationState.DeclarationOfConsentConfirmed)
            }
        }
        if ((requestCode == 2131296968 || requestCode == 2131296976) && buttonId == 2131296957) {
            launch {
                conversationUseCaseModel.answerChannel.send(ConversationState.Cancel)
            }
        }
        if (requestCode == 2131297004 && buttonId == 2131296706 && extra != null) {
            extra.getString("EXTRA_BUYER_PROTECTION_MODAL_MORE_INFO_LINK")?.let {
                onLinkClicked(it, "", true)
            }
        }
    }

    /**
     * External links with a scheme open directly. Links without one get a scheme added and, when
     * asked, a chooser. Internal links open in the web view, with a title taken from resources
     * when none is given.
     */
    override fun onLinkClicked(
        url: String,
        title: String?,
        openExternal: Boolean,
        useChooser: Boolean,
        xitiClick: XitiClick?
    ) {
        if (xitiClick != null) {
            advertDetailScreenTagger.tagLinkClick(xitiClick)
        }
        if (openExternal) {
            if (hasUriScheme(url)) {
                activity.startActivitySafe(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                val intent = Intent(Intent.ACTION_VIEW, convertToUriWithScheme(url))
                if (useChooser) {
                    IntentChooser.start(activity, 2131820590, intent)
                } else {
                    activity.startActivitySafe(intent)
                }
            }
        } else {
            WebviewActivity.showWebviewActivity(
                activity,
                url,
                title ?: stringFromRes(2131820592),
                isTracked = true
            )
        }
    }

    /**
     * Opens the map only after the ad has loaded, passing the vertical id and the tagging data
     * along.
     */
    override fun onMapClicked(mapLink: String, marker: String, location: Location) {
        adDetailWidgetsWrapper?.let { wrapper ->
            advertDetailScreenTagger.tagMapClick(wrapper)
            val model = MapScreenModel(mapLink, location, marker, wrapper.verticalId, wrapper.taggingData)
            MapsActivity.start(activity, model)
        }
    }

    /**
     * Each channel is tagged with its own name after sharing. Facebook first checks that the app
     * is installed and shows a snackbar when it is not, without tagging.
     */
    override fun onShareClicked(type: ShareType, shareLink: String, shareTitle: String) {
        when (type) {
            ShareType.FACEBOOK -> {
                if (!isFacebookInstalled(activity)) {
                    Snackbar.make(
                        view.findViewById<RecyclerView>(R.id.widgetrecyclerview_screen_advertdetail),
                        2131820588,
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    ShareHelper.shareOnFacebook(activity, shareLink)
                    advertDetailScreenTagger.tagShareClick(adDetailWidgetsWrapper, "Facebook")
                }
            }
            ShareType.MESSENGER -> {
                ShareHelper.shareOnMessenger(activity, shareLink)
                advertDetailScreenTagger.tagShareClick(adDetailWidgetsWrapper, "Messenger")
            }
            ShareType.WHATSAPP -> {
                val message = stringFromRes(2131821702)
                ShareHelper.shareOnWhatsapp(activity, shareLink, message)
                advertDetailScreenTagger.tagShareClick(adDetailWidgetsWrapper, "Whatsapp")
            }
            ShareType.EMAIL -> {
                val subject = stringFromRes(2131821700)
                val message = stringFromRes(2131821701)
                ShareHelper.shareViaEmail(activity, shareLink, subject, message)
                advertDetailScreenTagger.tagShareClick(adDetailWidgetsWrapper, "Email")
            }
            ShareType.SMS -> {
                val message = stringFromRes(2131821702)
                ShareHelper.shareViaSms(activity, shareLink, message)
                advertDetailScreenTagger.tagShareClick(adDetailWidgetsWrapper, "SMS")
            }
            ShareType.SYSTEM -> {
                ShareHelper.shareViaSystem(activity, shareLink, shareTitle)
                advertDetailScreenTagger.tagShareClick(adDetailWidgetsWrapper, "System")
            }
            else -> {
            }
        }
    }
}
