/*
 * Shows the detail screen of one advert, built from widget DTOs that AdDetailWidgetUseCaseModel
 * fetches by link or id. While the fetch runs, the screen shows skeleton widgets and the title,
 * price and picture it was opened with. Once loaded, it converts the DTOs into WidgetsAdapter
 * items and also sets up the picture pager, the toolbar and the bottom-bar contact, call, offer
 * and buy-now buttons. onResumeScreen starts collectors on each use case's channel; they store
 * every emission in the cached properties and redraw through setupAdDetail or handleTrustSignals,
 * and onPauseScreen stops them by cancelling job. Clicks from widgets, toolbar and dialogs come
 * back through the listener interfaces and lead to navigation, dialogs or tracking. createView
 * must run before onInitArguments, which reads view and binding and creates the use case models
 * and keyboard manager that the resume and pause steps use.
 */
package at.syrodor.ad_detail

import at.syrodor.convenience.shapes.ShapeFactory
import app.ui.widget.shapes.RectangleShapeBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnLayout
import androidx.core.view.insets.ColorProtection
import androidx.core.view.insets.ProtectionLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
// The coroutine bodies that the screen's Java listeners launch (ContactOptionClickHandler, the
// similar search listeners), named here so that the screen's files are compiled with it.
import at.syrodor.ad_detail.openAdvertRequestScreen
import at.syrodor.ad_detail.resetPicRecFurnitureAntiquesPref
import at.syrodor.ad_detail.dialog.DsaInformationDialog
import at.syrodor.ad_detail.dialog.PaymentBuyerProtectionExplanationDialog
import at.syrodor.ad_detail.contact.AdDetailLoadResult
import at.syrodor.ad_detail.contact.PhoneAction
import at.syrodor.ad_detail.contact.AdDetailWidgetUseCaseModel
import at.syrodor.ad_detail.contact.BrandedMortgageCalculatorUseCaseModel
import at.syrodor.ad_detail.contact.CallTrackingUseCaseModel
import at.syrodor.addetail.um.ConversationState
import at.syrodor.addetail.um.ConversationUseCaseModel
import at.syrodor.ad_detail.contact.ImpressionUseCaseModel
import at.syrodor.ad_detail.contact.ServiceBoxCounterUseCaseModel
import at.syrodor.ad_detail.contact.VirtualPhoneNumberUseCaseModel
import at.syrodor.ad_detail.views.AdDetailErrorView
import at.syrodor.ad_detail.views.WhInfiniteViewPagerIndicator
import at.syrodor.ad_detail.views.infiniteviewpager.InfiniteViewPager
import at.syrodor.ad_detail.views.infiniteviewpager.SizeMode
import at.syrodor.addetail_widgets.converter.DTOWidgetConverter
import at.syrodor.addetail_widgets.items.WidgetAdSliderItem
import at.syrodor.addetail_widgets.um.LastViewedAdsUseCaseModel
import at.syrodor.addetail_widgets.um.RecommendationsUseCaseModel
import at.syrodor.addetail_widgets.um.SimilarAdsUseCaseModel
import at.syrodor.addetail_widgets.widget.skeletonwidgets.ParagraphSkeletonWidget
import at.syrodor.addetail_widgets.widget.skeletonwidgets.SellerSkeletonWidget
import at.syrodor.addetail_widgets.widget.skeletonwidgets.ServicesSkeletonWidget
import at.syrodor.addetail_widgets.widget.skeletonwidgets.ShareAdvertSkeletonWidget
import at.syrodor.addetail_widgets.widget.skeletonwidgets.TitlePriceSkeletonWidget
import at.syrodor.addetail_widgets.widget.skeletonwidgets.TitleSkeletonWidget
import at.syrodor.customviews.favorite.FavoriteView
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.dialogs.InfoDialog
import at.syrodor.dialogs.LeaveAppDialog
import at.syrodor.dialogs.MessageDialog
import at.syrodor.models.addetail.dto.AdDetailDeliveryOptionWidgetDto
import at.syrodor.models.addetail.dto.AdDetailPictureSliderWidgetDto
import at.syrodor.models.addetail.dto.AdDetailSellerDetailCommercialWidgetDto
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.addetail.dto.DsaInformationDto
import at.syrodor.models.addetail.model.ContactOptionType
import at.syrodor.models.addetail.viewmodel.BrandedGenericDialogModel
import at.syrodor.models.addetail.viewmodel.BrandedMortgageCalculatorModel
import at.syrodor.models.addetail.viewmodel.DsaInformation
import at.syrodor.models.addetail.viewmodel.PictureItem
import at.syrodor.models.addetail.viewmodel.PictureSlider
import at.syrodor.models.addetail.viewmodel.SimilarAdsModel
import at.syrodor.models.advertising.MatcherPageType
import at.syrodor.models.advertising.PageTypeProvider
import at.syrodor.models.common.findContextLink
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.EventType
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.constants.RecommendationType
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import at.syrodor.tracking.pulse.model.event.PulsePhoneContactEvent
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.network_usecasemodels.favorites.FavoriteUseCaseModel
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import at.syrodor.network_usecases.ad.VirtualPhoneNumberData
import at.syrodor.stores.impl.TooltipsDataStore
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.pulse.constants.ClickType
import at.syrodor.tracking.pulse.constants.Source
import at.syrodor.tracking.segment.event.constants.SegmentEventNamespace
import at.syrodor.trust.ucm.TrustSignalsStateEvent
import at.syrodor.trust.ucm.TrustSignalsStateUseCaseModel
import at.syrodor.webview.WebViewLauncher
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import at.syrodor.seller_profile.SellerProfileScreenPrivate
import at.syrodor.seller_profile.SellerProfileScreenSeller
import unnamed.EmptyAdDetailItem
import unnamed.EmptyAdDetailParcel
import unnamed.SearchNavigator
import unnamed.AdDetailTracker
import unnamed.AdDetailWidgetListener
import unnamed.AdViewHistory
import unnamed.AdvertDetailBinding
import unnamed.AdvertDetailKeyboardManager
import unnamed.AdvertScreenModel
import unnamed.AdvertDetail
import unnamed.ChatNavigator
import org.koin.core.parameter.parametersOf
import at.syrodor.whlog.WhLogger
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import at.syrodor.search_list_new.SearchHostScreen
import unnamed.VerticalSearchTarget
import unnamed.BaseScreen
import unnamed.getParcelableCompat
import at.syrodor.tracking.segment.event.BuyNowClickedEvent
import unnamed.CollapsingToolbarLayoutBinding
import org.koin.core.component.get
import unnamed.CachedPropertyDelegate
import unnamed.JobDelegate
import unnamed.TitlePriceDelegate
import unnamed.MapPreviewWidget
import app.core.util.DeviceUtils
import unnamed.DmpEvent
import unnamed.DmpParametersEvent
import at.syrodor.tracking.welredor.constants.EventName as WelredorEventName
import unnamed.InputDeviceUtils
import at.syrodor.convenience.safeStartActivity
import unnamed.JobCoroutineScope
import unnamed.SwitchKeyListener
import at.syrodor.dialogs.LeaveAppDialogConfig
import unnamed.LinkedDataConsumerWidget
import unnamed.LinkedDataWidget
import at.syrodor.tracking.segment.event.MakeOfferClickedEvent
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import unnamed.DialogStyles
import unnamed.MortgageWidgetBinder
import unnamed.OnDsaInformationClickedListener
import unnamed.OnServiceBoxListener
import at.syrodor.models.search.entities.DmpParameters
import unnamed.OnRecommendationsClickListener
import unnamed.PianoTrackingProperties
import unnamed.PictureSliderState
import com.google.gson.JsonObject
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.SellerProfileScreenModel
import unnamed.SellerDetailWidget
import unnamed.SeparatorItemDecoration
import unnamed.SimilarWidgetListener
import unnamed.ToolTipAcknowledgedListener
import at.syrodor.trust.ucm.InitialState5
import unnamed.CredentialStore
import androidx.core.view.updateLayoutParams
import unnamed.ViewUtils5
import at.syrodor.share.ShareType
import unnamed.ShareHelper
import unnamed.TaggingUtils
import unnamed.setVisible
import androidx.core.view.isVisible
import unnamed.AdDetailViewEvent
import unnamed.WidgetBinder
import unnamed.WidgetFeatureFlags
import unnamed.ClientInfoProvider
import unnamed.UserAgentProvider
import unnamed.WidgetsAdapter
import unnamed.WindowInsetsUtils

/**
 * One screen instance covers one advert; it is its own listener for tooltip, widget, similar-ads,
 * DSA, recommendation and service-box callbacks, and its own coroutine scope, so each bare launch
 * below runs on job.
 */
class AdvertDetailScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), ToolTipAcknowledgedListener,
    AdDetailViewEvent, SimilarWidgetListener, PageTypeProvider, OnDsaInformationClickedListener,
    JobCoroutineScope,
    AdDetailWidgetListener, OnRecommendationsClickListener, OnServiceBoxListener {

    /**
     * Each use case model is lateinit and is assigned in onInitArguments through getUseCaseModel;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var brandedMortgageCalculatorUseCaseModel: BrandedMortgageCalculatorUseCaseModel
    lateinit var impressionUseCaseModel: ImpressionUseCaseModel
    lateinit var virtualPhoneNumberUseCaseModel: VirtualPhoneNumberUseCaseModel
    lateinit var serviceBoxCounterUseCaseModel: ServiceBoxCounterUseCaseModel
    /**
     * Null until a loaded ad has a PICTURE_SLIDER widget, when setupLoadedAdDetail builds it;
     * openGallery and the pager's scroll action read it and do nothing while it is null.
     */
    var pictureSlider: PictureSlider? = null
    /**
     * Assigned only in createView, from the views it finds, so every method that uses it must run
     * after the view is created.
     */
    lateinit var binding: AdvertDetailBinding
    /**
     * First the toolbar binding found in createView; setupLoadedAdDetail replaces it with a
     * freshly inflated collapsing toolbar when a picture slider arrives and none exists yet.
     */
    lateinit var collapsingToolbarLayoutBinding: CollapsingToolbarLayoutBinding
    lateinit var advertDetailKeyboardManager: AdvertDetailKeyboardManager
    var isKeyListenerRegistered = false
    /**
     * Created by the first state that needs a list: the loading state builds it from the
     * skeletons, and the loaded state builds it or reuses it by swapping its items.
     */
    var widgetsAdapter: WidgetsAdapter? = null
    /**
     * The loaded ad's widgets, stored by setupLoadedAdDetail; most click handlers return early or
     * skip their tracking while it is null.
     */
    var adDetailWidgets: AdDetailWidgetsWrapper? = null
    /**
     * Set by bindToolbar; setupAdDetail makes it fully opaque when the ad has no picture and the
     * toolbar is moved to the bottom.
     */
    var toolbarTitleView: TextView? = null
    /**
     * Copied from binding in createView; the offset listener is added to it on resume and removed
     * on pause.
     */
    var appBarLayout: AppBarLayout? = null
    var wasInitialized = false
    /** The title's last shown state, so its fade starts only when the state flips. */
    var ignoreFocusChange = false
    lateinit var callTrackingUseCaseModel: CallTrackingUseCaseModel
    lateinit var similarAdsUseCaseModel: SimilarAdsUseCaseModel
    lateinit var adDetailWidgetUseCaseModel: AdDetailWidgetUseCaseModel
    lateinit var favoriteUseCaseModel: FavoriteUseCaseModel
    lateinit var conversationUseCaseModel: ConversationUseCaseModel
    lateinit var trustSignalsStateUseCaseModel: TrustSignalsStateUseCaseModel
    lateinit var lastViewedAdsUseCaseModel: LastViewedAdsUseCaseModel
    lateinit var recommendationsUseCaseModel: RecommendationsUseCaseModel

    /**
     * Cancelled at the end of onPauseScreen; onResumeScreen launches every collector again on each
     * resume, so no collector outlives the visible screen.
     */
    override val job: Job by JobDelegate()

    val edgeToEdge = true

    /**
     * Each dependency is resolved through the Koin get only on first use; the trackingHelper and
     * navigator getters read these lazies.
     */
    val trackingHelperLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AdDetailTracker>() }
    val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SearchNavigator>() }
    val widgetFeatureFlagsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WidgetFeatureFlags>() }
    val userSessionStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CredentialStore>() }
    val adViewHistoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AdViewHistory>() }
    val widgetTextProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ClientInfoProvider>() }
    /**
     * Used for the ad-view history write, so that write does not run on job, which onPauseScreen
     * cancels.
     */
    val applicationScopeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CoroutineScope>() }
    val debugSettingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DebugPreferences>() }
    // The picture recognition tooltip flags (PicRecFurnitureTooltipsStore), which the similar search
    // hint clears once it is used or dismissed.
    val picRecFurnitureTooltipsStore: TooltipsDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TooltipsDataStore>() }

    /**
     * Default 1; replaced by the value in the restored screen model when a saved state is
     * restored.
     */
    var conversationButtonAction = 1

    /**
     * Index of the shown picture, starting at 0; the pager's scroll-state action updates it,
     * setSimilarSearchButton reads its picture's similar-search link, and setupLoadedAdDetail
     * picks the first picture into it unless initArgs holds a lastVisiblePicturePos key.
     */
    var lastVisiblePicturePos: Int by CachedPropertyDelegate<Int>(this).apply { value = 0 }
    /**
     * Starts false and is set false again by onToolTipAcknowledged; while false the similar-search
     * hint stays hidden.
     */
    var furnitureAntiquesToolTipVisible: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }
    /**
     * Filled in onInitArguments from whether the ad's id is already in the ad-view history.
     */
    var isSimilarAdTagged: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }
    /**
     * -1 means no view had focus; saved on pause and before the gallery opens, and handed with the
     * widget position to restoreFocus after the next layout on resume.
     */
    var lastFocusedViewId: Int by CachedPropertyDelegate<Int>(this).apply { value = -1 }
    /**
     * Adapter position of the list item that held focus when the screen paused, or -1 when focus
     * was outside the list or absent.
     */
    var lastFocusedWidgetPosition: Int by CachedPropertyDelegate<Int>(this).apply { value = -1 }
    /**
     * Its initial value is read from the window while the screen is constructed, before
     * onInitArguments sets another mode, so onStartScreen can put the original mode back.
     */
    val softInputMode: Int by CachedPropertyDelegate<Int>(this).apply { value = activity.window.attributes.softInputMode }
    // Nothing asked yet (EmptyAdDetailParcel), loading (EmptyAdDetailItem, which the use case sends
    // first), loaded or failed, as the ad detail use case sends it.
    var adDetailState: AdDetailLoadResult by CachedPropertyDelegate<AdDetailLoadResult>(this).apply { value = EmptyAdDetailParcel }
    /**
     * Starts in InitialState5, which handleTrustSignals answers with a fetch; later values come
     * from the trust signals collector.
     */
    var trustSignalsState: TrustSignalsStateEvent by CachedPropertyDelegate<TrustSignalsStateEvent>(this).apply { value = InitialState5 }
    /**
     * The ad the screen was opened for; setupAdDetail's empty branch and reloadAdDetail both
     * return without doing anything while it is null.
     */
    var advertScreenModel: AdvertScreenModel? by CachedPropertyDelegate<AdvertScreenModel?>(this).apply { value = null }
    /**
     * Placeholders shown while loading; setupAdDetail inserts a title skeleton at index 0 before
     * the list is built from them.
     */
    val skeletonWidgets: MutableList<WidgetBinder> by CachedPropertyDelegate<MutableList<WidgetBinder>>(this).apply {
        value = mutableListOf<WidgetBinder>(
            ParagraphSkeletonWidget(),
            SellerSkeletonWidget(),
            ServicesSkeletonWidget(),
            ShareAdvertSkeletonWidget(),
        )
    }

    /**
     * One layout manager instance serves both the skeleton list and the loaded list, and
     * openSellerWidgetIndex casts the recycler's manager back to this type.
     */
    val linearLayoutManager = LinearLayoutManager(activity)

    /**
     * Built once in init; shows the virtual view and floor plan tooltips from showToolTips and
     * receives this screen as its listener.
     */
    val tooltipManager: AdvertDetailTooltipManager

    init {
        // The tooltip store is resolved at once with .value, since the manager needs it at
        // construction.
        val toolTipStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TooltipsDataStore>() }
        tooltipManager = AdvertDetailTooltipManager(activity, toolTipStoreLazy.value, this, this)
    }

    /**
     * Looked up in view on first access, so it must not be read before createView has set up the
     * view; NONE skips locking, as only the main thread reads it.
     */
    val pageIndicatorLazy = lazy(LazyThreadSafetyMode.NONE) { view.findViewById<WhInfiniteViewPagerIndicator>(2131363570) }
    /**
     * The pager is set up once, on first read: a tiled background, the adapter with the gallery
     * and page-count callbacks, scroll callbacks and an off-screen page limit.
     */
    val pictureViewPagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<InfiniteViewPager>(2131363105).let { viewPager ->
            val drawable = DimensionUtils.getDrawable(2131231071, this)
            // A non-bitmap drawable is converted so it can be tiled.
            val desiredDrawable = drawable as? android.graphics.drawable.BitmapDrawable
                ?: android.graphics.drawable.BitmapDrawable(activity.resources, drawable?.toBitmap())
            // Tiling repeats the bitmap in both directions to fill the pager behind pictures that
            // do not cover it.
            desiredDrawable.setTileModeXY(android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT)
            viewPager.background = desiredDrawable
            viewPager.setAdapter(
                at.syrodor.ad_detail.views.AdvertDetailInfiniteViewPagerAdapter(
                    // Opens the gallery at the pager's current page, or page 1 when the pager is absent.
                    { openGallery(pictureViewPager?.currentIndex ?: 1) },
                    // The indicator is shown unless there is one page; it stays INVISIBLE to keep its space.
                    { pageCount: Int -> pageIndicator?.setVisible(pageCount != 1, View.INVISIBLE) },
                ),
            )
            // When a scroll settles, the settled index becomes lastVisiblePicturePos, so the
            // similar-search link follows the shown picture.
            viewPager.setOnScrollStateChangedAction { index: Int ->
                lastVisiblePicturePos = index
                // The similar search button is refreshed after the index changes, when a picture
                // slider is present.
                pictureSlider?.let { setSimilarSearchButton(it) }
            }
            // During scrolling the indicator follows each reported position, before the scroll
            // settles.
            viewPager.setOnScrollAction { position: Int, _: Boolean -> pageIndicator?.setIndicatorForPosition(position) }
            viewPager.setOffScreenPageLimit(3)
            viewPager
        }
    }
    val toolbarColorHolder = ColorProtection(WindowInsetsCompat.Side.TOP, DimensionUtils.resolveColor(this, 2130968917))
    // The top inset of the window (status bars).
    val headerViewLazy = lazy(LazyThreadSafetyMode.NONE) {
        WindowInsetsCompat.toWindowInsetsCompat(activity.window.decorView.rootWindowInsets, null)
            .getInsets(WindowInsetsCompat.Type.statusBars()).top
    }
    /**
     * One instance is kept so onPauseScreen removes exactly the listener that onResumeScreen
     * added.
     */
    val appBarOffsetListener = AppBarOffsetListener(this)

    /**
     * The first read runs the whole pager set-up in pictureViewPagerLazy.
     */
    val pictureViewPager: InfiniteViewPager?
        get() = pictureViewPagerLazy.value

    val pageIndicator: WhInfiniteViewPagerIndicator?
        get() = pageIndicatorLazy.value

    val navigator: SearchNavigator
        get() = navigatorLazy.value

    val trackingHelper: AdDetailTracker
        get() = trackingHelperLazy.value

    /**
     * Every tooltip id clears the flag, so once any tooltip is acknowledged the similar-search
     * hint stays hidden on later refreshes.
     */
    override fun onToolTipAcknowledged(toolTipId: String) {
        launch {
            furnitureAntiquesToolTipVisible = false
        }
    }

    /**
     * Maps the ad's vertical to the widget name used in the similar-ads promotion event: vertical
     * 2 with isB2C true gives "SimilarAdsWidgetREB2C", vertical 5 ignores isB2C, and any other or
     * missing vertical gives "".
     */
    fun getSimilarAdsWidgetName(isB2C: Boolean): String {
        return when (adDetailWidgets?.verticalId) {
            5 -> "SimilarAdsWidget"
            2 -> if (isB2C) "SimilarAdsWidgetREB2C" else "SimilarAdsWidgetRE"
            3 -> if (isB2C) "SimilarAdsWidgetCarB2C" else "SimilarAdsWidgetCar"
            else -> ""
        }
    }

    /**
     * Opens a new advert screen at once from the slider item's link, title, price and image,
     * keeping the current ad's vertical; then it tracks the click only when the item's position is
     * known.
     */
    fun onAdSliderItemClicked(
        adDetailAd: WidgetAdSliderItem, presentationIndex: Int?,
        pulseTaggingData: PulseMetaData?, isRecommendationWidget: Boolean,
    ) {
        val screenModel = AdvertScreenModel(
            adDetailLink = adDetailAd.adDetailUrl,
            adDetailTitle = adDetailAd.title,
            adDetailPrice = adDetailAd.price,
            adDetailImageLink = adDetailAd.imageUrl,
            verticalId = advertScreenModel?.verticalId,
        )
        // Navigation comes first, so the new screen opens even when the tracking below fails to
        // build.
        BaseAdvertDetailScreen.startAdvertScreen(screenFlow, screenModel)

        if (presentationIndex != null) {
            val trackingHelper = trackingHelper
            // Pulse positions are 1-based: the item at presentation index 0 is sent as position 1.
            val widgetItem = PulseWidgetItem(adDetailAd.adId, presentationIndex + 1)
            val pulseTracker = trackingHelper.pulseTracker
            // Recommendation widgets send a hand-built event with a page object and recommendation
            // meta; all other sliders go through sendWidgetClick, and the return keeps them from
            // doing both.
            if (isRecommendationWidget) {
                val source = Source.AD_VIEW_DETAIL
                val widgetObject = widgetItem.toJsonForPulse()
                val event = pulseTracker.buildEventJson(EventType.CLICK, EventName.RECOMMENDATION_WIDGET_CLICKED, widgetObject)
                val page = JsonObject()
                page.putIdAttribute("page", source.toString())
                page.addProperty("@type", ObjectType.PAGE.type)
                // Without tagging data the event goes out with no recommendation block.
                if (pulseTaggingData != null) {
                    event.add(
                        "recommendation",
                        PulseTracker.recommendationMetaJson(pulseTaggingData, source, RecommendationType.USER_BASED)
                    )
                }
                // Each event gets a new random id, so two clicks on the same item are two distinct
                // events.
                event.addProperty("@id", UUID.randomUUID().toString())
                event.add("page", page)
                // The same schema value is written under both "schema" and "$schema".
                event.addProperty(
                    "schema",
                    "https://schema.fenlelia.com/events/willhabenat/search/frontend/recommendation-item-event.json/0.json"
                )
                event.addProperty(
                    "\$schema",
                    "https://schema.fenlelia.com/events/willhabenat/search/frontend/recommendation-item-event.json/0.json"
                )
                pulseTracker.send(event)
                return
            }
            PulseTracker.sendWidgetClick(pulseTracker, widgetItem, pulseTaggingData, Source.AD_VIEW_DETAIL)
        }
    }

    /**
     * Opens only once the ad is loaded and both the picture slider and widgets exist; otherwise
     * the tap is dropped without a message.
     */
    fun openGallery(panelId: Int) {
        if (adDetailState is AdDetailLoadResult.AdDetailLoaded) {
            val screenFlow = screenFlow
            val screen: BaseScreen = AdGalleryScreen(screenFlow)
            val pictureSlider = pictureSlider
            val adDetailWidget = adDetailWidgets
            if (pictureSlider != null && adDetailWidget != null) {
                val bundle = Bundle()
                // The gallery gets the start page, the slider and all widgets in one parcelable
                // under GALLERY_MODEL.
                bundle.putParcelable("GALLERY_MODEL", PictureSliderState(panelId, pictureSlider, adDetailWidget))
                screen.applyArguments(bundle)
                ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, BackStackStrategy.PUT, false, 0, false, 124)
            }
        }
    }

    /**
     * Sends the call to every tracker, starts call tracking when the ad has that link, then either
     * fetches a virtual number or dials the given number at once; the virtual flag only picks the
     * piano label set.
     */
    fun onCallClicked(phoneNumber: String, virtual: Boolean) {
        val trackingHelper = trackingHelper
        val widgets = adDetailWidgets
        if (widgets != null) {
            val pulseTracker = trackingHelper.pulseTracker
            val pulseData = widgets.taggingData?.pulseData
            // Without a share link the pulse contact and ad objects carry an empty URL.
            val shareUri = findContextLink("iadShareLink", widgets.contextLinks)?.uri ?: ""
            val adObject = pulseTracker.buildClassifiedAdJson(pulseData, shareUri)
            val phoneContactEvent = pulseData?.getEvent(PulseEventType.PHONECONTACT) as PulsePhoneContactEvent?
            if (adObject != null && phoneContactEvent != null) {
                val contact = JsonObject()
                contact.addProperty("@type", ObjectType.CONTACT.type)
                contact.addProperty("url", shareUri)
                contact.add("inReplyTo", adObject)
                contact.addProperty("name", phoneContactEvent.name)
                pulseTracker.sendEvent(EventType.CALL, EventName.AD_PHONE_NUMBER_CALLED, contact)
            }
            val pianoTracker = trackingHelper.pianoTracker
            if (virtual) {
                pianoTracker.trackClick(PianoTrackingProperties.buildXitiProperties(widgets, true, *PianoTrackingProperties.callNumberLabels))
            } else {
                pianoTracker.trackClick(PianoTrackingProperties.buildXitiProperties(widgets, true, *PianoTrackingProperties.callButtonLabels))
            }
        }
        // These trackers run even without widgets; they then receive null widget data.
        trackingHelper.sendBrazeEvent(widgets, WhBrazeEvent.CALL)
        trackingHelper.adjust.logAdjustTag(WhAdjustEvent.AD_REPLY)
        trackingHelper.welredor.sendDmpEvent(DmpParametersEvent(widgets?.dmpParameters, WelredorEventName.TAP_CALL_SELLER.type))
        val segmentData = widgets?.taggingData?.segmentData
        if (segmentData != null) {
            trackingHelper.segment.trackEvent(
                at.syrodor.tracking.segment.EventType.CALLPHONE_CLICKED,
                segmentData
            )
        }

        // The call-tracking fetch runs alongside the dial; its answer only hides progress in the
        // collector in onResumeScreen.
        val callTrackingUri = findContextLink("callTrackingLink", adDetailWidgets?.contextLinks)?.uri
        if (callTrackingUri != null) {
            callTrackingUseCaseModel.fetchData(callTrackingUri)
        }

        // Matched by the type string; hasSellerDetailCommercialWidget checks the DTO class
        // instead.
        val sellerDetailsCommercialWidget =
            adDetailWidgets?.widgets?.firstOrNull { it.type == "SELLER_DETAILS_COMMERCIAL" }
        val virtualPhoneNumberLink =
            sellerDetailsCommercialWidget?.contextLinkList?.getUri("virtualPhoneNumberLink")

        val currentWidgets = adDetailWidgets
        // With a virtual-number link the number is not dialled here; the virtual number collector
        // in onResumeScreen dials whatever number the use case answers with.
        if (currentWidgets != null && virtualPhoneNumberLink != null) {
            val virtualPhoneNumberDataValue = VirtualPhoneNumberData(
                virtualPhoneNumberLink,
                currentWidgets.adId ?: "",
                phoneNumber,
            )
            virtualPhoneNumberUseCaseModel.fetchVirtualPhoneNumber(virtualPhoneNumberDataValue)
            return
        }
        dialPhoneNumber(phoneNumber)
    }

    /**
     * False when there are no widgets yet, which shows the call button for most verticals and lets
     * handleTrustSignals fetch trust signals.
     */
    fun hasSellerDetailCommercialWidget(): Boolean {
        return adDetailWidgets?.widgets?.any {
            it is AdDetailSellerDetailCommercialWidgetDto
        } ?: false
    }

    /**
     * Width in dp: 1080 px at density 2.75 is about 392.7 dp, which counts as small; 720 dp and
     * above, or below 320 dp, does not.
     */
    fun isSmallScreen(): Boolean {
        val displayMetricsValue = activity.resources.displayMetrics
        val width = displayMetricsValue.widthPixels / displayMetricsValue.density
        return width >= 320.0f && width < 720.0f
    }

    /**
     * Offers are possible only when the delivery option widget carries a send-offer attribute;
     * this decides whether the offer and buy-now buttons replace the contact button.
     */
    fun hasPaylivery(): Boolean {
        return getDeliveryOptionWidget()?.sendOfferAttributeDTO != null
    }

    /**
     * HTML content is rendered in compact mode; a null title or content shows an empty string
     * instead.
     */
    fun showInfoDialog(brandedGenericDialogModel: BrandedGenericDialogModel) {
        val content = brandedGenericDialogModel.content
        val text: CharSequence = content?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) } ?: ""
        val fragmentManager = activity.supportFragmentManager
        val title = brandedGenericDialogModel.title ?: ""
        val dialog = InfoDialog()
        val bundle = Bundle()
        bundle.putString("BUNDLE_TITLE", title)
        bundle.putCharSequence("BUNDLE_CONTENT", text)
        dialog.arguments = bundle
        dialog.show(fragmentManager, "INFO_DIALOG_TAG")
    }

    /**
     * The model stays in the use case model, so setupLoadedAdDetail can give it to the mortgage
     * widget again after the list is rebuilt.
     */
    fun onMortgageCalculatorClicked(brandedMortgageCalculatorModel: BrandedMortgageCalculatorModel) {
        trackingHelper.welredor.sendDmpEvent(DmpEvent(brandedMortgageCalculatorModel.interactionDmpParameters, 1))
        brandedMortgageCalculatorUseCaseModel.setCalculatorModel(brandedMortgageCalculatorModel)
    }

    /** A premium service box's link opens outside the app, behind the leave-app dialog. */
    override fun onServiceBoxClicked(link: String) {
        openUrl(link, null, true)
    }

    /** A premium service box shown for the first time counts its impression. */
    override fun onServiceBoxDisplayed(dmpParameters: DmpParameters, impressionUrl: String) {
        serviceBoxCounterUseCaseModel.sendServiceBoxCounter(impressionUrl)
    }

    /**
     * The dialog gets a parcelable copy of the shown DSA fields; it uses the same fragment tag as
     * showBuyerProtectionInfo.
     */
    override fun onDsaInformationClicked(dsaInformation: DsaInformation) {
        val dialog = DsaInformationDialog()
        val bundle = Bundle()
        bundle.putParcelable(
            "EXTRA_DSA_INFO", DsaInformationDto(
                dsaInformation.dsaAdvertisementLabelling,
                dsaInformation.dsaTransparencyInfoHeader,
                dsaInformation.dsaTransparencyInfoClientNameHeader,
                dsaInformation.dsaTransparencyInfoReason,
                dsaInformation.dsaTransparencyInfoTargeting,
                dsaInformation.dsaTransparencyInfoButton,
                dsaInformation.dsaTransparencyInfoClientName,
            )
        )
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, "PAYMENT_QUESTION_DIALOG_TAG")
    }

    /**
     * Handles only the dialog id that notifyStatus also handles; every other id is ignored.
     */
    override fun notifyEvent(dialogId: Int, bundle: Bundle?) {
        if (dialogId == 2131362736) {
            (collapsingToolbarLayoutBinding.favoriteView as FavoriteView).finishSelectionChange()
        }
    }

    /**
     * A failing auth check is logged and ends the tap with no change. A logged-in tap toggles the
     * folder state: an unsaved ad is added through its save URI and a saved one removed through
     * its removeAdFromFolder link. A logged-out tap opens login with request code 10009, which
     * onHostActivityResult answers.
     */
    suspend fun onFavoriteIconClicked() {
        val isLoggedIn: Boolean? = try {
            userSessionStoreLazy.value.isUserAuthenticated()
        } catch (e: Exception) {
            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            null
        }
        // On an auth error the FavoriteView keeps the pending state started in bindToolbar's click
        // listener.
        if (isLoggedIn == null) {
            return
        }
        val widgets = adDetailWidgets
        if (isLoggedIn) {
            val savedInFolder = widgets?.folderAdDTO?.savedInFolder ?: false
            val currentWidgets = adDetailWidgets
            // Each branch needs both its folder link and the ad id; without either nothing is sent
            // and the view is not reset here.
            if (!savedInFolder) {
                val saveInFolderUri = currentWidgets?.folderAdDTO?.getSaveInFolderUri()
                if (saveInFolderUri != null) {
                    val adId = adDetailWidgets?.adId
                    if (adId != null) {
                        favoriteUseCaseModel.addToFavorites(adId, saveInFolderUri)
                    }
                }
            } else {
                val removeFolderUrl = currentWidgets
                    ?.folderAdDTO
                    ?.contextLinkList
                    ?.firstOrNull { it.id == "removeAdFromFolder" }
                    ?.uri
                if (removeFolderUrl != null) {
                    val adId = adDetailWidgets?.adId
                    if (adId != null) {
                        favoriteUseCaseModel.removeFromFavorites(adId, removeFolderUrl)
                    }
                }
            }
        } else {
            val adId = widgets?.adId
            if (adId != null) {
                val bundle = Bundle()
                bundle.putString("EXTRA_ADID", adId)
                // The ad id travels in the login bundle, so onHostActivityResult can fetch its
                // folder after a successful login.
                navigator.openLogin(activity, 10009, bundle)
            }
        }
    }

    /**
     * Finds the first adapter item whose type equals the argument, collapses the app bar without
     * animation and scrolls that item to the top with offset 0; without an adapter or a match it
     * does nothing.
     */
    fun openSellerWidgetIndex(sellerWidgetIndex: Int) {
        val adapter = widgetsAdapter ?: return
        val sellerDetailWidget = adapter.items.firstOrNull { it.type == sellerWidgetIndex } ?: return
        binding.appBarLayout.setExpanded(false, false)
        val layoutManager = binding.recyclerView.layoutManager
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            adapter.items.indexOf(sellerDetailWidget), 0
        )
    }

    /**
     * The dialog needs the modal DTO from the delivery option widget; the piano click is sent
     * whenever the vertical is known, even when no dialog opened.
     */
    fun showBuyerProtectionInfo() {
        val buyerProtectionModalDTO =
            getDeliveryOptionWidget()?.buyerProtectionAttributeDTO?.buyerProtectionModalDTO
        if (buyerProtectionModalDTO != null) {
            val dialog = PaymentBuyerProtectionExplanationDialog()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_BUYER_PROTECTION_MODAL_DTO", buyerProtectionModalDTO)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "PAYMENT_QUESTION_DIALOG_TAG")
        }

        val trackingHelper = trackingHelper
        val verticalId = adDetailWidgets?.verticalId
        if (verticalId != null) {
            // vertical ids: 1 jobs, 2 real estate, 3 motor, everything else marketplace
            val siteLevel2 = when (verticalId) {
                1 -> "Job&Karriere"
                2 -> "Immobilien"
                3 -> "Auto&Motor"
                else -> "Marktplatz"
            }
            trackingHelper.pianoTracker.trackClick(
                listOf(
                    WhPianoProperty("click", "BuyerProtectionInfo"),
                    WhPianoProperty("click_chapter1", "AdDetail"),
                    WhPianoProperty("site_level2", siteLevel2),
                )
            )
        }
    }

    /**
     * Only starts the fetch; its result reaches the list through the recommendations collector,
     * which refreshes the whole adapter.
     */
    override fun fetchRecommendationsData(recommendationsUrl: String?) {
        recommendationsUseCaseModel.fetchData(recommendationsUrl)
    }

    /**
     * Needs the ad's vertical, else nothing happens; sends a header-click event in the same shape
     * as onAdSliderItemClicked's recommendation event, then opens the recommendations list.
     */
    fun openRecommendationsList(
        recommendationsUrl: String, pulseTaggingData: PulseMetaData?,
    ) {
        val currentAdVerticalId = adDetailWidgets?.verticalId ?: return

        val searchListData = SearchListData(
            baseUrl = recommendationsUrl,
            listConfig = SearchListScreenConfig.Config.RECOMMENDATIONS,
            defaultTitle = DimensionUtils.getString(this, 2131953619),
            saveResultToBds = false,
            verticalId = currentAdVerticalId
        )

        val pulseTracker = trackingHelper.pulseTracker
        // The header click is named by its value twice: as the widget-interaction id and as the
        // element type.
        val clickType = ClickType.HEADER
        val source = Source.AD_VIEW_DETAIL
        val uiElement = JsonObject()
        uiElement.putIdAttribute("widget-interaction", clickType.value)
        uiElement.addProperty("@type", ObjectType.UI_ELEMENT.type)
        uiElement.addProperty("elementType", clickType.value)
        val event = pulseTracker.buildEventJson(EventType.CLICK, EventName.RECOMMENDATION_WIDGET_CLICKED, uiElement)
        val page = JsonObject()
        page.putIdAttribute("page", source.toString())
        page.addProperty("@type", ObjectType.PAGE.type)
        if (pulseTaggingData != null) {
            event.add(
                "recommendation",
                PulseTracker.recommendationMetaJson(pulseTaggingData, source, RecommendationType.USER_BASED)
            )
        }
        event.addProperty("@id", UUID.randomUUID().toString())
        event.add("page", page)
        event.addProperty(
            "schema",
            "https://schema.fenlelia.com/events/willhabenat/search/frontend/recommendation-ui-element-event.json/0.json"
        )
        event.addProperty(
            "\$schema",
            "https://schema.fenlelia.com/events/willhabenat/search/frontend/recommendation-ui-element-event.json/0.json"
        )
        pulseTracker.send(event)

        // The list opens after the event is sent, whether or not there was tagging data.
        navigator.openSearchList(screenFlow, searchListData, BackStackStrategy.PUT, null)
    }

    /**
     * Needs loaded widgets; the two tracking calls need a vertical id as well, but the web view
     * opens with or without one.
     */
    fun openShadowmap(url: String) {
        val widgets = adDetailWidgets
        if (widgets != null) {
            val pianoTracker = trackingHelper.pianoTracker
            val verticalId = widgets.verticalId
            if (verticalId != null) {
                val siteLevel2 = when (verticalId) {
                    1 -> "Job&Karriere"
                    2 -> "Immobilien"
                    3 -> "Auto&Motor"
                    else -> "Marktplatz"
                }
                pianoTracker.trackClick(
                    listOf(
                        WhPianoProperty("click", "Shadowmap"),
                        WhPianoProperty("click_chapter1", "AdDetail"),
                        WhPianoProperty("site_level2", siteLevel2),
                    )
                )
                pianoTracker.sendEvent("self_promotion.click", PianoTrackingProperties.buildShadowmapProperties(verticalId))
            }
            val s = DimensionUtils.getString(this, 2131953702)
            WebViewLauncher.openWithDefaults(activity, url, s, 56)
        }
    }

    /**
     * Tracks first, then routes. A commercial seller with a profile URL, a further-ads URL and a
     * known vertical goes to the seller profile. Otherwise a similar-search list opens: for
     * vertical 5 by the image-search URL in grid mode, with the SIMILAR_IMAGES config and a
     * header; for other verticals by the search result's link as a list with no title.
     */
    fun openSimilarAds(model: SimilarAdsModel, isB2C: Boolean, pianoProperties: List<WhPianoProperty>) {
        val trackingHelper = trackingHelper
        val widgetName = getSimilarAdsWidgetName(isB2C)
        val pianoTracker = trackingHelper.pianoTracker
        pianoTracker.trackClick(pianoProperties)
        pianoTracker.sendEvent("self_promotion.click", PianoTrackingProperties.buildSimilarAdsProperties(widgetName))

        val profileUrl = model.profileUrl
        val furtherAdsUrl = model.furtherAdsUrl
        val verticalId = adDetailWidgets?.verticalId
        val screenFlow = screenFlow
        if (model.isCommercialSeller && DimensionUtils.hasText(profileUrl) && DimensionUtils.hasText(furtherAdsUrl) && verticalId != null) {
            val sellerProfileModel = SellerProfileScreenModel(
                profileUrl!!,
                furtherAdsUrl!!, false,
                verticalId = verticalId, newSellerProfileUrl = model.newSellerProfileUrl
            )
            // The toggle's callback decides between the new and the legacy profile screen; the
            // return keeps the similar-search path from also running.
            get<SellerProfileToggle>().onSellerProfileToggle(sellerProfileModel.isPrivate) { useNewSellerProfile ->
                // The toggle answers in the application's scope; the screen opens on the main thread.
                launch { openSellerProfile(sellerProfileModel, useNewSellerProfile) }
            }
            return
        }

        val similarSearchUrl = if (adDetailWidgets?.verticalId == 5) {
            model.similarImageSearchUrl
        } else {
            model.searchResult?.similarAdsLink
        }
        // Without a search URL or a vertical nothing opens, though the click was already tracked.
        if (similarSearchUrl != null) {
            val currentAdVerticalId = adDetailWidgets?.verticalId
            if (currentAdVerticalId != null) {
                val searchListMode = adDetailWidgets?.verticalId?.let {
                    if (it == 5) SearchListMode.MODE_GRID else SearchListMode.MODE_LIST
                }
                val listMode = if (adDetailWidgets?.verticalId == 5) {
                    SearchListScreenConfig.Config.SIMILAR_IMAGES
                } else {
                    SearchListScreenConfig.Config.REGULAR_LIST
                }
                val header = if (adDetailWidgets?.verticalId == 5) DimensionUtils.getString(this, 2131952645) else null
                val searchListData = SearchListData(
                    baseUrl = similarSearchUrl,
                    listConfig = listMode,
                    defaultTitle = header,
                    mode = searchListMode,
                    saveResultToBds = false,
                    verticalId = currentAdVerticalId
                )
                navigator.openSearchList(screenFlow, searchListData, BackStackStrategy.PUT, null)
            }
        }
    }

    /**
     * Three independent checks on the request and action ids: retry the favorite tap, reset the
     * heart to unselected, or open the buyer-protection info link from the result bundle in a web
     * view with an empty title.
     */
    override fun notifyResult(actionButtonId: Int, requestCode: Int, result: Bundle?) {
        if (requestCode == 2131362713 && actionButtonId == 2131362702) {
            launch {
                onFavoriteIconClicked()
            }
        }
        if (requestCode == 2131362713 && actionButtonId == 2131362701) {
            launch {
                setFavoriteViewInIdleState(false)
            }
        }
        if (requestCode == 2131362757 && actionButtonId == 2131362372 && result != null) {
            val url = result.getString("EXTRA_BUYER_PROTECTION_MODAL_MORE_INFO_LINK")
            if (url != null) {
                WebViewLauncher.openWithDefaults(activity, url, "", 56)
            }
        }
    }

    /**
     * Needs the ad's vertical, else nothing opens or is tracked; sends the "AdDetail"/"Path"
     * click, then opens a regular list under a fixed title.
     */
    fun openSearchList(searchListUrl: String) {
        val currentAdVerticalId = adDetailWidgets?.verticalId ?: return

        val trackingHelper = trackingHelper
        val widgets = adDetailWidgets
        if (widgets != null) {
            trackingHelper.pianoTracker.trackClick(PianoTrackingProperties.buildXitiProperties(widgets, true, "AdDetail", "Path"))
        }

        val searchListData = SearchListData(
            baseUrl = searchListUrl,
            listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
            defaultTitle = DimensionUtils.getString(this, 2131953592),
            saveResultToBds = false,
            verticalId = currentAdVerticalId
        )
        navigator.openSearchList(screenFlow, searchListData, BackStackStrategy.PUT, null)
    }

    /**
     * Runs once after createView. It sets the input mode, gets or creates every use case model,
     * restores the screen model when nothing was loaded yet, and wires the error button. It then
     * marks whether the ad was seen before, draws the current state and reopens messaging if saved
     * state asks for it; the keyboard manager is created last.
     */
    override fun onInitArguments(savedInstanceState: Bundle?) {
        val activity = activity
        // onStartScreen replaces this mode with the one captured in softInputMode.
        activity.window.setSoftInputMode(48)
        callTrackingUseCaseModel = getUseCaseModel(CallTrackingUseCaseModel::class.java) { CallTrackingUseCaseModel(initArgs) }
        similarAdsUseCaseModel = getUseCaseModel(SimilarAdsUseCaseModel::class.java) { SimilarAdsUseCaseModel(initArgs) }
        adDetailWidgetUseCaseModel = getUseCaseModel(AdDetailWidgetUseCaseModel::class.java) { AdDetailWidgetUseCaseModel(initArgs) }
        favoriteUseCaseModel = getUseCaseModel(FavoriteUseCaseModel::class.java) { FavoriteUseCaseModel(initArgs) }
        conversationUseCaseModel = getUseCaseModel(ConversationUseCaseModel::class.java) { ConversationUseCaseModel(initArgs) }
        trustSignalsStateUseCaseModel =
            getUseCaseModel(TrustSignalsStateUseCaseModel::class.java) { TrustSignalsStateUseCaseModel(initArgs) }
        lastViewedAdsUseCaseModel = getUseCaseModel(LastViewedAdsUseCaseModel::class.java) { LastViewedAdsUseCaseModel(initArgs) }
        recommendationsUseCaseModel =
            getUseCaseModel(RecommendationsUseCaseModel::class.java) { RecommendationsUseCaseModel(initArgs) }
        brandedMortgageCalculatorUseCaseModel =
            getUseCaseModel(BrandedMortgageCalculatorUseCaseModel::class.java) { BrandedMortgageCalculatorUseCaseModel(initArgs) }
        // This is the only use case model here created without initArgs.
        impressionUseCaseModel = getUseCaseModel(ImpressionUseCaseModel::class.java) { ImpressionUseCaseModel() }
        virtualPhoneNumberUseCaseModel =
            getUseCaseModel(VirtualPhoneNumberUseCaseModel::class.java) { VirtualPhoneNumberUseCaseModel(initArgs) }
        serviceBoxCounterUseCaseModel =
            getUseCaseModel(ServiceBoxCounterUseCaseModel::class.java) { ServiceBoxCounterUseCaseModel(initArgs) }

        // A saved screen model is used only while nothing has been loaded; a later state keeps the
        // model already in place.
        if (adDetailState is EmptyAdDetailParcel && savedInstanceState != null) {
            val restoredScreenModel = savedInstanceState.getParcelableCompat(
                "EXTRA_ADDETAIL_SCREEN_MODEL", AdvertScreenModel::class.java
            )
            if (restoredScreenModel != null) {
                advertScreenModel = restoredScreenModel
                conversationButtonAction = restoredScreenModel.conversationButtonAction
            }
        }

        // The error view's button loads the ad again, by link before id.
        view.findViewById<TextView>(2131362314).setOnClickListener { reloadAdDetail() }

        // The history is read now, and the flag is stored in a coroutine, like the other
        // cached-property writes here.
        val adDetailId = advertScreenModel?.adDetailId
        val wasViewed = if (adDetailId != null) {
            adViewHistoryLazy.value.contains(adDetailId)
        } else {
            false
        }
        launch {
            isSimilarAdTagged = wasViewed
        }

        // In the empty state this starts the fetch, so every use case model must be assigned
        // before this call.
        setupAdDetail()

        // sendConversationReply returns at once while no widgets are loaded, so the reply runs
        // only when a loaded state is already there.
        if (savedInstanceState != null && savedInstanceState.getBoolean("BUNDLE_SHOULD_OPEN_MESSAGING")) {
            launch {
                sendConversationReply()
            }
        }

        // Gets the bindings, app bar, tooltip manager, a gallery opener and debug settings;
        // onResumeScreen and onPauseScreen register and remove its listeners on the root and the
        // list.
        advertDetailKeyboardManager = AdvertDetailKeyboardManager(
            this, activity, binding, collapsingToolbarLayoutBinding,
            appBarLayout,
            tooltipManager,
            {
                // Records the current focus id, or -1 when nothing has focus, so focus can be
                // restored after the gallery; opens it at the pager's current page, or page 0.
                lastFocusedViewId = activity.currentFocus?.id ?: -1
                openGallery(pictureViewPager?.currentIndex ?: 0)
            },
            debugSettingsLazy.value
        )
    }

    /**
     * Needs the ad's vertical; opens the seller's further ads as a regular list without a title,
     * then sends the MoreAdsFromSeller click.
     */
    fun openMoreAdsFromSeller(searchListUrl: String) {
        val currentAdVerticalId = adDetailWidgets?.verticalId ?: return

        val searchListData = SearchListData(
            baseUrl = searchListUrl,
            listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
            mode = SearchListMode.MODE_LIST,
            saveResultToBds = false,
            verticalId = currentAdVerticalId
        )
        navigator.openSearchList(screenFlow, searchListData, BackStackStrategy.PUT, null)

        val trackingHelper = trackingHelper
        val verticalId = adDetailWidgets?.verticalId ?: -1
        val siteLevel2 = when (verticalId) {
            1 -> "Job&Karriere"
            2 -> "Immobilien"
            3 -> "Auto&Motor"
            else -> "Marktplatz"
        }
        trackingHelper.pianoTracker.trackClick(
            listOf(
                WhPianoProperty("click", "AdDetail"),
                WhPianoProperty("click_chapter1", "MoreAdsFromSeller"),
                WhPianoProperty("site_level2", siteLevel2),
            )
        )
    }

    /**
     * Sends nothing while no vertical is known; the source becomes click_chapter3.
     */
    fun trackReadMore(source: String) {
        val trackingHelper = trackingHelper
        val verticalId = adDetailWidgets?.verticalId ?: return
        val siteLevel2 = when (verticalId) {
            1 -> "Job&Karriere"
            2 -> "Immobilien"
            3 -> "Auto&Motor"
            else -> "Marktplatz"
        }
        trackingHelper.pianoTracker.trackClick(
            listOf(
                WhPianoProperty("click", "ReadMore"),
                WhPianoProperty("click_chapter1", "Professional"),
                WhPianoProperty("click_chapter2", "AdDetail"),
                WhPianoProperty("click_chapter3", source),
                WhPianoProperty("site_level2", siteLevel2),
            )
        )
    }

    /**
     * Optionally sends a click built from the ad's tms values, then opens the seller profile
     * through the toggle. Without a vertical id it only logs the screen model, state and URL.
     */
    fun navigateToSellerProfile(
        sellerProfileUrl: String, furtherAdsUrl: String, newSellerProfileUrl: String?,
        trackXitiProfileClick: Boolean,
    ) {
        if (trackXitiProfileClick) {
            val trackingHelper = trackingHelper
            val widgets = adDetailWidgets
            val tmsDataValues = widgets?.taggingData?.tmsDataValues
            val verticalId = widgets?.verticalId
            if (tmsDataValues != null && verticalId != null) {
                // With nulls dropped, element 1 is the click and element 0 is chapter 3: ["A",
                // "B"] gives click "B" and chapter 3 "A"; missing elements become "".
                val xitiClick = tmsDataValues.getForXitiClick().filterNotNull()
                val click = xitiClick.getOrNull(1) ?: ""
                val chapter3 = xitiClick.firstOrNull() ?: ""
                val siteLevel2 = when (verticalId) {
                    1 -> "Job&Karriere"
                    2 -> "Immobilien"
                    3 -> "Auto&Motor"
                    else -> "Marktplatz"
                }
                trackingHelper.pianoTracker.trackClick(
                    listOf(
                        WhPianoProperty("click", click),
                        WhPianoProperty("click_chapter1", "CompactSellerInfo"),
                        WhPianoProperty("click_chapter2", "AdDetail"),
                        WhPianoProperty("click_chapter3", chapter3),
                        WhPianoProperty("site_level2", siteLevel2),
                    )
                )
            }
        }
        val currentAdVerticalId = adDetailWidgets?.verticalId
        if (currentAdVerticalId != null) {
            val sellerProfileModel = SellerProfileScreenModel(
                sellerProfileUrl,
                furtherAdsUrl, true,
                verticalId = currentAdVerticalId, newSellerProfileUrl = newSellerProfileUrl
            )
            // The return below keeps the failure log from running after a successful navigation.
            get<SellerProfileToggle>().onSellerProfileToggle(sellerProfileModel.isPrivate) { useNewSellerProfile ->
                // The toggle answers in the application's scope; the screen opens on the main thread.
                launch { openSellerProfile(sellerProfileModel, useNewSellerProfile) }
            }
            return
        }
        val currentAdvertScreenModel = advertScreenModel
        val currentAdDetailState = adDetailState
        WhLogger.logException(
            IllegalStateException(
                "Invalid seller profile navigation - advertScreenModel:$currentAdvertScreenModel" +
                    ", adDetailState:$currentAdDetailState" +
                    ", newSellerProfileUrl:$newSellerProfileUrl",
            ),
        )
    }

    /**
     * Opens the seller's profile: with the new seller profile toggled on and a new profile URL, the
     * search host with the seller profile target; else the private seller's screen or the
     * commercial one, with the model as its SELLER_PROFILE_MODEL argument.
     */
    fun openSellerProfile(sellerProfileModel: SellerProfileScreenModel, useNewSellerProfile: Boolean) {
        val url = sellerProfileModel.newSellerProfileUrl
        if (useNewSellerProfile && url != null) {
            val searchHostScreen = SearchHostScreen(screenFlow)
            val arguments = Bundle()
            arguments.putParcelable("SEARCH_HOST_ARGUMENTS_KEY", VerticalSearchTarget.SellerProfile(sellerProfileModel.verticalId, url))
            searchHostScreen.applyArguments(arguments)
            ScreenNavigator.goToScreenWithDefaults(screenFlow, searchHostScreen, BackStackStrategy.PUT, false, 0, false, 124)
            return
        }
        // A missing URL for the new screen is reported, then the legacy screen opens.
        if (useNewSellerProfile) {
            WhLogger.logException(
                IllegalStateException("newSellerProfileUrl should be non-null when navigating to the new SellerProfile screen")
            )
        }
        val screen: BaseScreen = if (sellerProfileModel.isPrivate) {
            SellerProfileScreenPrivate(screenFlow)
        } else {
            SellerProfileScreenSeller(screenFlow)
        }
        val bundle = Bundle()
        bundle.putParcelable("SELLER_PROFILE_MODEL", sellerProfileModel)
        screen.applyArguments(bundle)
        ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, BackStackStrategy.PUT, false, 0, false, 124)
    }

    /**
     * Sends the reply tracking, then asks the conversation use case with no action URL; the states
     * collector opens the chat on StartConversation.
     */
    fun sendConversationReply() {
        val currentAd = adDetailWidgets ?: return
        val trackingHelper = trackingHelper
        trackingHelper.pianoTracker.trackClick(PianoTrackingProperties.buildXitiProperties(currentAd, true, "SendReplyChat"))
        trackingHelper.welredor.sendDmpEvent(DmpParametersEvent(currentAd.dmpParameters, WelredorEventName.TAP_SEND_MESSAGE.type))
        conversationUseCaseModel(currentAd, null)
    }

    /** The conversation about the ad with its seller opens in the chat screen: the one of [conversationId], else a new one. */
    fun sendSellerMessage(integrationName: String?, conversationId: String?) {
        val currentAd = adDetailWidgets ?: return
        val messagingInfo = currentAd.messagingInfo ?: return
        // A non-numeric or missing ad id becomes 0L; the ad-info id falls back to the ad id and
        // then to "", and a missing seller uuid becomes "".
        val entryPoint = AdvertDetail(conversationId, currentAd.adId?.toLongOrNull() ?: 0L, integrationName, currentAd.taggingData,
            currentAd.dmpParameters, messagingInfo.adInfo?.id ?: currentAd.adId.orEmpty(), messagingInfo.sellerInfo.userUuid.orEmpty())
        // The navigator is resolved with this screen's flow on every call.
        get<ChatNavigator> { parametersOf(screenFlow) }.toChat(conversationId.orEmpty(), entryPoint)
    }

    /**
     * Reads the A/B label from the offer button text, then tracks according to the action URL: one
     * containing "buynow" counts as buy now, checked before "p2p", which counts as make offer.
     * Every other URL, null included, skips tracking. The conversation use case is asked with the
     * URL in all cases once widgets exist.
     */
    fun onBuyNowOrOffer(actionUrl: String?) {
        val abGroup = binding.makeOfferText.text.toString()
        val currentAd = adDetailWidgets ?: return
        var siteLevel2 = "Marktplatz"
        if (actionUrl != null && actionUrl.contains("buynow")) {
            val trackingHelper = trackingHelper
            val hasPaylivery = hasPaylivery()
            trackingHelper.adjust.logAdjustTag(WhAdjustEvent.PAYLIVERY_INTENT)
            trackingHelper.welredor.sendDmpEvent(DmpEvent(currentAd.dmpParameters, 6))
            val verticalId = currentAd.verticalId
            // siteLevel2 keeps "Marktplatz" for any vertical but 1, 2 and 3.
            if (verticalId != null) {
                when (verticalId) {
                    1 -> siteLevel2 = "Job&Karriere"
                    2 -> siteLevel2 = "Immobilien"
                    3 -> siteLevel2 = "Auto&Motor"
                }
                val properties = listOf(
                    WhPianoProperty("click", "BuyNow"),
                    WhPianoProperty("click_chapter1", "AdDetail"),
                    WhPianoProperty("site_level2", siteLevel2),
                    WhPianoProperty("paylivery", if (hasPaylivery) "yes" else "no"),
                    WhPianoProperty("mv_test", abGroup),
                )
                val customVariables = currentAd.taggingData?.xitiSiteCustomMapVariables
                // The ad's custom tagging variables are appended to the fixed properties.
                trackingHelper.pianoTracker.trackClick(properties + WhPianoProperty.fromMap(customVariables))
            }
            // The segment event is sent only for vertical 5 ads that have a messaging ad-info id.
            val marketplaceAd = if (currentAd.verticalId == 5) currentAd else null
            val adId = marketplaceAd?.messagingInfo?.adInfo?.id
            if (adId != null) {
                trackingHelper.segment.trackEvent(BuyNowClickedEvent(SegmentEventNamespace.MARKETPLACE, adId))
            }
        } else if (actionUrl != null && actionUrl.contains("p2p")) {
            val trackingHelper = trackingHelper
            val hasPaylivery = hasPaylivery()
            trackingHelper.adjust.logAdjustTag(WhAdjustEvent.PAYLIVERY_INTENT)
            val verticalId = currentAd.verticalId
            if (verticalId != null) {
                when (verticalId) {
                    1 -> siteLevel2 = "Job&Karriere"
                    2 -> siteLevel2 = "Immobilien"
                    3 -> siteLevel2 = "Auto&Motor"
                }
                val properties = listOf(
                    WhPianoProperty("click", "MakeOffer"),
                    WhPianoProperty("click_chapter1", "AdDetail"),
                    WhPianoProperty("site_level2", siteLevel2),
                    WhPianoProperty("paylivery", if (hasPaylivery) "yes" else "no"),
                    WhPianoProperty("mv_test", abGroup),
                )
                val customVariables = currentAd.taggingData?.xitiSiteCustomMapVariables
                trackingHelper.pianoTracker.trackClick(properties + WhPianoProperty.fromMap(customVariables))
            }
            val marketplaceAd = if (currentAd.verticalId == 5) currentAd else null
            val adId = marketplaceAd?.messagingInfo?.adInfo?.id
            if (adId != null) {
                trackingHelper.segment.trackEvent(MakeOfferClickedEvent(adId))
            }
        }

        conversationUseCaseModel(currentAd, actionUrl)
    }

    /**
     * mailto links open directly, skipping the dialog; any other URL opens behind the leave-app
     * dialog when leaveAppDialog is set, else at once; buttonLabel is not read.
     */
    fun openUrl(url: String, buttonLabel: String?, leaveAppDialog: Boolean) {
        val activity = activity
        if (url.startsWith("mailto:")) {
            activity.safeStartActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            return
        }
        val urlIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
        if (leaveAppDialog) {
            val params = LeaveAppDialogConfig()
            params.dialogId = 2131362743
            params.titleRes = 2131951648
            params.intent = urlIntent
            val dialog = LeaveAppDialog()
            dialog.setConfig(params)
            // The dialog holds the prepared intent and starts it only if the user confirms.
            dialog.show(activity.supportFragmentManager, "LeaveAppDialog")
            return
        }
        activity.safeStartActivity(urlIntent)
    }

    /**
     * Shares the ad's link through the chosen channel (the share widget offers only the ones that
     * the device has) and tracks the click; other types start nothing.
     */
    fun onShareClicked(type: ShareType, shareLink: String, shareText: String) {
        val label = when (type) {
            ShareType.WHATSAPP -> {
                activity.safeStartActivity(ShareHelper.createWhatsAppIntent(shareLink, shareText))
                "Whatsapp"
            }
            ShareType.SMS -> {
                // Without a default SMS app nothing is started, but the share is still tracked.
                ShareHelper.createSmsIntent(activity, shareLink, shareText)?.let { activity.safeStartActivity(it) }
                "SMS"
            }
            ShareType.EMAIL -> {
                activity.safeStartActivity(ShareHelper.createEmailIntent(shareLink, shareText, shareText))
                "Email"
            }
            ShareType.SYSTEM -> {
                ShareHelper.startShareChooser(activity, shareLink, shareText, shareText)
                "System"
            }
            else -> return
        }
        // The chosen channel was already started; the click is tracked only when a vertical is
        // known.
        val verticalId = adDetailWidgets?.verticalId ?: return
        trackingHelper.pianoTracker.trackClick(TaggingUtils.getShareProperties(verticalId, label))
    }

    /**
     * Turns the collapsing header into a plain toolbar: the toolbar is detached from its current
     * parent first, since a view that has a parent cannot be added to another, then put straight
     * into the app bar with a solid background and new scroll flags.
     */
    fun moveToolbarToBottom() {
        val parent: ViewGroup = binding.appBarLayout
        val toolbar: View = binding.collapsingToolbarLayout.toolbar as Toolbar
        (toolbar.parent as ViewGroup).removeView(toolbar)
        parent.removeView(binding.collapsingToolbarLayout.collapsingToolbar)
        parent.addView(toolbar)
        toolbar.setBackgroundColor(DimensionUtils.resolveColor(this, 2130968909))
        (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 5
    }

    /**
     * A logged-out user, or a failed auth check, gets the UNKNOWN state; otherwise the heart shows
     * saved or unsaved from the flag.
     */
    suspend fun setFavoriteViewInIdleState(isFolderSaved: Boolean) {
        val favoriteView = collapsingToolbarLayoutBinding.favoriteView as FavoriteView
        val isLoggedIn = try {
            userSessionStoreLazy.value.isUserAuthenticated()
        } catch (e: Exception) {
            false
        }
        if (!isLoggedIn) {
            favoriteView.setCurrentState(FavoriteViewState.UNKNOWN)
        } else {
            favoriteView.setCurrentState(
                if (isFolderSaved) FavoriteViewState.SELECTED else FavoriteViewState.UNSELECTED
            )
        }
    }

    /**
     * The hint background is set up on every call, even when both views end up hidden. Example:
     * with position 2 and three pictures, the third picture's similar-search URL drives the
     * button; a missing URL hides both button and hint.
     */
    fun setSimilarSearchButton(currentSlider: PictureSlider) {
        // A negative saved position is clamped to 0. A position past the end of pictureItems gives
        // no link.
        val similarSearchLink = currentSlider.pictureItems.getOrNull(Math.max(0, lastVisiblePicturePos))?.similarSearchUrl
        val toolbarBinding = collapsingToolbarLayoutBinding
        val similarSearchButton = toolbarBinding.similarSearchButton as TextView
        val similarSearchHint = toolbarBinding.similarSearchHint as TextView
        val context: Context = activity
        val hintBackground = RectangleShapeBuilder()
        hintBackground.color = context.getColor(2131100835)
        hintBackground.cornerRadius = DimensionUtils.dpToPx(this, 3).toFloat()
        similarSearchHint.background = ShapeFactory.createGradientDrawable(hintBackground)

        if (similarSearchLink == null) {
            similarSearchButton.visibility = View.GONE
            similarSearchHint.visibility = View.GONE
            return
        }

        val backgroundParams = RectangleShapeBuilder()
        backgroundParams.cornerRadius = ViewUtils5.dpToPixels(similarSearchButton, 5.0f)
        backgroundParams.strokeColor = ViewUtils5.resolveColorAttr(similarSearchButton, 2130968917)
        backgroundParams.strokeWidth = 2
        backgroundParams.color = ViewUtils5.resolveColorAttr(similarSearchButton, 2130969872)
        similarSearchButton.background = ShapeFactory.createGradientDrawable(backgroundParams)
        similarSearchButton.compoundDrawables[0].setTint(context.getColor(2131100837))
        similarSearchButton.visibility = View.VISIBLE
        // The listener keeps this exact link, so the button is refreshed on every settled scroll.
        similarSearchButton.setOnClickListener(SimilarSearchClickListener(this, similarSearchLink, similarSearchHint))

        // The hint's visibility is decided in a coroutine, where the cached flag is read, so it
        // can show a moment after the button.
        launch {
            similarSearchHint.visibility =
                if (furnitureAntiquesToolTipVisible && currentSlider.shouldShowSimilaritySearchTooltip()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        similarSearchHint.setOnClickListener(HideSimilarSearchClickListener(similarSearchHint, this))
    }

    /**
     * Hands the state to the error view first, then draws it. The empty state adds a title
     * skeleton, shows the opening picture or flattens the toolbar, and starts the fetch. Loading
     * shows skeletons with a hidden bottom bar. Loaded is drawn in full, and a 404 error rewires
     * the error button to go back.
     */
    fun setupAdDetail() {
        binding.errorView.setUmState(adDetailState)
        val state = adDetailState
        if (state is EmptyAdDetailParcel) {
            val currentAdvertModel = advertScreenModel ?: return
            val verticalId = currentAdvertModel.verticalId
            // Vertical 3 gets a title-only skeleton; every other or unknown vertical also shows
            // the opening price.
            if (verticalId == null || verticalId != 3) {
                skeletonWidgets.add(
                    0,
                    TitlePriceSkeletonWidget(currentAdvertModel.adDetailTitle, currentAdvertModel.adDetailPrice)
                )
            } else {
                skeletonWidgets.add(0, TitleSkeletonWidget(currentAdvertModel.adDetailTitle))
            }

            val adDetailImageLink = currentAdvertModel.adDetailImageLink
            if (!adDetailImageLink.isNullOrEmpty()) {
                // Vertical 3 shows pictures at 4:3, all others square; setupLoadedAdDetail chooses
                // the same way.
                val sizeMode = if (advertScreenModel?.verticalId == 3) SizeMode.FOUR_TO_THREE else SizeMode.SQUARE
                pictureViewPager?.setSizeMode(sizeMode)
                // Until the ad loads, the pager shows only the opening image, at index 0, without
                // a description.
                pictureViewPager?.setItems(0, listOf(PictureItem(adDetailImageLink, "")))
            } else {
                moveToolbarToBottom()
                toolbarTitleView?.alpha = 1.0f
            }

            reloadAdDetail()
            return
        }

        val activity = activity
        val layoutManager = linearLayoutManager
        when (state) {
            is EmptyAdDetailItem -> {
                binding.bottomBar.visibility = View.GONE
                val recyclerView = binding.recyclerView
                recyclerView.layoutManager = layoutManager
                val adapter = WidgetsAdapter(skeletonWidgets)
                widgetsAdapter = adapter
                adapter.skeletonAnimator.start()
                recyclerView.adapter = adapter
                // The previous separator decoration is removed, so loading and loaded passes do
                // not stack separators.
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }
                recyclerView.addItemDecoration(
                    SeparatorItemDecoration(adapter, binding.bottomBar, DeviceUtils.navigationBarHeight(activity))
                )
            }

            is AdDetailLoadResult.AdDetailLoaded -> {
                setupLoadedAdDetail(state)
            }

            is AdDetailLoadResult.AdDetailLoadError -> {
                val errorMessage = state.errorMessage
                // For a missing ad the error button goes back instead of retrying the load.
                if (errorMessage.statusCode == 404) {
                    view.findViewById<TextView>(2131362314)
                        .setOnClickListener { screenFlow.onBackClicked(null) }
                }
            }
        }
    }

    /**
     * Loads the ad by its link, else by its id; with neither nothing is loaded.
     */
    fun reloadAdDetail() {
        val currentAdvertModel = advertScreenModel ?: return
        val adDetailUrl = currentAdvertModel.adDetailLink
        val adDetailGuid = currentAdvertModel.adDetailId
        val isLargeScreen = DeviceUtils.isLargeScreen(activity)
        val isFromSearchAlert = currentAdvertModel.isFromSearchAlert

        if (adDetailUrl != null) {
            adDetailWidgetUseCaseModel.fetchAdDetailWithLink(adDetailUrl, isLargeScreen, isFromSearchAlert)
        } else if (adDetailGuid != null) {
            adDetailWidgetUseCaseModel.fetchAdDetailWithId(adDetailGuid, isLargeScreen, isFromSearchAlert)
        }
    }

    /**
     * Shares the loaded ad's link through the system chooser; before the ad is loaded, or without
     * a share link, nothing happens.
     */
    fun shareAdDetail() {
        if (adDetailState !is AdDetailLoadResult.AdDetailLoaded) return
        val shareLink = findContextLink("iadShareLink", adDetailWidgets?.contextLinks)?.uri ?: return
        onShareClicked(ShareType.SYSTEM, shareLink, "")
    }

    /**
     * Applies a loaded ad: the bottom-bar buttons and their clicks, the toolbar swap, the picture
     * pager, the rebuilt list with its cross-widget links, separators and the upselling text. It
     * then starts tooltips, trust signals, the view-history entry, the favorite state and a folder
     * lookup.
     */
    private fun setupLoadedAdDetail(state: AdDetailLoadResult.AdDetailLoaded) {
        val activity = activity
        val layoutManager = linearLayoutManager
        val loadedWidgets = state.adDetailWidgets
        adDetailWidgets = loadedWidgets
        // status 120 keeps the bottom bar hidden
        if (loadedWidgets?.status?.id != 120) {
            binding.bottomBar.visibility = View.VISIBLE
        }
        binding.recyclerView.layoutManager = layoutManager
        // All four buttons start filled; the offer and messaging branches below switch some to the
        // outlined style.
        binding.callButton.background = bottomBarButtonBackground(false)
        binding.contactButton.background = bottomBarButtonBackground(false)
        binding.makeOfferButton.background = bottomBarButtonBackground(false)
        binding.buyNowButton.background = bottomBarButtonBackground(false)

        val contactOption = adDetailWidgets?.contactOption
        val contactType = contactOption?.contactType
        // Sets the contact button's icon and label by contact type; messaging shows another label
        // when offers are possible, and external uses the server's button text.
        if (contactType != null) {
            when (contactType) {
                ContactOptionType.MESSAGING -> {
                    binding.contactIcon.setSvg(2131886136)
                    binding.contactText.setText(if (hasPaylivery()) 2131952126 else 2131952125)
                }

                ContactOptionType.EMAIL -> {
                    binding.contactIcon.setSvg(2131886119)
                    binding.contactText.setText(2131952127)
                }

                ContactOptionType.EXTERNAL -> {
                    binding.contactIcon.setSvg(2131886106)
                    binding.contactText.text = contactOption.additionalInfo?.buttonText
                }
            }
        }

        val contactClicks: Observable<*> = binding.contactButton.clicks()
        val unit = TimeUnit.MILLISECONDS
        // throttleFirst drops taps within 500 ms after a handled one: taps at 0, 200 and 600 ms
        // handle those at 0 and 600.
        contactClicks.throttleFirst(500L, unit)
            .subscribe { ContactOptionClickHandler(contactOption, this).invoke(it) }

        val phoneNo = adDetailWidgets?.phoneNo
        // The call button shows for any phone number outside vertical 5, and in vertical 5 only
        // with a commercial seller widget; its click always passes virtual as true.
        if (!phoneNo.isNullOrEmpty() &&
            (adDetailWidgets?.verticalId != 5 || hasSellerDetailCommercialWidget())
        ) {
            binding.callButton.setOnClickListener { onCallClicked(phoneNo, true) }
            // On small screens the contact and call buttons share the width 0.6 to 0.4.
            if (isSmallScreen()) {
                (binding.contactButton.layoutParams as LinearLayout.LayoutParams).weight = 0.6f
                (binding.callButton.layoutParams as LinearLayout.LayoutParams).weight = 0.4f
            }
        } else {
            binding.callButton.visibility = View.GONE
            // Without the call button the contact button loses its margins and fills the bar
            // alone.
            val params = binding.contactButton.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            params.topMargin = 0
            params.bottomMargin = 0
        }

        // When offers are possible, the make-offer button replaces the contact button and its
        // impression is tracked.
        if (hasPaylivery()) {
            val abGroup = binding.makeOfferText.text.toString()
            binding.makeOfferButton.visibility = View.VISIBLE
            binding.contactButton.visibility = View.GONE
            val offerVerticalId = adDetailWidgets?.verticalId
            if (offerVerticalId != null) {
                trackingHelper.pianoTracker.sendEvent(
                    "self_promotion.impression",
                    PianoTrackingProperties.buildMakeOfferProperties(offerVerticalId, abGroup)
                )
            }

            // Buy now shows only with a buy-now attribute; make offer then becomes its outlined
            // secondary neighbour.
            val buyNowAttribute = getDeliveryOptionWidget()?.buyNowAttributeDTO
            if (buyNowAttribute != null) {
                binding.buyNowButton.visibility = View.VISIBLE
                val buyNowMarginEnd = DimensionUtils.dpToPx(this, 4)
                binding.buyNowButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = buyNowMarginEnd }
                val buyNowVerticalId = adDetailWidgets?.verticalId
                if (buyNowVerticalId != null) {
                    trackingHelper.pianoTracker.sendEvent(
                        "self_promotion.impression",
                        PianoTrackingProperties.buildSelfPromotionProperties(buyNowVerticalId, abGroup)
                    )
                }
                // On small screens buy now and make offer split the width equally.
                if (isSmallScreen()) {
                    (binding.buyNowButton.layoutParams as LinearLayout.LayoutParams).weight = 0.5f
                    (binding.makeOfferButton.layoutParams as LinearLayout.LayoutParams).weight = 0.5f
                }
                binding.makeOfferIcon.imageTintList = ContextCompat.getColorStateList(activity, 2131100837)
                binding.makeOfferText.setTextColor(DimensionUtils.resolveColor(this, 2130968902))
                binding.makeOfferButton.background = bottomBarButtonBackground(true)
                binding.buyNowButton.clicks().throttleFirst(500L, unit)
                    .subscribe { onBuyNowOrOffer(buyNowAttribute.integrationName) }
            } else {
                binding.buyNowButton.visibility = View.GONE
            }

            // The offer's integration name is read from the delivery widget at tap time, not when
            // the listener is set.
            binding.makeOfferButton.clicks().throttleFirst(500L, unit)
                .subscribe { onBuyNowOrOffer(getDeliveryOptionWidget()?.sendOfferAttributeDTO?.integrationName) }

            if (contactOption?.contactType == ContactOptionType.MESSAGING) {
                binding.contactIcon.setSvgColor(DimensionUtils.resolveColor(this, 2130968902))
                binding.contactText.setTextColor(DimensionUtils.resolveColor(this, 2130968902))
                binding.contactButton.background = bottomBarButtonBackground(true)
            }
        } else {
            binding.makeOfferButton.visibility = View.GONE
            binding.buyNowButton.visibility = View.GONE
        }

        val widgets = adDetailWidgets?.widgets
        if (widgets != null) {
            // The header must match the ad: a picture slider with no collapsing toolbar inflates
            // one in place of the plain toolbar, and no slider with a collapsing toolbar present
            // flattens it.
            val pictureSliderWidget = widgets.firstOrNull { it.type == "PICTURE_SLIDER" }
            val existingCollapsingToolbar =
                binding.root.findViewById<CollapsingToolbarLayout>(2131361903)
            if (pictureSliderWidget != null && existingCollapsingToolbar == null) {
                val parent = binding.appBarLayout
                parent.removeView(binding.collapsingToolbarLayout.toolbar as Toolbar)
                // Inflated without attaching, then added to the app bar, and the new binding gets
                // the same toolbar wiring as in createView.
                val view = LayoutInflater.from(activity).inflate(2131558439, parent, false)
                parent.addView(view)
                collapsingToolbarLayoutBinding = CollapsingToolbarLayoutBinding.bind(view)
                bindToolbar(collapsingToolbarLayoutBinding)
                val keyboardManager = advertDetailKeyboardManager
                // The keyboard manager holds the old toolbar binding, so it is swapped here and
                // the focusables it found in the old toolbar are dropped.
                keyboardManager.toolbarBinding = collapsingToolbarLayoutBinding
                keyboardManager.toolbarFocusables = null
            } else if (pictureSliderWidget == null && existingCollapsingToolbar != null) {
                moveToolbarToBottom()
            }

            val pictureSliderDto = pictureSliderWidget as AdDetailPictureSliderWidgetDto?
            val contentWidgets = widgets.filter { it.type != "PICTURE_SLIDER" }
            val verticalId = adDetailWidgets?.verticalId ?: -1
            val converter = DTOWidgetConverter(
                activity,
                this,
                verticalId,
                widgetTextProviderLazy.value as UserAgentProvider,
                adDetailWidgets?.status,
                widgetFeatureFlagsLazy.value,
                adDetailWidgets?.dmpParameters
            )

            // Only images with a reference URL become pictures; a missing description becomes "".
            if (pictureSliderDto != null) {
                val pictureItems = ArrayList<PictureItem>()
                val slider = PictureSlider(pictureItems, pictureSliderDto.tooltips?.filterNotNull() ?: emptyList())
                val advertImageList = pictureSliderDto.advertImageList
                if (advertImageList != null) {
                    for (image in advertImageList.filter { it.referenceImageUrl != null }) {
                        pictureItems.add(
                            PictureItem(
                                image.referenceImageUrl ?: "",
                                image.description ?: "",
                                image.similarImageSearchUrl
                            )
                        )
                    }
                }
                pictureSlider = slider

                // For the size mode, the loaded ad's vertical is preferred over the screen
                // model's.
                val sliderVerticalId = if (adDetailState is AdDetailLoadResult.AdDetailLoaded) {
                    adDetailWidgets?.verticalId
                } else {
                    advertScreenModel?.verticalId
                }
                pictureViewPager?.setSizeMode(
                    if (sliderVerticalId == null || sliderVerticalId != 3) SizeMode.SQUARE else SizeMode.FOUR_TO_THREE
                )

                val currentSlider = pictureSlider
                if (currentSlider != null) {
                    // Computed only on a fresh load, not when initArgs holds a saved position. The
                    // start is the first picture whose URL equals the opening image link or whose
                    // index equals adDetailImagePosition: with image position 2 and no URL match
                    // it starts at index 2, and with no match at all at 0.
                    if (adDetailState is AdDetailLoadResult.AdDetailLoaded && !initArgs.containsKey("lastVisiblePicturePos")) {
                        // start on the picture the user opened the ad with, otherwise on the first one
                        val matchIndex = currentSlider.pictureItems.indexOfFirst { item ->
                            item.referenceUrl == advertScreenModel?.adDetailImageLink ||
                                    advertScreenModel?.let { model ->
                                        currentSlider.pictureItems.indexOf(item) == model.adDetailImagePosition
                                    } == true
                        }
                        lastVisiblePicturePos = matchIndex.takeIf { it >= 0 } ?: 0
                    }
                    pictureViewPager?.setItems(lastVisiblePicturePos, currentSlider.pictureItems)
                    // The indicator's position is set only after it is laid out, so the mark lands
                    // at the right place.
                    pageIndicator?.doOnLayout {
                        pageIndicator?.setIndicatorForPosition(lastVisiblePicturePos)
                    }
                    val size = currentSlider.pictureItems.size
                    val indicator = pageIndicator
                    if (indicator != null) {
                        indicator.setPageCount(size)
                        indicator.setVisible(size != 1, View.INVISIBLE)
                    }
                    setSimilarSearchButton(currentSlider)
                    // The similarity tooltip is only tried on a fresh open, not when the position
                    // was restored.
                    if (currentSlider.hasSimilaritySearch() &&
                        currentSlider.shouldShowSimilaritySearchTooltip() &&
                        !initArgs.containsKey("lastVisiblePicturePos")
                    ) {
                        launch {
                            showToolTips()
                        }
                    }
                }
            }

            val recyclerView = binding.recyclerView
            recyclerView.setHasFixedSize(true)
            val adapter = widgetsAdapter
            // The skeleton adapter from the loading state is reused: its items are swapped for the
            // converted widgets and its shimmer animator is stopped.
            if (adapter == null) {
                val newAdapter = WidgetsAdapter(converter.convert(contentWidgets))
                widgetsAdapter = newAdapter
                recyclerView.adapter = newAdapter
            } else {
                adapter.items.clear()
                adapter.items.addAll(converter.convert(contentWidgets))
                widgetsAdapter?.let {
                    val animator = it.skeletonAnimator
                    // One repeat, no update listeners and end() together stop the skeleton
                    // animation; onPauseScreen uses the same steps.
                    animator.repeatCount = 1
                    animator.removeAllUpdateListeners()
                    animator.end()
                }
                widgetsAdapter?.notifyDataSetChanged()
            }

            // The first linked-data producer's data goes to the first consumer; with either
            // missing nothing is linked.
            val linkedDataWidget = widgetsAdapter?.items?.filterIsInstance<LinkedDataWidget>()?.firstOrNull()
            val linkedDataConsumer =
                widgetsAdapter?.items?.filterIsInstance<LinkedDataConsumerWidget>()?.firstOrNull()
            if (linkedDataWidget != null && linkedDataConsumer != null) {
                linkedDataConsumer.linkedData = linkedDataWidget.linkedData
            }

            val deliveryWidget = widgetsAdapter?.items?.filterIsInstance<TitlePriceDelegate>()?.firstOrNull()
            if (deliveryWidget != null) {
                // Delivery shows on the title-price item only when offers are possible and the
                // status id is not 120.
                deliveryWidget.isPayLivery = if (hasPaylivery()) adDetailWidgets?.status?.id != 120 else false
            }

            // A calculator model kept in its use case model is given again to the newly converted
            // mortgage widget.
            val mortgageModel = brandedMortgageCalculatorUseCaseModel.calculatorModel
            if (mortgageModel != null) {
                val items = widgetsAdapter?.items
                if (items != null) {
                    val mortgageWidget = items.filterIsInstance(MortgageWidgetBinder::class.java).firstOrNull()
                    if (mortgageWidget != null) {
                        mortgageWidget.model = mortgageModel
                    }
                }
            }

            val currentAdapter = widgetsAdapter
            if (currentAdapter != null) {
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }
                recyclerView.addItemDecoration(
                    SeparatorItemDecoration(currentAdapter, binding.bottomBar, DeviceUtils.navigationBarHeight(activity))
                )
            }

            // Builds "title: a, b" with the title in bold: title "Top" and summary ["A", "B"] give
            // "Top: A, B", bold over characters 0 to 3.
            val upsellingInfo = adDetailWidgets?.upsellingInfo
            if (upsellingInfo != null && upsellingInfo.isValid()) {
                binding.upsellingLayout.visibility = View.VISIBLE
                val builder = SpannableStringBuilder()
                builder.append("${upsellingInfo.title}: ")
                upsellingInfo.summary?.forEachIndexed { index, summaryItem ->
                    builder.append(summaryItem)
                    val size = upsellingInfo.summary?.size
                    if (size != null && index != size - 1) {
                        builder.append(", ")
                    }
                }
                val boldSpan: MetricAffectingSpan = android.text.style.StyleSpan(android.graphics.Typeface.BOLD)
                builder.setSpan(boldSpan, 0, upsellingInfo.title?.length ?: 0, 0)
                binding.upsellingText.text = builder
            }
        }

        launch {
            showToolTips()
        }
        // Applies the stored trust signal state again, so a result that came before the list
        // existed reaches the seller widget now.
        handleTrustSignals(trustSignalsState)
        // The ad is added to the view history on the application scope, so pausing this screen
        // does not cancel the write.
        applicationScopeLazy.value.launch {
            val adId = adDetailWidgets?.adId
            if (adId != null) {
                adViewHistoryLazy.value.add(adId)
            }
        }
        launch {
            setFavoriteViewInIdleState(adDetailWidgets?.folderAdDTO?.savedInFolder == true)
        }

        // Without folder links the folder state is fetched; its answer arrives through
        // favoriteEvents.
        val folderContextLinks = adDetailWidgets?.folderAdDTO?.contextLinkList
        if (folderContextLinks == null || folderContextLinks.isEmpty()) {
            val adId = adDetailWidgets?.adId
            if (adId != null) {
                favoriteUseCaseModel.fetchAdvertFolder(adId, false)
            }
        }
    }

    /**
     * A bottom bar button's background: filled with the accent colour, or outlined in it for the
     * secondary action beside the payment buttons.
     */
    fun bottomBarButtonBackground(outlined: Boolean): android.graphics.drawable.Drawable {
        val accent = DimensionUtils.resolveColor(this, 2130968902)
        val params = RectangleShapeBuilder()
        params.cornerRadius = DimensionUtils.dpToPx(this, 4).toFloat()
        if (outlined) {
            params.strokeColor = accent
            params.strokeWidth = DimensionUtils.dpToPx(this, 1)
        } else {
            params.color = accent
        }
        return ShapeFactory.createGradientDrawable(params)
    }

    /**
     * The initial state fetches the seller's trust signals when there is no commercial seller
     * widget and the seller has a uuid. A loaded state puts them into the first SellerDetailWidget
     * and refreshes only that item. An error is logged with the seller uuid.
     */
    fun handleTrustSignals(state: TrustSignalsStateEvent) {
        when (state) {
            is InitialState5 -> {
                if (!hasSellerDetailCommercialWidget()) {
                    val userUuid = adDetailWidgets?.messagingInfo?.sellerInfo?.userUuid
                    if (userUuid != null) {
                        val trustSignalsUri =
                            findContextLink("userProfileTrustSignals", adDetailWidgets?.contextLinks)?.uri
                        trustSignalsStateUseCaseModel.fetchData(trustSignalsUri, userUuid)
                    }
                }
            }

            is TrustSignalsStateEvent.LoadedEvent -> {
                if (!hasSellerDetailCommercialWidget()) {
                    val trustSignalsModel = state.trustSignalsModel
                    val items = widgetsAdapter?.items
                    if (items != null) {
                        val sellerWidget = items.filterIsInstance(SellerDetailWidget::class.java).firstOrNull()
                        if (sellerWidget != null) {
                            sellerWidget.sellerInfo = trustSignalsModel
                            widgetsAdapter?.updateItem(sellerWidget)
                        }
                    }
                }
            }

            is TrustSignalsStateEvent.ErrorEvent -> {
                val message = state.errorMessage.message
                WhLogger.warn(
                    LogCategory.APP,
                    this,
                    "Failed to load user profile: $message: ${state.userUuid}"
                )
            }
        }
    }

    /**
     * Content turns INVISIBLE rather than GONE, so it keeps its layout under the progress
     * indicator.
     */
    fun showProgress(visible: Boolean) {
        binding.progressIndicator.visibility = if (visible) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Runs for the toolbar found in createView and again for each inflated collapsing toolbar:
     * back navigation, share, the favorite heart, status-bar insets and the title view.
     */
    fun bindToolbar(toolbarBinding: CollapsingToolbarLayoutBinding) {
        val toolbar = toolbarBinding.toolbar as Toolbar
        toolbar.navigationIcon = DimensionUtils.getDrawable(2131886104, this)
        toolbar.setNavigationContentDescription(2131951667)
        toolbar.setNavigationOnClickListener { screenFlow.onBackClicked(null) }
        (toolbarBinding.shareButton as SvgImageView).setOnClickListener { shareAdDetail() }
        // A tap shows the pending change at once; the state settles when the save or removal is
        // answered, and a cancelled folder dialog returns it (notifyEvent).
        val favoriteView = toolbarBinding.favoriteView as FavoriteView
        favoriteView.setOnClickListener {
            favoriteView.startSelectionChange()
            launch { onFavoriteIconClicked() }
        }
        val collapsingToolbar = toolbarBinding.collapsingToolbar
        // The collapsing toolbar's own inset handling is removed, so the status-bar padding is
        // applied once, to the toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, null)
        WindowInsetsUtils.applyStatusBarPadding(toolbar)
        // The similar search button sits below the status bar.
        val similarSearchButton = toolbarBinding.similarSearchButton as TextView
        // The layout margin is captured once, so each inset pass sets base plus inset: base 8 px
        // and a 72 px status bar give 80 px, not a growing sum.
        val buttonTopMargin = (similarSearchButton.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        WindowInsetsUtils.applyInsets(similarSearchButton) { button, bars ->
            button.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = buttonTopMargin + bars.top }
        }
        toolbarTitleView = toolbarBinding.toolbarTitle as TextView
    }

    /**
     * Inflates the layout and requires every listed child; missingId always holds the id being
     * looked up, so the first missing one is named in the thrown NullPointerException. When all
     * exist, both bindings are set and the toolbar is wired.
     */
    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        val view = inflater.inflate(2131558843, container, false)
        var missingId = 2131361903
        run bind@{
            val toolbarView = ViewBindings.findChildViewById<View>(view, 2131361903) ?: return@bind
            val toolbarBinding = CollapsingToolbarLayoutBinding.bind(toolbarView)
            missingId = 2131361924
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, 2131361924) ?: return@bind
            missingId = 2131362258
            val bottomBar = ViewBindings.findChildViewById<LinearLayout>(view, 2131362258) ?: return@bind
            missingId = 2131362334
            val bottomBarInsetContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, 2131362334) ?: return@bind
            missingId = 2131362348
            val buyNowButton = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362348) ?: return@bind
            missingId = 2131362349
            val callButton = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362349) ?: return@bind
            missingId = 2131362350
            val contactButton = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362350) ?: return@bind
            missingId = 2131362351
            val makeOfferButton = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362351) ?: return@bind
            missingId = 2131362631
            val upsellingLayout = ViewBindings.findChildViewById<ResponsiveLayout>(view, 2131362631) ?: return@bind
            missingId = 2131362648
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362648) ?: return@bind
            val root = view as CoordinatorLayout
            missingId = 2131362866
            val errorView = ViewBindings.findChildViewById<AdDetailErrorView>(view, 2131362866) ?: return@bind
            missingId = 2131363049
            // This child is required to exist, though it is not kept in the binding.
            ViewBindings.findChildViewById<SvgImageView>(view, 2131363049) ?: return@bind
            missingId = 2131363050
            val contactIcon = ViewBindings.findChildViewById<SvgImageView>(view, 2131363050) ?: return@bind
            missingId = 2131363051
            val makeOfferIcon = ViewBindings.findChildViewById<ImageView>(view, 2131363051) ?: return@bind
            missingId = 2131363603
            val progressIndicator =
                ViewBindings.findChildViewById<CircularProgressIndicator>(view, 2131363603) ?: return@bind
            missingId = 2131363842
            val protectionLayout = ViewBindings.findChildViewById<ProtectionLayout>(view, 2131363842) ?: return@bind
            missingId = 2131364577
            val upsellingText = ViewBindings.findChildViewById<TextView>(view, 2131364577) ?: return@bind
            missingId = 2131364564
            val callText = ViewBindings.findChildViewById<TextView>(view, 2131364564) ?: return@bind
            missingId = 2131364565
            val contactText = ViewBindings.findChildViewById<TextView>(view, 2131364565) ?: return@bind
            missingId = 2131364566
            val makeOfferText = ViewBindings.findChildViewById<TextView>(view, 2131364566) ?: return@bind
            missingId = 2131364848
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131364848) ?: return@bind

            binding = AdvertDetailBinding(
                root, toolbarBinding, appBar, bottomBar,
                bottomBarInsetContainer, buyNowButton, callButton, contactButton,
                makeOfferButton, upsellingLayout, contentLayout, errorView, contactIcon,
                makeOfferIcon, progressIndicator, protectionLayout, upsellingText,
                callText, contactText, makeOfferText, recyclerView
            )
            collapsingToolbarLayoutBinding = toolbarBinding
            bindToolbar(toolbarBinding)

            appBarLayout = binding.appBarLayout
            // The list gets bottom padding and the bar's container a bottom margin from the window
            // insets, so both stay above the navigation bar.
            WindowInsetsUtils.applyBottomPadding(binding.recyclerView)
            WindowInsetsUtils.applyBottomMargin(binding.bottomBarInsetContainer)
            // The protection layout is given an empty list, so no protection is drawn.
            binding.protectionLayout.setProtections(emptyList())
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * A single-button OK dialog with a fixed message.
     */
    fun showErrorDialog() {
        val builder = MessageDialogBuilder()
        builder.messageId = 2131952448
        builder.style = DialogStyles.OK_DIALOG
        val dialog: MessageDialog = createMessageDialog(builder)
        dialog.show(activity.supportFragmentManager, "MessageDialog")
    }

    fun isEdgeToEdge(): Boolean {
        return edgeToEdge
    }

    /**
     * Only visible anchors count: with neither visible nothing is shown, and an absent or hidden
     * anchor is passed as null.
     */
    suspend fun showToolTips() {
        var firstAnchor: View? = binding.root.findViewById(2131364752)
        val isFirstAnchorVisible = firstAnchor != null && firstAnchor.isVisible
        var secondAnchor: View? = binding.root.findViewById(2131362985)
        val isSecondAnchorVisible = secondAnchor != null && secondAnchor.isVisible

        if (isSecondAnchorVisible || isFirstAnchorVisible) {
            if (!isFirstAnchorVisible) {
                firstAnchor = null
            }
            if (!isSecondAnchorVisible) {
                secondAnchor = null
            }
            tooltipManager.showVirtualViewAndFloorPlanTooltips(firstAnchor, secondAnchor, binding.root)
        }
    }

    /**
     * Request 10009 is the login started by onFavoriteIconClicked; the ad id carried through login
     * gets its folder fetched. Request 10010 resumes the conversation with the integration name
     * returned by login.
     */
    override fun onHostActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled logins do nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10009) {
                val adId = data?.getBundleExtra("LOGIN_DATA_EXTRA")?.getString("EXTRA_ADID")
                if (adId != null) {
                    favoriteUseCaseModel.fetchAdvertFolder(adId, true)
                }
            } else if (requestCode == 10010) {
                val integrationName =
                    data?.getBundleExtra("LOGIN_DATA_EXTRA")?.getString("BUNDLE_INTEGRATION_NAME")
                val currentAd = adDetailWidgets
                if (currentAd != null) {
                    conversationUseCaseModel(currentAd, integrationName)
                }
            }
        }
    }

    /**
     * Wraps a tel: URI in a chooser, so "0123" becomes "tel:0123" and the user picks the dialer
     * app.
     */
    fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent.createChooser(
            Intent("android.intent.action.VIEW", Uri.parse("tel:$phoneNumber")),
            "App w\u00e4hlen"
        )
        activity.safeStartActivity(intent)
    }

    /**
     * Puts back the soft input mode captured at construction, releases every map preview's web
     * view and completes the page view.
     */
    override fun onStartScreen() {
        val window = activity.window
        window.setSoftInputMode(softInputMode)
        val items = widgetsAdapter?.items
        if (items != null) {
            for (widget in items.filterIsInstance(MapPreviewWidget::class.java)) {
                widget.releaseWebView()
            }
        }
        trackingHelper.pageViewTracker?.completePageView()
    }

    /**
     * Null or empty lists send nothing; positions are 1-based, so the first visible ad is position
     * 1.
     */
    fun trackVisibleAds(visibleAds: List<AdvertSummary>?, pulseTaggingData: PulseMetaData?) {
        if (visibleAds.isNullOrEmpty()) return

        val visibleWidgetItems = visibleAds.mapIndexed { index, advertSummary ->
            PulseWidgetItem(advertSummary.id, index + 1)
        }

        PulseTracker.sendWidgetViewableImpression(trackingHelper.pulseTracker, ArrayList(visibleWidgetItems), pulseTaggingData, Source.AD_VIEW_DETAIL)
    }

    /**
     * Only a null list is skipped; an empty list still sends an impression with no items.
     */
    fun trackListedAds(listedAds: List<AdvertSummary>?, pulseTaggingData: PulseMetaData?) {
        val listedWidgetItems = listedAds?.mapIndexed { index, advertSummary ->
            PulseWidgetItem(advertSummary.id, index + 1)
        } ?: return

        PulseTracker.sendWidgetImpression(trackingHelper.pulseTracker, ArrayList(listedWidgetItems), pulseTaggingData, Source.AD_VIEW_DETAIL)
    }

    /**
     * With a bundle, the folder dialog's status is handed to FavoriteUrlSelectedAction, which runs
     * in a coroutine on this screen.
     */
    override fun notifyStatus(dialogId: Int, bundle: Bundle?) {
        if (dialogId == 2131362736 && bundle != null) {
            launch {
                FavoriteUrlSelectedAction(bundle, this@AdvertDetailScreen).invoke(this)
            }
        }
    }

    /**
     * Saves focus first, while the focused view is still known. It then cancels pending
     * virtual-number work, hides progress, pauses the page view, stops the skeleton shimmer, and
     * removes the app-bar and keyboard listeners that onResumeScreen added. It cancels job last.
     */
    override fun onPauseScreen(isFinishing: Boolean) {
        super.onPauseScreen(isFinishing)
        val focusManager = advertDetailKeyboardManager
        lastFocusedViewId = focusManager.activity.currentFocus?.id ?: -1

        val positionManager = advertDetailKeyboardManager
        var focusedWidgetPosition = -1
        val currentFocus = positionManager.activity.currentFocus
        if (currentFocus != null) {
            // Focus inside a list item is saved as that item's adapter position; outside the list
            // the position stays -1.
            val widgetView = positionManager.findItemAncestor(currentFocus)
            if (widgetView != null) {
                focusedWidgetPosition = binding.recyclerView.getChildAdapterPosition(widgetView)
            }
        }
        lastFocusedWidgetPosition = focusedWidgetPosition

        val phoneNumberModel = virtualPhoneNumberUseCaseModel
        // Cancelling both the fetch and its timeout keeps a number from being dialled after the
        // screen is left.
        phoneNumberModel.networkJob?.cancel(null)
        phoneNumberModel.timeoutJob?.cancel(null)

        showProgress(false)
        trackingHelper.pageViewTracker?.pausePageView()
        widgetsAdapter?.let {
            val animator = it.skeletonAnimator
            animator.repeatCount = 1
            animator.removeAllUpdateListeners()
            animator.end()
        }
        appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)

        val keyboardManager = advertDetailKeyboardManager
        val keyboardBinding = keyboardManager.binding
        // The same listener instances that onResumeScreen registered are removed, so removal
        // matches registration.
        ViewCompat.removeOnUnhandledKeyEventListener(
            keyboardBinding.root,
            keyboardManager.unhandledKeyListener as ViewCompat.OnUnhandledKeyEventListenerCompat
        )
        keyboardBinding.root.setOnKeyListener(null)
        keyboardBinding.recyclerView.removeOnChildAttachStateChangeListener(
            keyboardManager.childAttachListener
        )
        keyboardManager.toolbarFocusables = null
        keyboardManager.tintedButtons.clear()
        job.cancel(null)
    }

    /**
     * Starts one collector per use case channel on job, resumes the page view and adds the app-bar
     * listener; with a hardware keyboard it also sets up focus and key handling. It restores the
     * saved focus after the next layout.
     */
    override fun onResumeScreen(isFirstStart: Boolean) {
        super.onResumeScreen(isFirstStart)
        launch {
            // Every ad-detail state is stored before setupAdDetail redraws, so later handlers read
            // the newest state.
            adDetailWidgetUseCaseModel.stateChannel.receiveAsFlow().collect {
                adDetailState = it
                setupAdDetail()
            }
        }
        launch {
            trustSignalsStateUseCaseModel.stateChannel.receiveAsFlow().collect {
                trustSignalsState = it
                handleTrustSignals(it)
            }
        }
        launch { FavoriteListCollector(this@AdvertDetailScreen).collect() }
        launch {
            favoriteUseCaseModel.favoriteEvents.receiveAsFlow().collect { event ->
                // The folder state that an add, a removal or a lookup answers is the ad's from now on
                // (as FavoriteCollector takes it over), so the heart shows it and the next tap turns it back.
                when (event) {
                    is FavoriteAction.AdFolderAction -> adDetailWidgets?.folderAdDTO = event.ad
                    is FavoriteAction.AdFolderUpdate -> adDetailWidgets?.folderAdDTO = event.ad
                    is FavoriteAction.SingleFolderAd -> adDetailWidgets?.folderAdDTO = event.ad
                    else -> {}
                }
                setFavoriteViewInIdleState(adDetailWidgets?.folderAdDTO?.savedInFolder == true)
            }
        }
        launch {
            virtualPhoneNumberUseCaseModel.stateChannel.receiveAsFlow().collect { action ->
                // The virtual number, or the ad's own number after an error or a timeout; the
                // hidden state dials nothing.
                when (action) {
                    is PhoneAction.PhoneNumber -> action.number?.let { dialPhoneNumber(it) }
                    is PhoneAction.OriginalPhone -> action.originalPhoneNumber?.let { dialPhoneNumber(it) }
                    else -> {}
                }
            }
        }
        launch {
            // Any conversation state ends the progress; only StartConversation opens the chat with
            // no integration or conversation id.
            conversationUseCaseModel.states.collect {
                showProgress(false)
                if (it is ConversationState.StartConversation) sendSellerMessage(null, null)
            }
        }
        launch {
            similarAdsUseCaseModel.stateChannel.receiveAsFlow().collect {
                // The similar ads widget shows the state that it is given (as SimilarAdsCollector hands it on).
                widgetsAdapter?.items?.filterIsInstance<unnamed.SimilarAdsWidgetDelegate>()?.firstOrNull()?.state = it
                widgetsAdapter?.notifyDataSetChanged()
            }
        }
        // These collectors only refresh the whole list; the widgets read their data themselves.
        launch {
            recommendationsUseCaseModel.stateChannel.receiveAsFlow().collect {
                widgetsAdapter?.notifyDataSetChanged()
            }
        }
        launch {
            lastViewedAdsUseCaseModel.stateChannel.receiveAsFlow().collect {
                widgetsAdapter?.notifyDataSetChanged()
            }
        }
        launch {
            collectMortgageUpdates()
        }
        launch {
            serviceBoxCounterUseCaseModel.stateChannel.receiveAsFlow().collect {
                widgetsAdapter?.notifyDataSetChanged()
            }
        }
        // A call-tracking answer only hides progress.
        launch {
            callTrackingUseCaseModel.stateChannel.receiveAsFlow().collect {
                showProgress(false)
            }
        }
        trackingHelper.pageViewTracker?.resumePageView()
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)

        val keyboardManager = advertDetailKeyboardManager
        val keyboardBinding = keyboardManager.binding
        // Focus starts on the root, and the list itself is not focusable, so keys reach list items
        // and buttons instead.
        if (InputDeviceUtils.hasHardwareKeyboard(keyboardManager.activity)) {
            val root: View = keyboardBinding.root
            root.isFocusable = true
            root.requestFocus()
            val recycler: View = keyboardBinding.recyclerView
            recycler.isFocusable = false
            recycler.isFocusableInTouchMode = false
            val childAttachListener = keyboardManager.childAttachListener
            keyboardBinding.recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
            // The attach listener only sees future attaches, so the children already on screen are
            // passed to it by hand.
            val childCount = keyboardBinding.recyclerView.childCount
            for (i in 0 until childCount) {
                val child = keyboardBinding.recyclerView.getChildAt(i)
                childAttachListener.onChildViewAttachedToWindow(child)
            }
            val pager = keyboardBinding.root.findViewById<InfiniteViewPager>(2131363105)
            if (pager != null) {
                val pagerRecyclerView = pager.pagerRecyclerView
                if (pagerRecyclerView != null) {
                    // The pager's inner list stays unfocusable but lets its children take focus.
                    pagerRecyclerView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                    pagerRecyclerView.isFocusable = false
                    pagerRecyclerView.isFocusableInTouchMode = false
                }
            }
            keyboardBinding.bottomBar.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            val toolbarBinding = keyboardManager.toolbarBinding
            (toolbarBinding.shareButton as SvgImageView).isFocusable = true
            (toolbarBinding.favoriteView as FavoriteView).isFocusable = true
            (toolbarBinding.similarSearchButton as TextView).isFocusable = true
            (toolbarBinding.similarSearchHint as TextView).isFocusable = true
            val toolbar = toolbarBinding.toolbar as Toolbar
            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)
                // The back button is found by the content description bindToolbar set, and only
                // the first match is made focusable.
                if (child.contentDescription == toolbar.navigationContentDescription) {
                    child.isFocusable = true
                    break
                }
            }
            val pagerView: View? = keyboardBinding.root.findViewById<InfiniteViewPager>(2131363105)
            if (pagerView != null) {
                pagerView.isFocusable = true
                pagerView.setDefaultFocusHighlightEnabled(true)
            }
            // Key events go to the switch listener, and any left unhandled go to the keyboard
            // manager.
            root.setOnKeyListener(SwitchKeyListener(keyboardManager, 0))
            ViewCompat.addOnUnhandledKeyEventListener(
                root,
                keyboardManager.unhandledKeyListener as ViewCompat.OnUnhandledKeyEventListenerCompat
            )
        }

        val rootView: View = binding.root
        // Focus is restored only after layout, when the saved view and list position exist again.
        rootView.doOnLayout {
            advertDetailKeyboardManager.restoreFocus(lastFocusedViewId, lastFocusedWidgetPosition)
        }
    }

    override val pageType: MatcherPageType
        get() = MatcherPageType.AD_DETAIL

    /**
     * A screen view is tracked only for a loaded ad, with the opening title and whether offers are
     * possible.
     */
    override fun trackScreenView() {
        val currentAdDetailState = adDetailState as? AdDetailLoadResult.AdDetailLoaded
        if (currentAdDetailState != null) {
            trackingHelper.trackAdDetailViewed(
                currentAdDetailState.adDetailWidgets,
                advertScreenModel?.adDetailTitle,
                hasPaylivery()
            )
        }
    }

    /**
     * The first delivery option widget by class, or null while no widgets are loaded.
     */
    fun getDeliveryOptionWidget(): AdDetailDeliveryOptionWidgetDto? {
        val widgets = adDetailWidgets?.widgets ?: return null
        return widgets.filterIsInstance(AdDetailDeliveryOptionWidgetDto::class.java).firstOrNull()
    }

    companion object {
        /**
         * Creates the screen from a ScreenNavigator through a constructor reference.
         */
        @JvmField
        val SCREEN_FACTORY: (ScreenNavigator) -> AdvertDetailScreen = ::AdvertDetailScreen
    }
}
