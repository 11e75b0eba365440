/*
 * Runs the profile screen of a commercial seller: a header with the seller's logo, name, address,
 * ad count and follow button sits above a paged list of that seller's ads, and a floating button
 * also offers following. onScreenCreated obtains the use case models and builds the toolbar, list
 * and header. onResume then starts one coroutine per model, which reads that model's state channel
 * and passes each state to a handler here. Handlers update views and often call another model: a
 * fetched profile starts the ad search, and a saved alert opens the alert detail. The profile held
 * in sellerProfileUseCaseModel is the shared state that most methods read and several write.
 */
package at.syrodor.seller_profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.convenience_activity.startSafely
import at.syrodor.customviews.R as CustomViewsR
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.dialogs.DialogButton
import at.syrodor.dialogs.R as DialogsR
import at.syrodor.models.common.ContextLink
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.profile.useralert.UserAlertOrigin
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.network_usecasemodels.bds.BdsState
import at.syrodor.network_usecasemodels.bds.BdsUseCaseModel
import at.syrodor.network_usecasemodels.favorites.FavoriteState
import at.syrodor.network_usecasemodels.favorites.FavoriteUseCaseModel
import at.syrodor.network_usecasemodels.sellerprofile.SellerProfileState
import at.syrodor.network_usecasemodels.sellerprofile.SellerProfileUseCaseModel
import at.syrodor.network_usecasemodels.useralert.DeleteUserAlertState
import at.syrodor.network_usecasemodels.useralert.DeleteUserAlertUseCaseModel
import at.syrodor.network_usecasemodels.useralert.SaveUserAlertState
import at.syrodor.network_usecasemodels.useralert.SaveUserAlertUseCaseModel
import at.syrodor.screenmodels.profile.useralert.UserAlertDetailScreenModel
import at.syrodor.screenmodels.sellerprofile.SellerProfileScreenModel
import at.syrodor.search_views.PageLoadingView
import at.syrodor.search_views.R as SearchViewsR
import at.syrodor.search_views.SearchListView
import at.syrodor.search_views.UserAlertFloatingButton
import at.syrodor.search_views.adapter.SearchListViewHolder
import at.syrodor.seller_profile.um.FollowerStatusState
import at.syrodor.seller_profile.um.FollowerStatusUseCaseModel
import at.syrodor.seller_profile.um.SellerProfileResultState
import at.syrodor.seller_profile.um.SellerProfileSearchResultsUseCaseModel
import at.syrodor.seller_profile.views.SellerProfileCommercialLogo
import at.syrodor.seller_profile.views.SellerProfileLoadingView
import com.appnexus.opensdk.AdView
import core.common.ads.AdvertisingConfig
import core.common.ads.AppNexusAd
import core.common.dialogs.DialogButtons
import core.common.dialogs.FavoriteListDialog
import core.common.dialogs.MessageDialog
import core.common.extensions.backNavigationIcon
import core.common.extensions.getListModeIcon
import core.common.extensions.showErrorMessage
import core.common.extensions.tintedDrawable
import core.common.navigation.scroll.HideSubBarScrollListener
import core.common.screenflow.ScreenFlow
import core.common.screenflow.color
import core.common.screenflow.dimension
import core.common.screenflow.state.StateBundleDelegate
import core.common.screenflow.string
import core.common.search.listeners.SearchListListener
import core.common.ui.resources.ResourceProvider
import core.common.ui.util.isNotNull
import core.common.ui.views.animation.SlideAnimation
import core.common.ui.views.extensions.disable
import core.common.ui.views.extensions.enable
import core.common.ui.views.extensions.firstVisibleItemPosition
import core.common.ui.views.extensions.gone
import core.common.ui.views.extensions.isGone
import core.common.ui.views.extensions.isScrollable
import core.common.ui.views.extensions.isVisible
import core.common.ui.views.extensions.showIf
import core.common.ui.views.extensions.visible
import core.common.ui.views.resDimension
import core.common.ui.views.resString
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.listeners.onClick
import org.jetbrains.anko.textColor

/**
 * Passes itself three times to SearchListView.setup, as ResourceProvider, SearchListListener and
 * AdvertisingConfig, so the list calls back into this screen. The three ad callbacks have empty
 * bodies.
 */
