/*
 * A base screen for search filters that reads a filter model and an initial search result from its
 * arguments, then applies them by opening a result list or by handing the result back to the
 * previous screen. While the screen is resumed, a coroutine reads authentication states from the
 * user-alert use case model and uses them to show progress, open login or open alert details.
 * Pausing cancels that coroutine through job. A successful login with request code 512 calls
 * saveUserAlert again. onInitArguments assigns both lateinit use case models, so it must run
 * before any action that uses them.
 */
package at.syrodor.filter.screens

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.os.BundleCompat
import at.syrodor.filter.R
import at.syrodor.filter.items.SearchContextAction
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.network_usecasemodels.useralert.UserAlertAuthenticationStatusUseCaseModel
import at.syrodor.tracking.pulse.PulseTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.AbstractMarker
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.AuthErrorState
import unnamed.AuthLoading
import unnamed.ComposeOwner
import unnamed.ElementRequest
import unnamed.JobDelegate
import unnamed.FilterScreenModel
import unnamed.GeneralUtils
import unnamed.JobCoroutineScope
import unnamed.OwnerHolder
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import unnamed.showErrorMessage

abstract class FilterScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {
    /**
     * The alert template taken from the filter model; saveUserAlert does nothing while this is
     * null.
     */
    private var userAlert: UserAlertEntity? by CachedPropertyDelegate<UserAlertEntity?>(this, 1).apply { value = null }
    /**
     * When true, applying filters returns the new search data to the previous screen instead of
     * opening another list.
     */
    private var wasStartedFromResultList: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    private val pulseTracker: PulseTracker by inject()
    lateinit var filterSearchUseCase: FilterSearchResultUseCaseModel
    protected lateinit var userAlertAuthenticationStatusUM: UserAlertAuthenticationStatusUseCaseModel
    override val job: Job by JobDelegate()

    protected var listConfig: SearchListScreenConfig.Config by
    CachedPropertyDelegate<SearchListScreenConfig.Config>(this, 1).apply { value = SearchListScreenConfig.Config.REGULAR_LIST }
    /**
     * The config that a search reset switches to; when it is null, listConfig stays unchanged on
     * reset.
     */
    private var resetListConfig: SearchListScreenConfig.Config? = null

    var searchResult: SearchResultEntity? by CachedPropertyDelegate<SearchResultEntity?>(this, 1).apply { value = null }
    /**
     * Defaults to VERTICAL_ID_PKW. onInitArguments sets it from the filter model first and then
     * from the initial search result, so the search result's value wins when both are present.
     */
    var verticalId: Int by CachedPropertyDelegate<Int>(this, 1).apply { value = VERTICAL_ID_PKW }

    private val searchListNavigator: SearchNavigator by inject()

    /**
     * This is fixed at true and cannot be overridden, so shouldShowToolbar always returns true.
     */
    protected val isEnabledFilterSave: Boolean = true

