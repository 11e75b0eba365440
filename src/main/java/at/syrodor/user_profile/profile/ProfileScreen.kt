/*
 * Builds and runs the signed-in user's profile screen: a collapsing header with avatar, name and
 * seller-profile link, and a content list of setting rows, legal links and up to two alert
 * banners. createView calls inflateBinding, which sets both bindings. onInitArguments reads those
 * bindings, so it needs inflateBinding to have run first. onInitArguments then obtains the three
 * use case models and wires every row. Whether each row is shown is decided when it is bound, from
 * the injected user data store, credential store, remote config and ad detail config.
 * onResumeScreen starts collectors that rebind the header on state changes, and activity results,
 * permission answers and dialog buttons are routed into the profile image or logout models.
 */
package at.syrodor.user_profile.profile

import androidx.viewbinding.ViewBindings
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.models.aza.Picture
import at.syrodor.network_usecasemodels.account_security.LogoutUseCaseModel
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.user_profile.profile.um.profiledata.FetchProfileDataUseCaseModel
import at.syrodor.user_profile.profile.um.profileimage.ProfileImageUseCaseModel
import at.syrodor.webview.WebViewLauncher
import at.syrodor.whsvg.SvgImageView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.IntentCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import org.koin.core.parameter.parametersOf
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.AlertBannerStateProperties
import unnamed.AppBarFadeListener
import unnamed.AppBarOffsetListener
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import app.ui.widget.shapes.ShapeBuilder
import unnamed.DimensionUtils
import unnamed.AlertBannerBinding
import unnamed.WindowInsetsUtils
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import kotlinx.coroutines.Job
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.JobsUriResolver
import unnamed.MarginHelper
import unnamed.NotificationStyleFactory2
import unnamed.PermissionUtils
import unnamed.PianoPropertySets
import unnamed.ProfileClickListener
import unnamed.ProfileLinkClickListener
import at.syrodor.remoteconfig.RemoteConfigSource
import unnamed.SafeClickHelper
import unnamed.ScreenNavigator
import unnamed.ClickActionListener
import at.syrodor.convenience.shapes.ShapeFactory
import androidx.compose.runtime.mutableStateOf
import unnamed.ThrowHelper
import at.syrodor.tracking.piano.PianoTracker
import unnamed.CredentialStore
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import unnamed.UserProfileBinding
import unnamed.UserProfileContentBinding
import unnamed.ViewVisibility
import at.syrodor.user_profile.profile.collectLogoutState
import at.syrodor.user_profile.profile.collectProfileImageActions
import androidx.core.view.ViewCompat

/**
 * Open so subclasses can override the binding and setup hooks, while the lifecycle callbacks are
 * final and always run this class's flow. Every launch here runs in the scope provided by
 * JobCoroutineScope.
 */
open class ProfileScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {
    /**
     * All coroutines launched by this screen are children of this job, so cancelling it in
     * onPauseScreen stops every collector and loader started before the pause.
     */
    override val job: Job by JobDelegate()

    /**
     * The injected dependencies are resolved lazily through Koin, on first access rather than at
     * construction.
     */
    val trackingHandler: PianoTracker by inject()
    val adDetailConfig: AdDetailConfig by inject()
    val userDataStore: UserDetailsInfoStoreImpl by inject()
    val userContextLinksStore: CredentialStore by inject()
    private val remoteConfigStore: RemoteConfigSource by inject()
    /**
     * Holds the Lazy itself, qualified by the name "settings", so a reader has to go through its
     * value.
     */
    val defaultConfigLazy = inject<DataStore<Preferences>>(named("settings"))

    /**
     * Read from the init bundle, where a missing bundle or key gives true. When false,
     * onResumeScreen skips fetchProfileDataUM.onResume() but still starts its collectors.
     */
    var shouldUpdateProfileData: Boolean = true