class SellerProfileScreenCommercial(screenFlow: ScreenFlow) : SellerProfileScreen(screenFlow),
    ResourceProvider, SearchListListener,
    AdvertisingConfig {
    /**
     * Captured from the header view in setSingleTopHeader, so it stays null until the list binds
     * its header. setupFollowButtons uses ?. on it and leaves it untouched before then.
     */
    private var followButton: TextView? = null
    /**
     * Lazy because the view must exist before findViewById can run, which is only after
     * createView. It targets the same PageLoadingView as statusBeforeSlideOutAnimation, with the
     * slide_up animator, and has an empty end callback.
     */
    private val statusBeforeSlideInAnimation by lazy {
        SlideAnimation(
            view.findViewById<PageLoadingView>(R.id.sellerProfileCommercialResultsStatusBefore),
            CustomViewsR.animator.slide_up
        ) { }
    }
    /**
     * Counterpart of statusBeforeSlideInAnimation, using slide_down on the same top status view.
     * managePagingBeforeLoading and the PagingLoadedBefore branch start it to hide that view
     * again.
     */
    private val statusBeforeSlideOutAnimation by lazy {
        SlideAnimation(
            view.findViewById<PageLoadingView>(R.id.sellerProfileCommercialResultsStatusBefore),
            CustomViewsR.animator.slide_down
        ) { }
    }
    /**
     * Kept in the state bundle with a default of false. setupFloatingButton only shows the
     * floating button when this is true, and it never hides the button when this is false.
     */
    override var isFloatingButtonVisible: Boolean by StateBundleDelegate.withDefault(this, false)

    /**
     * Comes from the restored screen model in onScreenCreated. Profile loads, retries and reloads
     * after login all use it.
     */
    override var sellerProfileUrl: String by StateBundleDelegate.required(this)
    /**
     * Written in onPause from the self link of the first visible result, or "" when that link is
     * null. The Initial branch of setUiAccordingToUmState searches this URL when scrollToTop is
     * true.
     */
    override var lastSearchResultUrl: String? by StateBundleDelegate.withDefault(this, null)

    /**
     * Fills the no-data error view when an initial search returns no items. The retry text and
     * button appear only when the result has a keyword and selected navigators without a keyword.
     * In every other case the plain message is shown and the button text is "".
     */
    fun adjustErrorViewToResultState(searchResult: SearchResultEntity) {
        val noResultsText: String
        val retryStringText: String

        // For example, a result with a keyword and such navigators gets the retry message and
        // retry button text. A result with no keyword falls to the else branch.
        if (searchResult.hasKeyword() && searchResult.hasSelectedNavigatorsWithoutKeyword()) {
            noResultsText = string(CommonR.string.dialog_keine_treffer_msg_retry)
            retryStringText = string(CommonR.string.dialog_keine_treffer_btn_retry)
        } else {
            noResultsText = string(CommonR.string.dialog_keine_treffer_msg)
            retryStringText = ""
        }

        val errorView: ErrorView = view.findViewById(R.id.sellerProfileCommercialnoDataErrorView)
        errorView.showError(
            false,
            true,
            ErrorMessage(message = noResultsText),
            retryStringText
        )
        // A retry re-issues Initial with scrollToTop true. That searches lastSearchResultUrl, not
        // the base link of the profile's stored result.
        errorView.setOnButtonErrorViewRetryClick {
            setUiAccordingToUmState(SellerProfileResultState.Initial, true)
        }
    }

    /**
     * The order matters. The use case models must exist before anything reads them. A restored
     * model must be in place before the header and list are built from it. setupListView must run
     * before setupHeaderView, because the header is registered on the list. Follower status is
     * only requested for a logged-in user.
     */
    override fun onScreenCreated(savedInstanceState: Bundle?) {
        setupUseCaseModels()
        // Uses the same "SELLER_PROFILE_MODEL" key that openScreen puts in the arguments. The
        // stored profile and the base URL are only replaced when a non-null model is found.
        if (savedInstanceState != null && savedInstanceState.containsKey("SELLER_PROFILE_MODEL")) {
            val screenModel = savedInstanceState.getParcelable<SellerProfileScreenModel>("SELLER_PROFILE_MODEL")
            if (screenModel != null) {
                sellerProfileUseCaseModel.sellerProfile = screenModel.result.sellerProfile
                sellerProfileUrl = screenModel.result.baseUrl
            }
        }
        setupToolBar()
        setupListView()
        setupHeaderView()
        if (userManager.isLoggedIn()) {
            handleFollowerStatusState(FollowerStatusState.Initial)
        }

        // A cached list exists when onPause or a PagingDataLoaded state stored one. It lets the
        // screen be rebuilt without a new search.
        val list = searchResultsUseCaseModel.getCachedList()
        if (list != null) {
            val profile = sellerProfileUseCaseModel.sellerProfile
            if (profile != null) {
                val searchResultData = profile.searchResult
                if (searchResultData != null) {
                    // Runs the full InitialDataLoaded setup (header, error view, floating button,
                    // toolbar) from the stored result. The cached list set just below then
                    // replaces the list data.
                    setUiAccordingToUmState(SellerProfileResultState.InitialDataLoaded(searchResultData))
                }
            }

            val viewList: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
            viewList.setListData(list)
        } else {
            // Without a cached list, Initial either searches with the stored profile or, when
            // there is no profile yet, loads it from sellerProfileUrl.
            setUiAccordingToUmState(SellerProfileResultState.Initial)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK, so cancelled or failed logins are ignored for both request
        // codes.
        if (resultCode == -1) {
            when (requestCode) {
                // 10010 is the code that the save and delete alert handlers pass to
                // startLoginForResult. The floating button is disabled while the follow flow
                // resumes. With a status link, follower status is loaded with both flags true;
                // Initial uses false/false and AfterDeleting uses false/true. Without a link, the
                // profile is reloaded.
                10010 -> {
                    val button: UserAlertFloatingButton =
                        view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
                    button.disable()
                    val followStatusLink = sellerProfileUseCaseModel.sellerProfile?.followStatusLink

                    if (followStatusLink.isNotNull()) {
                        followerStatusUseCaseModel.loadFollowerStatus(followStatusLink, true, true)
                    } else {
                        sellerProfileUseCaseModel.reloadSellerProfile(sellerProfileUrl, true)
                    }
                }
                // 1234 is the code used by the favorites login in setFavoriteState. The ad id and
                // URL come back under the same extra keys that were put there, and a missing key
                // becomes "".
                1234 -> if (data != null) {
                    val loginData: Bundle? = data.getBundleExtra("LOGIN_DATA_EXTRA")
                    if (loginData != null) {
                        favoriteUseCaseModel.addToFavorites(
                            loginData.getString("EXTRA_ADID", ""),
                            loginData.getString("EXTRA_URL", "")
                        )
                    }
                }
            }
        }
    }

    /**
     * Eight loops, one per channel, each in its own coroutine. A channel that has nothing to send
     * therefore never holds up the others. Each loop suspends between states and runs its handler
     * once per state received.
     */
    override fun onResume(initial: Boolean) {
        super.onResume(initial)
        launch {
            for (state in searchResultsUseCaseModel.stateChannel) {
                // Each search state goes to onSearchResultState first and only then to the view
                // updates in setUiAccordingToUmState.
                onSearchResultState(state)
                setUiAccordingToUmState(state)
            }
        }
        launch {
            // The favorite use case model asks the user to pick a list. The ad id is stored under
            // ARG_CANCEL_EXTRA, so onDialogCancelled can reset that ad's favorite icon if the
            // dialog is dismissed.
            for (askSelectFavorite in favoriteUseCaseModel.askSelectFavoriteChannel) {
                val builder = FavoriteListDialog.Builder()
                builder.setRequestCode(DialogsR.id.dialog_favorite_list)
                builder.setFavoriteUrls(askSelectFavorite.favoriteUrls)
                val extras = Bundle()
                extras.putString("ARG_CANCEL_EXTRA", askSelectFavorite.adId)
                builder.setExtras(extras)
                val dialog = FavoriteListDialog()
                dialog.applyBuilder(builder)
                dialog.show(activity.supportFragmentManager, "FAVORITE_ITEM_LIST_DIALOG")
            }
        }
        launch {
            for (state in favoriteUseCaseModel.favoriteStateChannel) {
                setFavoriteState(state)
            }
        }
        launch {
            for (state in saveUserAlertUseCaseModel.stateChannel) {
                handleSaveUserAlertState(state)
            }
        }
        launch {
            for (state in deleteUserAlertUseCaseModel.stateChannel) {
                handleDeleteUserAlertState(state)
            }
        }
        launch {
            for (state in bdsUseCaseModel.stateChannel) {
                // Only Loaded states reach bdsHandler. Any other BdsState received here is
                // dropped.
                if (state is BdsState.Loaded) {
                    bdsHandler.show(activity, state.url, state.msg)
                }
            }
        }
        launch {
            for (state in followerStatusUseCaseModel.stateChannel) {
                handleFollowerStatusState(state)
            }
        }
        launch {
            for (state in sellerProfileUseCaseModel.stateChannel) {
                setSellerProfileState(state)
            }
        }
    }

    /**
     * Remembers the scroll position for the next Initial with scrollToTop. The first visible
     * result becomes the profile's stored result, and its self link becomes lastSearchResultUrl.
     * The adapter list is cached only when it is non-empty, so an empty list leaves any earlier
     * cache in place for onScreenCreated.
     */
    override fun onPause() {
        super.onPause()
        val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
        val searchResultForFirstVisibleItem = listView.searchResultForFirstVisibleItem
        if (searchResultForFirstVisibleItem != null) {
            sellerProfileUseCaseModel.sellerProfile?.searchResult = searchResultForFirstVisibleItem
            lastSearchResultUrl = searchResultForFirstVisibleItem.selfLink ?: ""
        }
        val adapterCurrentList = view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).adapterCurrentList
        if (!adapterCurrentList.isNullOrEmpty()) {
            searchResultsUseCaseModel.cacheList(
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).adapterCurrentList
            )
        }
    }

    override fun trackScreen() {
        tracker.sendScreenView(sellerProfileUseCaseModel.sellerProfile)
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.screen_seller_profile_commercial, parent, false)
    }

    override fun onAdReceived(uuid: UUID, appNexusAd: AppNexusAd, adView: AdView) {
    }

    override fun onAdViewAttached(adView: AdView) {
    }

    override fun onAdUnloaded(uuid: UUID) {
    }

    /**
     * Matches the request code set when the favorite list dialog was built in onResume. The ad id
     * from the extras is used to put that ad back to NOT_SET.
     */
    override fun onDialogCancelled(requestCode: Int, extra: Bundle?) {
        super.onDialogCancelled(requestCode, extra)
        if (requestCode == DialogsR.id.dialog_favorite_list && extra != null) {
            val adId: String? = extra.getString("ARG_CANCEL_EXTRA")
            if (adId != null) {
                val listView: SearchListView =
                    view.findViewById(R.id.sellerProfileCommercialListView)
                listView.updateFavoriteState(adId, FavoriteViewState.NOT_SET)
            }
        }
    }

    /**
     * Handles only the yes button of the unfollow confirmation shown by toggleFollowState.
     * Deleting the alert leads to UserAlertDeleted, which triggers AfterDeleting and a reload of
     * follower status. The unfollow is tracked even when there is no profile or no unfollow link.
     */
    override fun onDialogButtonClick(buttonId: Int, requestCode: Int, extra: Bundle?) {
        if (requestCode == DialogsR.id.dialog_unfollow_user && buttonId == DialogsR.id.dialog_button_yes) {
            val profile = sellerProfileUseCaseModel.sellerProfile
            if (profile != null) {
                val unFollowUserLink: String? = profile.unFollowUserLink
                if (unFollowUserLink != null) {
                    deleteUserAlertUseCaseModel.deleteUserAlert(unFollowUserLink)
                }
            }

            tracker.trackUnfollow()
        }
    }

    /**
     * Binds the header row. It is invoked by the list's header bind callback from setupHeaderView,
     * so it runs whenever the list binds its header. followButton is captured even when no profile
     * is loaded yet; the rest of the header is then left as inflated.
     */
    private fun setSingleTopHeader(commercialView: View) {
        followButton = commercialView.findViewById(R.id.followButtonComm)
        val profile = sellerProfileUseCaseModel.sellerProfile
        if (profile != null) {
            val sellerProfile = profile.sellerProfile
            val logo: SellerProfileCommercialLogo =
                commercialView.findViewById(R.id.screenSellerprofileCommLogo)
            // When the profile has no search result, 5 is passed as the vertical id.
            logo.setLogo(
                sellerProfile?.pictureUrl,
                profile.searchResult?.verticalId ?: 5
            )
            // A tap anywhere on the header requests the bds data. The Loaded state comes back on
            // the bds channel in onResume, which then calls bdsHandler.show.
            commercialView.onClick {
                bdsUseCaseModel.requestBds(profile, sellerProfile)
            }
            val name: TextView = commercialView.findViewById(R.id.screenSellerprofileCommName)
            name.text = sellerProfile?.name ?: ""

            val street: TextView =
                commercialView.findViewById(R.id.screenSellerprofileStreetCommercial)
            street.text = sellerProfile?.street ?: ""

            val plz: TextView = commercialView.findViewById(R.id.screenSellerprofilePlzCommercial)
            val location = sellerProfile?.location ?: ""
            // For example, location "X" with district "Y" gives "X, Y", while a null district
            // gives just "X". If both are null the text is "" and the view is hidden below.
            val district = sellerProfile?.district?.let { ", $it" } ?: ""
            plz.text = StringBuilder().append(StringBuilder().append(location).append(district).toString())

            // The address views are hidden when their text ended up empty.
            if (commercialView.findViewById<TextView>(R.id.screenSellerprofilePlzCommercial).text.isNullOrEmpty()) {
                commercialView.findViewById<TextView>(R.id.screenSellerprofilePlzCommercial).gone()
            }

            if (commercialView.findViewById<TextView>(R.id.screenSellerprofileStreetCommercial).text.isNullOrEmpty()) {
                commercialView.findViewById<TextView>(R.id.screenSellerprofileStreetCommercial).gone()
            }

            val sellerProfileSearchResultData = profile.searchResult
            // The container may be missing from the inflated layout, so both lookups are nullable.
            // It is shown only when the result has ad summaries.
            val adCountContainer: RelativeLayout? =
                commercialView.findViewById(R.id.sellerProfilePrivateAdCountContainer)
            if (adCountContainer != null) {
                adCountContainer.showIf(sellerProfileSearchResultData?.advertSummarys.isNotNull())
            }

            val adCount: TextView? = commercialView.findViewById(R.id.sellerProfilePrivateAdCount)
            if (adCount != null) {
                // rowsFound serves twice: converted to Int it picks the plural form, and it is
                // also the value formatted into the text. Without a search result, quantity 0 and
                // the text "0" are used.
                adCount.text = activity.resources.getQuantityString(
                    R.plurals.sellerProfileAdCount,
                    if (sellerProfileSearchResultData != null) sellerProfileSearchResultData.rowsFound.toInt() else 0,
                    if (sellerProfileSearchResultData != null) sellerProfileSearchResultData.rowsFound else "0"
                )
            }

            val sellerFollowerData = profile.sellerFollowerDTO
            // Follow button labels come from the follower data's context links, and null is passed
            // when there is no follower data.
            setupFollowButtons(
                if (sellerFollowerData != null) sellerFollowerData.contextLinkList else null
            )
        }
    }

    /**
     * When the seller is already followed, this only shows a confirmation dialog, and
     * onDialogButtonClick deletes the alert. Otherwise it saves a seller alert through
     * followUserLink. The floating button stays disabled until handleSaveUserAlertState re-enables
     * it on error, on save or on login. With no profile or no follow link, nothing happens.
     */
    private fun toggleFollowState() {
        if (isSellerFollowed()) {
            val profile = sellerProfileUseCaseModel.sellerProfile
            val sellerName: String? = profile?.sellerProfile?.name

            val builder = MessageDialog.MessageDialogBuilder()
            builder.setRequestCode(DialogsR.id.dialog_unfollow_user)
            val okText: Int = CommonR.string.seller_profile_unfollow_ok
            builder.setTitle(okText)
            builder.setMessage(StringBuilder().append(sellerName + " " + string(R.string.seller_profile_unfollow_title)))
            builder.setNegativeButton(DialogButtons.cancelButton())
            val positiveBtn = DialogButton()
            positiveBtn.buttonId = DialogsR.id.dialog_button_yes
            positiveBtn.textId = okText
            builder.setPositiveButton(positiveBtn)
            val negativeBtn = DialogButton()
            negativeBtn.buttonId = DialogsR.id.dialog_button_cancel
            negativeBtn.textId = R.string.seller_profile_unfollow_cancel
            builder.setNegativeButton(negativeBtn)
            val dialog = MessageDialog()
            dialog.applyBuilder(builder)
            dialog.show(activity.supportFragmentManager, "MessageDialog")
        } else {
            val profile = sellerProfileUseCaseModel.sellerProfile
            if (profile != null) {
                val followUserLink: String? = profile.followUserLink
                if (followUserLink != null) {
                    val button: UserAlertFloatingButton =
                        view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
                    button.disable()
                    saveUserAlertUseCaseModel.saveUserAlert(followUserLink, UserAlertOrigin.SELLER_PROFILE)
                }
            }
        }
    }

    /**
     * Returns true only when a profile is loaded, it has follower data, and that data says
     * following. The FollowerStatus branch of handleFollowerStatusState replaces that follower
     * data.
     */
    private fun isSellerFollowed(): Boolean {
        val profile = sellerProfileUseCaseModel.sellerProfile
        if (profile != null) {
            val sellerFollower = profile.sellerFollowerDTO
            if (sellerFollower != null && sellerFollower.following) {
                return true
            }
        }

        return false
    }

    /**
     * Turns each search state into view changes. It gets states from the search channel and is
     * also called directly with Initial, DataLoading and InitialDataLoaded. scrollToTop only
     * matters for Initial. Each branch updates the views it owns and, for paging results, stores
     * the new result on the profile.
     */
    private fun setUiAccordingToUmState(state: SellerProfileResultState, scrollToTop: Boolean = false) {
        // With a profile loaded, this starts a search. Without one, it loads the profile first,
        // and the Fetched state of that load calls back here with Initial and scrollToTop true.
        if (state is SellerProfileResultState.Initial) {
            if (sellerProfileUseCaseModel.sellerProfile.isNotNull()) {
                val profile = sellerProfileUseCaseModel.sellerProfile
                if (profile != null) {
                    // With scrollToTop true, the search uses lastSearchResultUrl and sends no
                    // previous result. Otherwise it uses the stored result's base link and passes
                    // that result along. For example, true with a null lastSearchResultUrl
                    // searches "".
                    val searchUrl: String = if (scrollToTop) {
                        lastSearchResultUrl ?: ""
                    } else {
                        profile.searchResult?.baseLink ?: ""
                    }

                    val sellerProfileSearchResultData: SearchResultEntity? =
                        if (!scrollToTop) profile.searchResult else null
                    searchResultsUseCaseModel.search(
                        searchUrl,
                        profile.sellerProfile?.`private` == true,
                        profile.sellerFollowerDTO?.following,
                        sellerProfileSearchResultData
                    )
                }
            } else {
                sellerProfileUseCaseModel.loadSellerProfile(sellerProfileUrl)
            }

            view.findViewById<SellerProfileLoadingView>(R.id.sellerProfileCommercialLoadingView).updateState(
                state,
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).listMode
            )
        } else if (state is SellerProfileResultState.DataLoadingBefore) {
            // Loading at the top: padding is added before the list, and the top status view shows
            // its loading indicator.
            setListPaddingBefore(true)
            view.findViewById<PageLoadingView>(R.id.sellerProfileCommercialResultsStatusBefore)
                .setLoadingVisible(true, true)
        } else if (state is SellerProfileResultState.DataLoadingAfter) {
            val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
            // Loading at the bottom: padding is added on the list and after it, and the list's
            // bottom status row shows loading.
            listView.setListPadding(true)
            setListPaddingAfter(true)
            listView.searchlistItemStatusAfter.setLoadingVisible(true)
        } else if (state is SellerProfileResultState.ErrorBeforeLoading) {
            // The top status view shows the error and slides in, and a tap on it calls the retry
            // that came with this state.
            setListPaddingBefore(true)
            val statusBefore: PageLoadingView = view.findViewById(R.id.sellerProfileCommercialResultsStatusBefore)
            statusBefore.setErrorVisible(true, true)
            statusBefore.setOnClickListener { state.retry() }
            statusBeforeSlideInAnimation.start()
        } else if (state is SellerProfileResultState.ErrorAfterLoading) {
            // The bottom status row shows the error, and a tap on it runs the state's retry.
            val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
            listView.setListPadding(true)
            setListPaddingAfter(true)
            listView.searchlistItemStatusAfter.setErrorVisible(true)
            listView.searchlistItemStatusAfter.setOnClickListener { state.retry() }
        } else if (state is SellerProfileResultState.DataLoading) {
            view.findViewById<SellerProfileLoadingView>(R.id.sellerProfileCommercialLoadingView).updateState(
                state,
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).listMode
            )
        } else if (state is SellerProfileResultState.PagingLoadedAfter) {
            val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
            // A page was appended. The new result replaces the stored one, the bottom status row
            // is cleared and slides out, and the floating button goes back to its normal margin.
            // That margin was raised in manageAfterStatusVisibility when the status row slid in.
            listView.finishLoading()
            sellerProfileUseCaseModel.sellerProfile?.searchResult = state.searchResult

            setListPaddingAfter(false)
            listView.searchlistItemStatusAfter.setLoadingVisible(false)
            listView.searchlistItemStatusAfter.setErrorVisible(false)
            listView.statusAfterSlideOutAnimation.start()
            view.findViewById<SellerProfileLoadingView>(R.id.sellerProfileCommercialLoadingView).updateState(
                state,
                listView.listMode
            )
            val floatingButton: UserAlertFloatingButton =
                view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
            (floatingButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                dimension(SearchViewsR.dimen.search_agent_button_margin)
        } else if (state is SellerProfileResultState.PagingLoadedBefore) {
            // A page was prepended. The list scrolls to position lastIndex + 1 of the new items;
            // for example, 20 items scroll to position 20. Then the top padding and top status
            // view are cleared.
            sellerProfileUseCaseModel.sellerProfile?.searchResult = state.searchResult

            val resultItems = state.searchResult.resultItems
            if (resultItems != null) {
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
                    .scrollToItem(resultItems.lastIndex + 1)
            }
            setListPaddingBefore(false)
            setListPaddingAfter(false)
            view.findViewById<PageLoadingView>(R.id.sellerProfileCommercialResultsStatusBefore)
                .setLoadingVisible(false)
            view.findViewById<PageLoadingView>(R.id.sellerProfileCommercialResultsStatusBefore)
                .setErrorVisible(false)
            statusBeforeSlideOutAnimation.start()
            view.findViewById<SellerProfileLoadingView>(R.id.sellerProfileCommercialLoadingView).updateState(
                state,
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).listMode
            )
        } else if (state is SellerProfileResultState.Error) {
            view.findViewById<SellerProfileLoadingView>(R.id.sellerProfileCommercialLoadingView).updateState(
                state,
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).listMode
            )
        } else if (state is SellerProfileResultState.InitialDataLoaded) {
            val list: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
            // First page: the list shows the result, offset by the action bar height. The no-data
            // error view is hidden when there are items and filled by adjustErrorViewToResultState
            // when there are none.
            list.finishLoading()
            list.showSearchResult(
                state.searchResult,
                dimension(CommonR.dimen.actionBarSize),
                false
            ) { }
            if (!state.searchResult.resultItems.isNullOrEmpty()) {
                view.findViewById<ErrorView>(R.id.sellerProfileCommercialnoDataErrorView).gone()
            } else {
                adjustErrorViewToResultState(state.searchResult)
            }

            // The floating button is set up again here because follower data may have changed
            // since the header was bound.
            setupFloatingButton()
            view.findViewById<SellerProfileLoadingView>(R.id.sellerProfileCommercialLoadingView).updateState(
                state,
                list.listMode
            )
            // The toolbar is told whether at least one row was returned.
            updateToolbar(
                view.findViewById<Toolbar>(R.id.sellerProfileCommercialToolBar),
                state.searchResult.rowsReturned > 0
            )
        } else if (state is SellerProfileResultState.PagingDataLoaded) {
            // The list takes the new data, and a non-empty list is cached for onScreenCreated. An
            // empty list replaces the shown data but leaves the cache as it was.
            val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
            listView.setListData(state.dataList)
            val dataList = state.dataList
            val list = if (!dataList.isEmpty()) dataList else null

            if (list != null) {
                searchResultsUseCaseModel.cacheList(list)
            }
        }
    }

    /**
     * A followed seller hides the floating button. Otherwise the button gets its text, error
     * margin and click handler, but becomes visible only when isFloatingButtonVisible is set.
     * setupListView hides it at start, so it stays hidden until then.
     */
    fun setupFloatingButton() {
        if (isSellerFollowed()) {
            val floatingButton: UserAlertFloatingButton =
                view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
            floatingButton.gone()
        } else {
            val floatingButton: UserAlertFloatingButton =
                view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
            if (isFloatingButtonVisible) {
                floatingButton.visible()
            }

            floatingButton.bringToFront()
            floatingButton.setText(floatingButton.resString(R.string.seller_profile_floating_button_commercial))
            floatingButton.updateBottomMargin(
                floatingButton.resDimension(CommonR.dimen.search_agent_button_margin_error)
            )
            floatingButton.setOnClickListener {
                tracker.trackFloatingFollowButtonClick()
                toggleFollowState()
            }
        }
    }

    /**
     * Always refreshes the floating button first. The header button's label comes from the context
     * link with id "unfollowUser" or "followUser", depending on the follow state, and is "" if
     * that link is missing. A followed seller gets a filled cyan-blue button with white text;
     * otherwise the button is white with a cyan-blue stroke and text.
     */
    fun setupFollowButtons(contextLinks: List<ContextLink>?) {
        setupFloatingButton()
        if (isSellerFollowed()) {
            followButton?.text =
                contextLinks?.firstOrNull { it.id == "unfollowUser" }?.description ?: ""

            followButton?.background = ShapeFactory.createRectangle {
                setFillColor(color(CommonR.color.wh_cyanblue))
                setCornerRadius(dimension(R.dimen.seller_profile_follow_button_radius))
                followButton?.textColor = color(CommonR.color.wh_white)
            }
        } else {
            followButton?.text =
                contextLinks?.firstOrNull { it.id == "followUser" }?.description ?: ""

            followButton?.background = ShapeFactory.createRectangle {
                setFillColor(color(CommonR.color.wh_white))
                setStrokeColor(color(CommonR.color.wh_cyanblue))
                setCornerRadius(dimension(R.dimen.seller_profile_follow_button_radius))
                setStrokeWidth(dimension(R.dimen.seller_profile_follow_button_stroke_width))
                followButton?.textColor = color(CommonR.color.wh_cyanblue)
            }
        }

        followButton?.setOnClickListener {
            toggleFollowState()
            tracker.trackFollowButtonClick()
        }
    }

    /**
     * Called by the scroll listener with the vertical scroll delta. A list too short to scroll
     * hides the top status view. Otherwise the view only reacts when more results can be loaded
     * before, the first item is visible and a search result is stored. In that case, scrolling up
     * (dy < 0) slides it in if it is gone.
     */
    private fun managePagingBeforeLoading(dy: Int) {
        val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
        if (!listView.screenSearchList.isScrollable()) {
            statusBeforeSlideOutAnimation.start()
        } else if (canLoadMoreBefore() &&
            view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
                .screenSearchList.firstVisibleItemPosition() == 0
        ) {
            val profile = sellerProfileUseCaseModel.sellerProfile
            if (profile != null && profile.searchResult != null) {
                val statusBefore: PageLoadingView =
                    view.findViewById(R.id.sellerProfileCommercialResultsStatusBefore)
                if (dy < 0) {
                    if (statusBefore.isGone()) {
                        statusBeforeSlideInAnimation.start()
                    }
                } else if (statusBefore.isVisible() && !canLoadMoreBefore()) {
                    statusBeforeSlideOutAnimation.start()
                }
            }
        }
    }

    /**
     * Runs in a coroutine so it can wait with delay. Nothing happens when no more results can be
     * loaded after, or when the move is small: with minDyScroll 10, a dy of 8 returns at once. At
     * the bottom, a downward scroll slides in the bottom status row and raises the floating button
     * to the error margin.
     */
    private fun manageAfterStatusVisibility(dy: Int, minDyScroll: Int) {
        launch {
            if (!canLoadMoreAfter() || abs(dy) <= minDyScroll) {
                return@launch
            }
            val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
            if (listView.isAtBottom()) {
                if (!listView.searchlistItemStatusAfter.isVisible() && dy > 0) {
                    listView.statusAfterSlideInAnimation.start()
                    val floatingButton: UserAlertFloatingButton =
                        view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
                    (floatingButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        dimension(CommonR.dimen.search_agent_button_margin_error)
                }
                return@launch
            }
            // Away from the bottom, only an upward scroll (dy < 0) with the bottom status row
            // showing gets past this check.
            if (listView.searchlistItemStatusAfter.isGone() || dy >= 0) {
                return@launch
            }
            listView.statusAfterSlideOutAnimation.start()
            // The floating button margin returns to normal only after 200 ms of the slide-out
            // animation.
            delay(200L)
            val floatingButton: UserAlertFloatingButton =
                view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
            (floatingButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                dimension(SearchViewsR.dimen.search_agent_button_margin)
        }
    }

    /**
     * Fetching shows the full loading view. Fetched stores the profile, rebinds the header and,
     * after a login, reloads follower status with both flags true. It then searches with Initial
     * and scrollToTop true. Error shows the loading view's error state, whose retry loads the
     * profile again from sellerProfileUrl.
     */
    private fun setSellerProfileState(state: SellerProfileState) {
        if (state == SellerProfileState.Fetching) {
            setUiAccordingToUmState(SellerProfileResultState.DataLoading)
        } else if (state is SellerProfileState.Fetched) {
            sellerProfileUseCaseModel.sellerProfile = state.response.sellerProfile
            setupHeaderView()
            if (state.isAfterLogin) {
                val profile = sellerProfileUseCaseModel.sellerProfile
                if (profile != null) {
                    val followStatusLink: String? = profile.followStatusLink
                    if (followStatusLink != null) {
                        followerStatusUseCaseModel.loadFollowerStatus(followStatusLink, true, true)
                    }
                }
            }

            setUiAccordingToUmState(SellerProfileResultState.Initial, true)
        } else if (state is SellerProfileState.Error) {
            view.findViewById<SellerProfileLoadingView>(R.id.sellerProfileCommercialLoadingView).updateState(
                SellerProfileResultState.Error(state.errorMessage) {
                    sellerProfileUseCaseModel.loadSellerProfile(sellerProfileUrl)
                },
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).listMode
            )
        }
    }

    /**
     * Initial loads follower status with both flags false, and AfterDeleting with false and true.
     * Either does nothing without a status link. Error closes the progress dialog, resets the
     * loading view and shows the message. Loading shows the dialog only when the state asks for
     * it.
     */
    private fun handleFollowerStatusState(state: FollowerStatusState) {
        if (state is FollowerStatusState.Initial) {
            val profile = sellerProfileUseCaseModel.sellerProfile
            if (profile != null) {
                val followStatusLinkVal: String? = profile.followStatusLink
                if (followStatusLinkVal != null) {
                    followerStatusUseCaseModel.loadFollowerStatus(followStatusLinkVal, false, false)
                }
            }
        } else if (state is FollowerStatusState.AfterDeleting) {
            val profile = sellerProfileUseCaseModel.sellerProfile
            if (profile != null) {
                val followStatusLinkVal2: String? = profile.followStatusLink
                if (followStatusLinkVal2 != null) {
                    followerStatusUseCaseModel.loadFollowerStatus(followStatusLinkVal2, false, true)
                }
            }
        } else if (state is FollowerStatusState.Error) {
            dismissProgressDialog()
            view.findViewById<SellerProfileLoadingView>(R.id.sellerProfileCommercialLoadingView).updateState(
                SellerProfileResultState.Initial,
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).listMode
            )
            showErrorMessage(state.errorMessage)
        } else if (state is FollowerStatusState.Loading) {
            if (state.showDialog) {
                showLoadingDialog()
            }
        } else if (state is FollowerStatusState.FollowerStatus) {
            // The loaded follower data replaces the profile's copy, so isSellerFollowed reflects
            // it. After a login, a seller alert is saved right away, so the follow the user
            // started goes on. Otherwise only the buttons are refreshed.
            dismissProgressDialog()
            val profile = sellerProfileUseCaseModel.sellerProfile
            if (profile != null) {
                profile.sellerFollowerDTO = state.result.follower
            }
            if (state.isStateAfterLogin) {
                val profileAfterLogin = sellerProfileUseCaseModel.sellerProfile
                if (profileAfterLogin != null) {
                    val followUserLink: String? = profileAfterLogin.followUserLink
                    if (followUserLink != null) {
                        val button: UserAlertFloatingButton =
                            view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
                        button.disable()
                        saveUserAlertUseCaseModel.saveUserAlert(followUserLink, UserAlertOrigin.SELLER_PROFILE)
                    }
                }
            } else {
                setupFollowButtons(state.result.follower.contextLinkList)
            }
        }
    }

    /**
     * Loading shows a progress dialog. In the other three branches the floating button disabled by
     * the follow flow is enabled again. A saved alert opens the alert detail with the stored
     * result's tagging values. A login request starts login with code 10010, which
     * onActivityResult continues.
     */
    private fun handleSaveUserAlertState(state: SaveUserAlertState) {
        if (state is SaveUserAlertState.Loading) {
            showProgressDialog(string(CommonR.string.create_useralert))
        } else {
            if (state is SaveUserAlertState.Error) {
                val button: UserAlertFloatingButton =
                    view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
                button.enable()
                dismissProgressDialog()
                showErrorMessage(state.errorMessage)
            } else if (state is SaveUserAlertState.UserAlertSaved) {
                dismissProgressDialog()
                val result = state.result
                val tmsDataValues = sellerProfileUseCaseModel.sellerProfile?.searchResult?.taggingData?.tmsDataValues

                navigator.openUserAlertDetail(
                    screenFlow,
                    UserAlertDetailScreenModel(
                        result.userAlert,
                        tmsDataValues,
                        result.isSeller,
                        false,
                        false,
                        result.origin
                    )
                )
                val button: UserAlertFloatingButton =
                    view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
                button.enable()
            } else if (state is SaveUserAlertState.StartLoginForUserAlertSaveUrl) {
                val button: UserAlertFloatingButton =
                    view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
                button.enable()
                dismissProgressDialog()
                navigator.startLoginForResult(activity, 10010, null)
            }
        }
    }

    /**
     * Deleting the alert is the unfollow path. On success, follower status is reloaded through
     * AfterDeleting so the buttons switch back. A login request uses the same code 10010 as
     * saving.
     */
    private fun handleDeleteUserAlertState(state: DeleteUserAlertState) {
        if (state is DeleteUserAlertState.Loading) {
            showProgressDialog(string(CommonR.string.delete_useralert))
        } else if (state is DeleteUserAlertState.Error) {
            val button: UserAlertFloatingButton =
                view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
            button.enable()
            dismissProgressDialog()
            showErrorMessage(state.errorMessage)
        } else if (state is DeleteUserAlertState.UserAlertDeleted) {
            dismissProgressDialog()
            handleFollowerStatusState(FollowerStatusState.AfterDeleting)
        } else if (state is DeleteUserAlertState.StartLoginForUserAlertSaveUrl) {
            dismissProgressDialog()
            navigator.startLoginForResult(activity, 10010, null)
        }
    }

    /**
     * Error resets the ad's favorite icon when an ad id is given. Added and removed states update
     * favoritesCache, the list icon and tracking. A refresh re-shows the payload if it is a search
     * result and reloads the list for any other non-null payload. A login request stores the ad id
     * and URL for onActivityResult code 1234.
     */
    private fun setFavoriteState(state: FavoriteState) {
        if (state is FavoriteState.Error) {
            showErrorMessage(state.errorMessage)
            val adId = state.adId
            if (adId != null) {
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
                    .updateFavoriteState(adId, FavoriteViewState.NOT_SET)
            }
        } else if (state is FavoriteState.ItemRemovedFromFavorites) {
            val adId = state.adId
            favoritesCache.setFavorite(adId, false)
            view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
                .updateFavoriteState(adId, FavoriteViewState.FINISH_UNSELECTING)
            tracker.trackRemoveFromFavorites(sellerProfileUseCaseModel.sellerProfile, adId)
        } else if (state is FavoriteState.ItemAddedToFavorites) {
            val adId = state.adId
            favoritesCache.setFavorite(adId, true)
            view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
                .updateFavoriteState(adId, FavoriteViewState.FINISH_SELECTING)
            tracker.trackAddToFavorites(sellerProfileUseCaseModel.sellerProfile, adId)
        } else if (state is FavoriteState.FavoritesRefreshed) {
            val payload = state.payload
            if (payload != null) {
                if (payload is SearchResultEntity) {
                    view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
                        .showSearchResult(payload, dimension(CommonR.dimen.actionBarSize), false) { }
                } else {
                    view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).reload()
                }
            }
        } else if (state is FavoriteState.StartLoginForAddToFavorites) {
            val data = Bundle()
            data.putString("EXTRA_ADID", state.adId)
            data.putString("EXTRA_URL", state.url)
            navigator.startLoginForResult(activity, 1234, data)
        }
    }

    /**
     * The report and share menu items are hidden. The view item cycles the list mode, and its icon
     * is built from the current mode and the mode that the next tap would select, so the icon
     * changes after every switch.
     */
    fun setupToolBar() {
        val toolbar: Toolbar = view.findViewById(R.id.sellerProfileCommercialToolBar)
        toolbar.title = toolbar.resString(R.string.report_seller_profile_seller)
        toolbar.inflateMenu(R.menu.screen_seller_profile)
        toolbar.navigationIcon = backNavigationIcon()
        toolbar.setNavigationOnClickListener {
            screenFlow.goBack()
        }
        val reportMenu = toolbar.menu.findItem(R.id.menu_report)
        reportMenu.isVisible = false
        val shareMenu = toolbar.menu.findItem(R.id.menu_share)
        shareMenu.isVisible = false
        val viewMenu = toolbar.menu.findItem(R.id.menu_view)
        viewMenu.icon = tintedDrawable(
            getListModeIcon(
                defaultListMode,
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).nextListMode(listModeConfig)
            )
        )
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_view) {
                val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
                val newListMode = listView.nextListMode(listModeConfig)
                listView.listMode = newListMode
                viewMenu.icon = tintedDrawable(getListModeIcon(newListMode, listView.nextListMode(listModeConfig)))
                true
            } else {
                false
            }
        }
    }

    /**
     * Registers the header layout with a bind callback that fills it through setSingleTopHeader.
     * It is called on creation and again after each fetched profile.
     */
    fun setupHeaderView() {
        view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
            .setHeaderView(R.layout.widget_sellerprofile_commercial_user_data) { holder: SearchListViewHolder ->
                setSingleTopHeader(holder.itemView)
            }
    }

    /**
     * The floating button starts hidden, swipe-to-refresh is turned off, and the list starts in
     * the default mode. The scroll listener gets four lambdas in order: the first visible
     * position, whether the list is at the top, the top-status handler and the bottom-status
     * handler.
     */
    fun setupListView() {
        val floatingButton: UserAlertFloatingButton = view.findViewById(R.id.sellerProfileCommercialUserAlertButton)
        floatingButton.gone()
        val listView: SearchListView = view.findViewById(R.id.sellerProfileCommercialListView)
        listView.listMode = defaultListMode
        view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
            .screenSearchSwipeToRefresh.disable()
        val hideSubBarScrollListener = HideSubBarScrollListener(
            {
                view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
                    .screenSearchList.firstVisibleItemPosition()
            },
            { view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView).isAtTop() },
            { dy: Int -> managePagingBeforeLoading(dy) },
            { dy: Int, minDyScroll: Int -> manageAfterStatusVisibility(dy, minDyScroll) }
        )
        view.findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
            .setup(this, this, this, hideSubBarScrollListener)
    }

    /**
     * Each model is obtained by its class, with a factory that builds it from stateBundle. This
     * must run before any other method here reads a model, which is why onScreenCreated calls it
     * first.
     */
    fun setupUseCaseModels() {
        favoriteUseCaseModel = obtainUseCaseModel(FavoriteUseCaseModel::class.java) {
            FavoriteUseCaseModel(stateBundle)
        }
        searchResultsUseCaseModel = obtainUseCaseModel(SellerProfileSearchResultsUseCaseModel::class.java) {
            SellerProfileSearchResultsUseCaseModel(stateBundle)
        }
        saveUserAlertUseCaseModel = obtainUseCaseModel(SaveUserAlertUseCaseModel::class.java) {
            SaveUserAlertUseCaseModel(stateBundle)
        }
        deleteUserAlertUseCaseModel = obtainUseCaseModel(DeleteUserAlertUseCaseModel::class.java) {
            DeleteUserAlertUseCaseModel(stateBundle)
        }
        followerStatusUseCaseModel = obtainUseCaseModel(FollowerStatusUseCaseModel::class.java) {
            FollowerStatusUseCaseModel(stateBundle)
        }
        bdsUseCaseModel = obtainUseCaseModel(BdsUseCaseModel::class.java) {
            BdsUseCaseModel(stateBundle)
        }
        sellerProfileUseCaseModel = obtainUseCaseModel(SellerProfileUseCaseModel::class.java) {
            SellerProfileUseCaseModel(stateBundle)
        }
    }

    companion object {
        /**
         * Puts the model under "SELLER_PROFILE_MODEL", the key onScreenCreated reads back, and
         * shows this screen with the given back stack strategy, PUT by default. The call runs
         * inside startSafely on the flow's activity.
         */
        fun openScreen(
            screenFlow: ScreenFlow,
            model: SellerProfileScreenModel,
            backStackStrategy: BackStackStrategy = BackStackStrategy.PUT
        ) {
            screenFlow.activity.startSafely {
                val arguments = Bundle()
                arguments.putParcelable("SELLER_PROFILE_MODEL", model)
                screenFlow.showScreen(SellerProfileScreenCommercial::class.java, arguments, backStackStrategy)
            }
        }
    }
}