    override fun onHostActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 512 is the request code used when opening the login for saving a user alert
        if (resultCode == Activity.RESULT_OK && requestCode == 512) {
            saveUserAlert()
        }
    }

    final override fun onPauseScreen(isFinishing: Boolean) {
        super.onPauseScreen(isFinishing)
        // Cancelling job ends the auth-state loop started in onResumeScreen, so the loop does not
        // keep reacting while the screen is paused; final stops subclasses from skipping this
        // step.
        job.cancel()
    }

    override fun onResumeScreen(isRecreated: Boolean) {
        super.onResumeScreen(isRecreated)
        // The loop runs until stateChannel closes or job is cancelled, and each state drives
        // either the progress UI or navigation.
        launch {
            for (authState in userAlertAuthenticationStatusUM.stateChannel) {
                when (authState) {
                    is OwnerHolder -> {
                        hideProgress()
                        // Progress is hidden for any OwnerHolder, but alert detail opens only when
                        // the owner is non-null.
                        authState.owner?.let {
                            searchListNavigator.openUserAlertDetail(host, it)
                        }
                    }
                    is AuthLoading -> showProgress()
                    is ElementRequest -> {
                        hideProgress()
                        // This request code must match the check in onHostActivityResult, so that
                        // a successful login retries saveUserAlert.
                        searchListNavigator.openLogin(hostCallbacks, 512, null)
                    }
                    is AuthErrorState -> showErrorMessage(authState.error)
                }
            }
        }
    }

    override fun shouldShowToolbar(): Boolean {
        return isEnabledFilterSave
    }

    override fun bindViews() {
        pulseTracker.sendPageViewed(GenericPageType.ADVANCED_SEARCH, null)
    }

    open fun applyFilters() {
        openSearchResults()
    }

    fun saveUserAlert() {
        // This needs both userAlert and a save link from searchResult, and otherwise does nothing.
        // The alert's selfLink is overwritten in place with the save link before the alert is
        // paired with the options link.
        userAlert?.let { alert ->
            searchResult?.getUserAlertSaveLink()?.let { saveLink ->
                userAlertAuthenticationStatusUM.setAlertAndCheck(
                    ComposeOwner(alert.apply { selfLink = saveLink }, searchResult?.userAlertOptionsLink),
                    false
                )
            }
        }
    }

    fun handleContextAction(action: SearchContextAction) {
        when (action) {
            SearchContextAction.USER_ALERT -> saveUserAlert()
            SearchContextAction.RESET_SEARCH -> {
                // A reset requires searchResetLink; without it, neither listConfig nor the search
                // changes. When the link is present, resetListConfig is applied before the refresh
                // is started.
                searchResult?.searchResetLink?.let { searchResetLink ->
                    resetListConfig?.let { resetConfig ->
                        listConfig = resetConfig
                    }
                    FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, searchResetLink)
                }
            }
        }
    }

    fun openSearchResults() {
        // Nothing happens without a baseLink. Otherwise the soft keyboard is first hidden from the
        // focused view.
        searchResult?.baseLink?.let { baseLink ->
            hostCallbacks.currentFocus?.let {
                (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, 0)
            }
            // A null or empty searchTitle falls back to the my_ads_search_results string.
            val searchTitle = if (GeneralUtils.isNotNullOrEmpty(searchResult?.searchTitle)) {
                searchResult?.searchTitle
            } else {
                getString(R.string.my_ads_search_results)
            }
            val searchListData =
                SearchListData(
                    baseUrl = baseLink,
                    initialSearchListEntity = searchResult,
                    listConfig = listConfig,
                    defaultTitle = searchTitle,
                    mode = SearchListMode.MODE_LIST,
                    saveResultToBds = true,
                    verticalId = verticalId,
                )
            // When the screen was opened from a result list, the data goes back under
            // EXTRA_NEW_RESULT through onBackClicked; otherwise a new list is opened with the PUT
            // back-stack strategy.
            if (wasStartedFromResultList) {
                val result = Bundle().apply {
                    putParcelable("EXTRA_NEW_RESULT", searchListData)
                }
                host.onBackClicked(result)
            } else {
                searchListNavigator.openSearchListWithStrategy(
                    gab = host, searchData = searchListData, openedFromScreenStrategy = BackStackStrategy.PUT,
                )
            }
        }
    }

    override fun onInitArguments(args: Bundle?) {
        args?.apply {
            // A missing verticalId falls back to VERTICAL_ID_PKW, and a missing listConfig falls
            // back to REGULAR_LIST.
            if (containsKey("EXTRA_FILTER_SCREEN_MODEL")) {
                BundleCompat.getParcelable(this, "EXTRA_FILTER_SCREEN_MODEL", FilterScreenModel::class.java)?.let {
                    userAlert = it.userAlert
                    verticalId = it.verticalId ?: VERTICAL_ID_PKW
                    wasStartedFromResultList = it.wasStartedFromResultList
                    resetListConfig = it.newListConfigOnReset
                    listConfig = it.listConfig ?: SearchListScreenConfig.Config.REGULAR_LIST
                }
            }
            if (containsKey("EXTRA_INITIAL_SEARCH_RESULT_KEY")) {
                // Whenever this key exists, it replaces the model's verticalId even if the result
                // carries none. For example, a model verticalId of 3 with a result verticalId of
                // null yields 5.
                searchResult = BundleCompat.getParcelable(
                    this, "EXTRA_INITIAL_SEARCH_RESULT_KEY", SearchResultEntity::class.java
                )
                verticalId = searchResult?.verticalId ?: VERTICAL_ID_PKW
            }
        }
        // Both use case models are obtained after the arguments are parsed and even when args is
        // null, so the lateinit fields are always set once this method returns.
        filterSearchUseCase = getUseCaseModel(FilterSearchResultUseCaseModel::class.java) {
            FilterSearchResultUseCaseModel(initArgs)
        }
        userAlertAuthenticationStatusUM = getUseCaseModel(UserAlertAuthenticationStatusUseCaseModel::class.java) {
            UserAlertAuthenticationStatusUseCaseModel(initArgs)
        }
    }

    companion object {
        const val VERTICAL_ID_PKW: Int = 5
    }
}