    /**
     * Starts as true and is rewritten by the offset listener added in createView. onInitArguments
     * reads it to restore a collapsed header without animation.
     */
    var isAppBarLayoutExpanded: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = true }

    val viewStateLoadingResetDelegate = mutableStateOf(false)

    lateinit var userProfileBinding: UserProfileBinding
    private lateinit var userProfileContentBinding: UserProfileContentBinding

    lateinit var profileImageUM: ProfileImageUseCaseModel
    private lateinit var fetchProfileDataUM: FetchProfileDataUseCaseModel
    lateinit var logoutUseCaseModel: LogoutUseCaseModel

    /**
     * Reset to zero on every pause.
     */
    var refreshCounter: Int = 0

    /**
     * Reads through profileImageUM, so accessing it before onInitArguments assigns that lateinit
     * field throws.
     */
    val profileImageChannel get() = profileImageUM.uiChannel

    companion object {
        private const val SHOULD_UPDATE_PROFILE_DATA_KEY = "SHOULD_UPDATE_PROFILE_DATA_KEY"
    }

    final override fun onInitArguments(bundle: Bundle?) {
        // bundle null gives true through the elvis, and a bundle without the key gives the default
        // true, so only an explicit false disables the fetch on resume.
        shouldUpdateProfileData = bundle?.getBoolean(SHOULD_UPDATE_PROFILE_DATA_KEY, true) ?: true

        // The three models must be assigned before setupAfterInflateContentView runs, because
        // listenToInitialDataSyncStatus collects from fetchProfileDataUM and the later handlers
        // call profileImageUM.
        profileImageUM = getUseCaseModel(ProfileImageUseCaseModel::class.java) { ProfileImageUseCaseModel(initArgs) }
        fetchProfileDataUM = getUseCaseModel(FetchProfileDataUseCaseModel::class.java) { FetchProfileDataUseCaseModel(initArgs) }
        logoutUseCaseModel = getUseCaseModel(LogoutUseCaseModel::class.java) { LogoutUseCaseModel(initArgs) }

        // throttleFirst lets the first click in each 500 ms window through and drops the rest.
        // Taps at 0, 200 and 600 ms call invoke twice, at 0 and at 600.
        userProfileBinding.userProfileImage.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { profileImageUM.invoke() }

        // The rows are wired first, then bindSellerProfileLink fills the header from the stored
        // data straight away instead of waiting for a sync event.
        setupAfterInflateContentView(bundle)
        bindSellerProfileLink()

        // restore the collapsed state of the app bar
        if (!isAppBarLayoutExpanded) {
            // setExpanded(false, false) collapses the bar without animation. It is called inside
            // launch, so it runs through the screen's job rather than inline.
            launch { userProfileBinding.userProfileAppbar.setExpanded(false, false) }
        }
    }

    final override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        // Sets userProfileBinding as a side effect, which is why the following lines can read from
        // userProfileBinding as well as from binding.
        val binding = inflateBinding(inflater, layout)
        val collapsingToolbar = binding.collapsingToolbar
        val userName = userProfileBinding.userName
        val membershipDay = userProfileBinding.membershipDay
        val userProfileImage = userProfileBinding.userProfileImage
        val sellerProfileLink = userProfileBinding.sellerProfileLink
        // Three offset listeners share the same app bar: one fades the header texts, one moves the
        // avatar, and one records the expanded state.
        userProfileBinding.userProfileAppbar.addOnOffsetChangedListener(AppBarFadeListener(userName, membershipDay, sellerProfileLink))
        userProfileBinding.userProfileAppbar.addOnOffsetChangedListener(AppBarOffsetListener(userProfileImage))
        // Only an offset of exactly 0, meaning fully expanded, stores true. Any scroll at all
        // stores false, and that false is what onInitArguments later restores as collapsed.
        userProfileBinding.userProfileAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset -> isAppBarLayoutExpanded = offset == 0 })
        MarginHelper.applyMargin(userProfileBinding.membershipDay, 24)
        MarginHelper.applyMargin(userProfileBinding.userName, 20)

        val layoutUserData = userProfileBinding.layoutUserData
        val backgroundTexture = AppCompatResources.getDrawable(layout.context, 2131231072)
        // setTileModeXY exists only on BitmapDrawable, so any other drawable is rasterised with
        // toBitmap first. If the resource fails to load, backgroundTexture is null and the
        // BitmapDrawable is built with a null bitmap.
        val bitmapDrawable = (if (backgroundTexture !is BitmapDrawable) BitmapDrawable(
            layout.context.resources,
            backgroundTexture?.toBitmap()) else backgroundTexture)
        // REPEAT on both axes tiles the texture across the whole user data area instead of
        // stretching it.
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        layoutUserData.background = bitmapDrawable
        // Both calls touch userProfileContentBinding, which exists only because inflateBinding ran
        // above.
        applyBackgroundTints(layout.context)
        setupEasterEggDialog(layout.context)

        // Clearing the collapsing toolbar's insets listener leaves inset handling to the explicit
        // calls that follow: top inset on the toolbar, top margin on the avatar, bottom inset on
        // the collapsing toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, null)
        binding.toolbar.applyTopInsets()
        // The avatar's top margin is set to the top system bar inset each time insets arrive. For
        // example, a 63 px status bar gives topMargin 63.
        WindowInsetsUtils.applyInsets(binding.userProfileImage) { view, bars -> view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top } }
        collapsingToolbar.applyBottomInsets()
        return binding.root
    }

    private fun setupEasterEggDialog(context: Context) {
        // Runs in the screen job, so a load still in progress is cancelled with the job on pause.
        launch { EasterEggDialogLoader(context, this@ProfileScreen).load() }
    }

    open fun inflateBinding(inflater: LayoutInflater, layout: FrameLayout): UserProfileBinding {
        userProfileBinding = UserProfileBinding.inflate(inflater, layout)
        // The content layout is inflated detached (null parent, attachToRoot false) and is added
        // to vfUserProfile only after every required child has been found.
        val view = inflater.inflate(2131558913, null, false)
        // missingId is always updated before its lookup. When a lookup returns null, the run block
        // is left early and the exception after it names exactly the id that failed.
        var missingId = 2131362317
        // Every complete path returns from the function at the end of this block, so falling out
        // of run can only mean a missing view.
        run {
            // The nullable cast accepts a missing view as null, but a view of a different class
            // throws ClassCastException instead of being reported as missing.
            val layout1 = ViewBindings.findChildViewById<View>(view, 2131362317) as LinearLayout? ?: return@run
            missingId = 2131362318
            val layout2 = ViewBindings.findChildViewById<View>(view, 2131362318) as LinearLayout? ?: return@run
            missingId = 2131362319
            val layout3 = ViewBindings.findChildViewById<View>(view, 2131362319) as LinearLayout? ?: return@run
            missingId = 2131362320
            val layout4 = ViewBindings.findChildViewById<View>(view, 2131362320) as LinearLayout? ?: return@run
            missingId = 2131362321
            val layout5 = ViewBindings.findChildViewById<View>(view, 2131362321) as LinearLayout? ?: return@run
            missingId = 2131362322
            val layout6 = ViewBindings.findChildViewById<View>(view, 2131362322) as LinearLayout? ?: return@run
            missingId = 2131362323
            val layout7 = ViewBindings.findChildViewById<View>(view, 2131362323) as LinearLayout? ?: return@run
            missingId = 2131362324
            val view1 = ViewBindings.findChildViewById<View>(view, 2131362324) as TextView? ?: return@run
            missingId = 2131362325
            val layout8 = ViewBindings.findChildViewById<View>(view, 2131362325) as LinearLayout? ?: return@run
            missingId = 2131362326
            val view2 = ViewBindings.findChildViewById<View>(view, 2131362326) as TextView? ?: return@run
            missingId = 2131362327
            val view3 = ViewBindings.findChildViewById<View>(view, 2131362327) as TextView? ?: return@run
            missingId = 2131362328
            val layout9 = ViewBindings.findChildViewById<View>(view, 2131362328) as LinearLayout? ?: return@run
            missingId = 2131362329
            val layout10 = ViewBindings.findChildViewById<View>(view, 2131362329) as LinearLayout? ?: return@run
            missingId = 2131362663
            // The banner children are plain included views, wrapped with AlertBannerBinding.bind
            // so bindBanner can reach their parts.
            val dac7BannerView = ViewBindings.findChildViewById<View>(view, 2131362663) ?: return@run
            val dac7Banner = AlertBannerBinding.bind(dac7BannerView)
            missingId = 2131363053
            val view5 = ViewBindings.findChildViewById<View>(view, 2131363053) as ImageView? ?: return@run
            missingId = 2131363068
            val view6 = ViewBindings.findChildViewById<View>(view, 2131363068) as ImageView? ?: return@run
            missingId = 2131363598
            val periodicBannerView = ViewBindings.findChildViewById<View>(view, 2131363598) ?: return@run
            val periodicDataReviewBanner = AlertBannerBinding.bind(periodicBannerView)
            missingId = 2131364209
            // Checked only for presence. The result is not kept and is not passed to the content
            // binding.
            ViewBindings.findChildViewById<View>(view, 2131364209) as ImageView? ?: return@run
            missingId = 2131364211
            val view8 = ViewBindings.findChildViewById<View>(view, 2131364211) as SvgImageView? ?: return@run
            missingId = 2131364212
            ViewBindings.findChildViewById<View>(view, 2131364212) as ImageView? ?: return@run
            missingId = 2131364213
            val view9 = ViewBindings.findChildViewById<View>(view, 2131364213) as ImageView? ?: return@run
            missingId = 2131364214
            val view10 = ViewBindings.findChildViewById<View>(view, 2131364214) as ImageView? ?: return@run
            missingId = 2131364215
            val view11 = ViewBindings.findChildViewById<View>(view, 2131364215) as ImageView? ?: return@run
            missingId = 2131364216
            val view12 = ViewBindings.findChildViewById<View>(view, 2131364216) as SvgImageView? ?: return@run
            missingId = 2131364217
            val view13 = ViewBindings.findChildViewById<View>(view, 2131364217) as SvgImageView? ?: return@run
            missingId = 2131364218
            val view14 = ViewBindings.findChildViewById<View>(view, 2131364218) as SvgImageView? ?: return@run
            missingId = 2131364567
            val view15 = ViewBindings.findChildViewById<View>(view, 2131364567) as TextView? ?: return@run
            missingId = 2131364568
            val view16 = ViewBindings.findChildViewById<View>(view, 2131364568) as TextView? ?: return@run
            missingId = 2131364569
            val view17 = ViewBindings.findChildViewById<View>(view, 2131364569) as TextView? ?: return@run
            missingId = 2131364570
            val view18 = ViewBindings.findChildViewById<View>(view, 2131364570) as TextView? ?: return@run
            missingId = 2131364571
            val view19 = ViewBindings.findChildViewById<View>(view, 2131364571) as TextView? ?: return@run
            missingId = 2131364572
            val view20 = ViewBindings.findChildViewById<View>(view, 2131364572) as TextView? ?: return@run
            missingId = 2131364574
            val view21 = ViewBindings.findChildViewById<View>(view, 2131364574) as TextView? ?: return@run
            missingId = 2131364576
            val view22 = ViewBindings.findChildViewById<View>(view, 2131364576) as TextView? ?: return@run

            // The arguments are positional and must keep the order of the
            // UserProfileContentBinding constructor. The root is cast to LinearLayout, so the
            // inflated layout's root has to be one.
            userProfileContentBinding = UserProfileContentBinding(
                view as LinearLayout, layout1,
                layout2, layout3, layout4, layout5,
                layout6, layout7, view1, layout8, view2,
                view3, layout9, layout10, dac7Banner, view5,
                view6, periodicDataReviewBanner, view8, view9, view10,
                view11, view12, view13, view14, view15,
                view16, view17, view18, view19, view20,
                view21, view22
            )
            // Only after this call does the content appear inside the header's container. The root
            // then gets the bottom inset so the last rows clear the navigation bar.
            userProfileBinding.vfUserProfile.addView(userProfileContentBinding.root)
            userProfileContentBinding.root.applyBottomInsets()
            return userProfileBinding
        }
        // getResourceName turns the id into its package:type/entry form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindViews() {
        // Only records the page display with the profile property set. View wiring happens in
        // onInitArguments and createView.
        trackingHandler.trackPageDisplay(PianoPropertySets.MY_PROFILE_PROPS)
    }

    /**
     * Fills one alert banner from its properties and shows it. Null properties hide the container
     * and return, leaving its old texts and listener in place.
     */
    fun bindBanner(view: AlertBannerBinding, properties: AlertBannerStateProperties?, viewClickListener: View.OnClickListener) {
        val container = view.alertBannerContainer
        val title = view.alertBannerTitle

        if (properties == null) {
            container.visibility = View.GONE
            return
        }

        val titleArgs = properties.titleArgs
        val iconColorBanner = properties.iconColorBanner
        val backgroundColor = properties.backgroundColor

        // backgroundColor is a color resource id, resolved through the activity before being
        // turned into a single-color tint list.
        container.backgroundTintList = ColorStateList.valueOf(activity.getColor(backgroundColor))

        val drawable = activity.getDrawable(properties.imageViewBannerIcon)
        // The icon is tinted only when both the drawable loaded and an icon color is given. A null
        // drawable clears the icon view.
        if (drawable != null && iconColorBanner != null) {
            drawable.setTint(activity.getColor(iconColorBanner))
        }
        view.alertBannerIcon.setImageDrawable(drawable)

        // With arguments the title resource is formatted using them, for example one argument "3"
        // fills a single placeholder. Without arguments the raw string is used.
        val titleMessage = if (titleArgs.isNotEmpty()) {
            DimensionUtils.getStringResource(this, properties.titleText, *titleArgs.toTypedArray())
        } else {
            DimensionUtils.getString(this, properties.titleText)
        }
        title.text = titleMessage

        // The title takes the icon color when one is given, otherwise the theme's
        // textColorPrimary, so a banner without icon color still has readable text.
        if (iconColorBanner != null) {
            title.setTextColor(activity.getColor(iconColorBanner))
        } else {
            title.setTextColor(DimensionUtils.resolveColorAttr(android.R.attr.textColorPrimary, this))
        }
        view.alertBannerDescription.text = DimensionUtils.getString(this, properties.descriptionText)
        container.setOnClickListener(viewClickListener)

        // Made visible only after icon, texts and click listener are set.
        container.visibility = View.VISIBLE
    }

    /**
     * Wires every row of the content list. Each ProfileClickListener gets this screen and its own
     * integer code. Rows that depend on configuration are delegated to the bind helpers, which may
     * show or hide them.
     */
    open fun setupAfterInflateContentView(bundle: Bundle?) {
        // Started before the rows are wired, so a sync event arriving during setup already rebinds
        // the header.
        listenToInitialDataSyncStatus()

        userProfileContentBinding.layoutButtonProfileSettings.setOnClickListener(ProfileClickListener(this, 14))
        userProfileBinding.layoutUserData.setOnClickListener(ProfileClickListener(this, 0))

        bindMyTransactionsButton()

        userProfileContentBinding.layoutButtonPersonalDataTitle.setOnClickListener(ProfileClickListener(this, 1))
        userProfileContentBinding.layoutButtonShoppingAddressTitle.setOnClickListener(ProfileClickListener(this, 2))
        userProfileContentBinding.btnSellerPresentation.setOnClickListener(ProfileClickListener(this, 3))
        userProfileContentBinding.layoutButtonProfileOverview.setOnClickListener(ProfileClickListener(this, 4))
        userProfileContentBinding.layoutButtonProfPaySettings.setOnClickListener(ProfileClickListener(this, 5))

        bindWebsiteLinks()

        userProfileContentBinding.layoutButtonProfilePrefs.setOnClickListener(ProfileClickListener(this, 6))
        userProfileContentBinding.layoutButtonProfileItemsNotification.setOnClickListener(ProfileClickListener(this, 7))
        userProfileContentBinding.layoutButtonProfileTransactionFilter.setOnClickListener(ProfileClickListener(this, 8))
        userProfileContentBinding.layoutCertificatesServices.setOnClickListener(ProfileClickListener(this, 15))

        bindUserFilterButton()

        bindContextLinkButton()

        // Built from the dac7form context link and the user's notification attempt. When the
        // factory returns null, bindBanner hides this banner.
        val dac7BannerProperties = NotificationStyleFactory2.forAttemptState(
            userDataStore.contextLinks?.getUri("dac7form"),
            userDataStore.userData?.dac7NotificationAttempt
        )
        bindBanner(userProfileContentBinding.dac7Banner, dac7BannerProperties, ProfileClickListener(this, 13))

        val periodicDataReviewBannerProperties = NotificationStyleFactory2.forReviewBanner(
            activity,
            userDataStore.contextLinks?.getUri("periodicDataReviewForm"),
            userDataStore.userData?.periodicDataReviewBanner,
            userDataStore.userData?.periodicDataReviewDeadline
        )
        // Both banners are bound in full. Only the summary icon below is reduced to one banner.
        bindBanner(userProfileContentBinding.periodicDataReviewBanner, periodicDataReviewBannerProperties, ProfileClickListener(this, 10))

        // display only the icon of the most severe alert banner
        val bannerIcon = listOfNotNull(dac7BannerProperties, periodicDataReviewBannerProperties)
            .maxByOrNull { it.severity }

        // maxByOrNull returns the first element with the highest severity, so on a tie the dac7
        // banner wins because it is listed first. With severities 1 and 2, the review banner's
        // icon is shown.
        if (bannerIcon != null) {
            // iconColor is converted with toInt() before being resolved as a color. A null
            // iconColor leaves the drawable untinted.
            val icon = activity.getDrawable(bannerIcon.imageViewIcon)
                ?.also { drawable -> bannerIcon.iconColor?.let { color -> drawable.setTint(activity.getColor(color.toInt())) } }
            userProfileContentBinding.icAlertBanner.setImageDrawable(icon)

            userProfileContentBinding.icAlertBanner.visibility = View.VISIBLE
        } else {
            userProfileContentBinding.icAlertBanner.visibility = View.GONE
        }
        bindJobsMyAdverts()
    }

    private fun listenToInitialDataSyncStatus() {
        // Every emission rebinds the header. It is launched once from setup, not on each resume,
        // so it ends with the first job cancellation in onPauseScreen.
        launch { fetchProfileDataUM.initialDataSyncStatus.collect { bindSellerProfileLink() } }
    }

    open fun applyBackgroundTints(context: Context) {
        val screenContext = this.context
        // Each icon gets its own new gradient drawable filled from a color resource, so no
        // drawable state is shared between the rows.
        userProfileContentBinding.imgShoppingAddressTitle.background = ShapeFactory.createGradientDrawable(ShapeBuilder().apply { color = screenContext.getColor(2131100881) })
        userProfileContentBinding.imgButtonPersonalDataTitle.background = ShapeFactory.createGradientDrawable(ShapeBuilder().apply { color = screenContext.getColor(2131100881) })
        userProfileContentBinding.imgNotifications.background = ShapeFactory.createGradientDrawable(ShapeBuilder().apply { color = screenContext.getColor(2131100861) })
        userProfileContentBinding.imgProfileSettings.background = ShapeFactory.createGradientDrawable(ShapeBuilder().apply { color = screenContext.getColor(2131100873) })
        userProfileContentBinding.imgMyTransactions.background = ShapeFactory.createGradientDrawable(ShapeBuilder().apply { color = screenContext.getColor(2131100835) })
        userProfileContentBinding.imgTransactionFilter.background = ShapeFactory.createGradientDrawable(ShapeBuilder().apply { color = screenContext.getColor(2131100859) })
        userProfileContentBinding.imgProfPaySettings.background = ShapeFactory.createGradientDrawable(ShapeBuilder().apply { color = screenContext.getColor(2131100860) })
        userProfileContentBinding.imgProfilePrefs.background = ShapeFactory.createGradientDrawable(ShapeBuilder().apply { color = screenContext.getColor(2131100824) })
    }

    final override fun onPauseScreen(isReturnFromHistory: Boolean) {
        super.onPauseScreen(isReturnFromHistory)
        // The counter is reset, and the current time is stored on the fetch model, at every pause
        // before the job is cancelled.
        refreshCounter = 0
        fetchProfileDataUM.lastResumedAt = System.currentTimeMillis()
        // Cancelling here means that coroutines launched after this point, for example from
        // onHostActivityResult, rely on the job delegate to supply a usable job.
        job.cancel(null)
    }

    override fun onResumeScreen(isNewScreenOnTop: Boolean) {
        super.onResumeScreen(isNewScreenOnTop)
        // The fetch runs only when the init bundle did not disable it.
        if (shouldUpdateProfileData) {
            fetchProfileDataUM.onResume()
        }
        // These collectors are registered on every resume, and the pause cancels them. Moving them
        // into onInitArguments would let them stop after the first pause.
        launch { for (state in fetchProfileDataUM.stateChannel) bindSellerProfileLink() }
        // Each profile image state is pushed straight into the avatar view. The loop ends when the
        // channel closes or the job is cancelled.
        launch { for (state in profileImageUM.stateChannel) userProfileBinding.userProfileImage.vmState = state }
        launch { collectLogoutState() }
        launch { collectProfileImageActions() }
    }

    /**
     * Refreshes the avatar and name, then shows the seller link only when both the profile and
     * search URLs are non-empty. The appa URL may be null. A profile URL with an empty search URL
     * hides the link as INVISIBLE, which keeps its space in the header.
     */
    open fun bindSellerProfileLink() {
        userProfileBinding.userProfileImage.refreshPicture()
        bindUserName(view)

        val profileUrl = userDataStore.contextLinks?.getUri("sellerProfile.profile")
        val searchUrl = userDataStore.contextLinks?.getUri("sellerProfile.search")
        val appaUrl = userDataStore.contextLinks?.getUri("sellerProfile.appa")

        // Callers include onInitArguments, the sync status collector, the state channel loop and
        // request code 1023, so this check runs again each time data may have changed.
        if (!profileUrl.isNullOrEmpty() && !searchUrl.isNullOrEmpty()) {
            userProfileBinding.sellerProfileLink.visibility = View.VISIBLE
            userProfileBinding.sellerProfileLink.setOnClickListener(
                ClickActionListener(this, profileUrl, searchUrl, appaUrl, 1)
            )
            return
        }
        userProfileBinding.sellerProfileLink.visibility = View.INVISIBLE
    }

    open fun bindUserName(rootView: View) {
        // With no stored user data, both texts keep whatever they showed before.
        userDataStore.userData?.also { userData ->
            userProfileBinding.userName.text = userData.userName
            userProfileBinding.membershipDay.text = userData.userName
        }
    }

    /**
     * Any non-OK result for 1020 to 1022 reports a cancelled selection. OK results for 1020 and
     * 1021 pass the intent on. For 1022 the cropped Picture extra is uploaded. For 1023 the header
     * is rebound.
     */
    final override fun onHostActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            when (requestCode) {
                // UNDISPATCHED runs the coroutine body immediately on the calling thread up to its
                // first suspension, so the model is told before this method returns.
                1020, 1021, 1022 ->
                    launch(start = CoroutineStart.UNDISPATCHED) { profileImageUM.onImageSelectionCancelled() }
            }
        } else {
            when (requestCode) {
                1020, 1021 ->
                    launch(start = CoroutineStart.UNDISPATCHED) { profileImageUM.onImageSelected(requestCode, intent) }

                // A null intent or a missing extra produces no upload and no cancellation call.
                // The upload itself is launched with the default start.
                1022 ->
                    intent?.let { IntentCompat.getSerializableExtra(it, "EXTRA_PICTURE_CROPPED", Picture::class.java) }
                        ?.let { picture -> launch { profileImageUM.uploadProfileImage(picture) } }

                1023 -> bindSellerProfileLink()
            }
        }
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 2001 is handled. The camera grant decides whether the model hears
        // granted or denied, and the early return keeps it from hearing both.
        if (requestCode == 2001) {
            if (PermissionUtils.isGranted("android.permission.CAMERA", permissions, grantResults)) {
                launch(start = CoroutineStart.UNDISPATCHED) { profileImageUM.onCameraPermissionGranted() }
                return
            }
            launch(start = CoroutineStart.UNDISPATCHED) { profileImageUM.onCameraPermissionDenied() }
        }
    }

    /**
     * Each of the four CMS links is checked on its own. A missing key leaves that link as the
     * layout defines it, since nothing here hides it.
     */
    fun bindWebsiteLinks() {
        (adDetailConfig as AdDetailConfigData).cmsArticleLinks?.get("website_imprint")?.let { imprintUrl ->
            userProfileContentBinding.imprintLink.visibility = View.VISIBLE
            userProfileContentBinding.imprintLink.setOnClickListener(ProfileLinkClickListener(this, imprintUrl, 0))
        }

        (adDetailConfig as AdDetailConfigData).cmsArticleLinks?.get("website_terms_conditions")?.let { termsAndConditionsUrl ->
            userProfileContentBinding.termsAndConditionsLink.visibility = View.VISIBLE
            userProfileContentBinding.termsAndConditionsLink.setOnClickListener(ProfileLinkClickListener(this, termsAndConditionsUrl, 1))
        }

        (adDetailConfig as AdDetailConfigData).cmsArticleLinks?.get("website_privacy_policy")?.let { privacyPolicyUrl ->
            userProfileContentBinding.privacyPolicyLink.visibility = View.VISIBLE
            userProfileContentBinding.privacyPolicyLink.setOnClickListener(ProfileLinkClickListener(this, privacyPolicyUrl, 2))
        }

        (adDetailConfig as AdDetailConfigData).cmsArticleLinks?.get("website_withdrawal")?.let { withdrawalUrl ->
            userProfileContentBinding.withdrawalLink.apply {
                visibility = View.VISIBLE
                // Or-ing the flag adds the underline while keeping the paint flags already set.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(ProfileLinkClickListener(this@ProfileScreen, withdrawalUrl, 3))
            }
        }
    }

    fun bindJobsMyAdverts() {
        // Null at any step (missing link or an unresolvable URI) leaves jobsUri null and hides the
        // entry.
        val jobsUri: Uri? = userDataStore.contextLinks?.getUri("jobsMyAdvertsUri")
            ?.let { Uri.parse(it) }
            ?.let { JobsUriResolver.resolve(it, activity) }
        val hasJobsAdvertsUri = jobsUri != null

        // GONE is the visibility used when no URI was resolved.
        ViewVisibility.setVisibilityOr(userProfileContentBinding.profileMyAdverts, View.GONE, hasJobsAdvertsUri)

        if (hasJobsAdvertsUri) {
            // The safe click listener is attached only when a URI exists, so
            // JobMyAdvertsClickAction always receives a non-null jobsUri here.
            SafeClickHelper.setOnSafeClickListener(userProfileContentBinding.profileMyAdverts, this, JobMyAdvertsClickAction(this, jobsUri))
        }
    }

    fun bindUserFilterButton() {
        val serviceObjects = (adDetailConfig as AdDetailConfigData).urls

        // Only shows the row. A missing or blank UserFilterPreference URL leaves its visibility as
        // inflated.
        if (DimensionUtils.hasText(serviceObjects?.get("UserFilterPreference"))) {
            val view2 = userProfileContentBinding.layoutButtonProfileUserFilter
            view2.visibility = View.VISIBLE
            view2.setOnClickListener(ProfileClickListener(this, 11))
        }
    }

    fun bindContextLinkButton() {
        val implicitContextLinkValue = (userContextLinksStore as UserCredentialStoreImpl).userContextLinks?.editTenantProfileLink
        val isImplicitContextLinkValueAvailable = DimensionUtils.hasText(implicitContextLinkValue)

        // Unlike the filter row, this row is explicitly hidden when the edit tenant profile link
        // has no text.
        if (isImplicitContextLinkValueAvailable) {
            userProfileContentBinding.layoutProfileSettingsProfessions.setOnClickListener(ProfileClickListener(this, 12))
            userProfileContentBinding.layoutProfileSettingsProfessions.visibility = View.VISIBLE
        } else {
            userProfileContentBinding.layoutProfileSettingsProfessions.visibility = View.GONE
        }
    }

    fun bindMyTransactionsButton() {
        val isMyTransactionsEnabled: Boolean? = remoteConfigStore.getBoolean(RemoteConfigKey.ANDROID_MY_TRANSACTIONS_ENABLED)
        val myTransactionUri = (userContextLinksStore as UserCredentialStoreImpl).userContextLinks?.getMyTransactionsOverviewBuyerLink()

        // The remote config value is nullable, and both null and false keep the row hidden. A
        // text-only transactions link without the flag is not enough either.
        if (isMyTransactionsEnabled == true && DimensionUtils.hasText(myTransactionUri)) {
            val button = userProfileContentBinding.layoutButtonProfileMyTransactions
            button.setOnClickListener(ProfileClickListener(this, 9))
            button.visibility = View.VISIBLE
        }
    }

    final override fun notifyEvent(dialogId: Int, bundle: Bundle?) {
        // Only these three dialogs lead to onDialogCancelled, and events from any other dialog id
        // are ignored.
        if (dialogId != 2131362762 && dialogId != 2131362732 && dialogId != 2131362763) {
            return
        }
        launch(start = CoroutineStart.UNDISPATCHED) { profileImageUM.onDialogCancelled() }
    }

    /**
     * The cases are keyed by dialog id first, then by button id: 2131362762 is the picture source
     * dialog, 2131362763 the legal note on the picture (its link opens the provisions, its yes
     * button accepts, any other declines) and 2131362732 the delete question.
     */
    override fun notifyResult(buttonId: Int, dialogId: Int, bundle: Bundle?) {
        when (dialogId) {
            2131362762 -> launch(start = CoroutineStart.UNDISPATCHED) { profileImageUM.onImageSourceSelected(buttonId) }

            2131362763 -> when (buttonId) {
                2131362731 -> (adDetailConfig as AdDetailConfigData).cmsArticleLinks?.get("website_profile_picture_prov")?.let { webSiteUrl ->
                    WebViewLauncher.openWithDefaults(activity, webSiteUrl, DimensionUtils.getString(this, 2131952761), 56)
                }

                // Unlike the picture source choice, the legal answers are launched with the
                // default start, so they are not run inline before this method returns.
                2131362709 -> launch { profileImageUM.answerLegalInfo(true) }
                else -> launch { profileImageUM.answerLegalInfo(false) }
            }

            // Deletion is confirmed only for button 2131362709. Any other button, including a
            // dismissing one, answers false.
            2131362732 -> launch { profileImageUM.answerDeletion(buttonId == 2131362709) }

            // Logout runs directly, without a coroutine, and only for button 2131362750. Other
            // buttons of this dialog do nothing.
            2131362749 -> if (buttonId == 2131362750) logoutUseCaseModel.logout()
        }
    }
}
