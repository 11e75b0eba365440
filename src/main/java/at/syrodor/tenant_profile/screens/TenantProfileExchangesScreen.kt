/*
 * Shows a paged list of tenant profile exchanges under a two-tab bar, with the second tab
 * selected; picking the first tab goes back. createView binds the views, and it must run first
 * because the view fields are lateinit and are read by onInitArguments. onInitArguments creates
 * the use case models, sets the count label, wires the list and starts paging through
 * renderPagingState. onResumeScreen launches one loop per use case model's stateChannel to react
 * to results. Paging states become skeleton rows, submitted paging data or the error view, and the
 * adapter's load states switch between the list, empty and error views.
 */
package at.syrodor.tenant_profile.screens

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.models.rental.TenantProfileExchangeItem
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tenant_profile.um.LoadTenantProfileExchangeCounterUseCaseModel
import at.syrodor.tenant_profile.um.LoadTenantProfileUseCaseModel
import at.syrodor.tenant_profile.um.TenantProfileExchangePagingFlowUseCaseModel
import at.syrodor.tenant_profile.um.TenantProfileGrantAccessUseCaseModel
import at.syrodor.tenant_profile.um.TenantProfileRevokeAccessUseCaseModel
import at.syrodor.tracking.piano.PianoTracker
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.BaseScreen
import unnamed.JobCoroutineScope
import unnamed.DimensionUtils
import unnamed.showErrorMessage
import unnamed.AdapterItem
import unnamed.LessorExchangeSkeletonItem
import unnamed.ViewStateError
import unnamed.PagingDataState
import unnamed.ViewStateBase
import unnamed.ViewState
import unnamed.ExchangesAdapter
import unnamed.AdDetailConfig
import unnamed.ErrorMessageEvent
import unnamed.ErrorState4
import unnamed.FallbackProvider
import unnamed.GrantAccessFailed
import unnamed.GrantAccessGranted
import unnamed.GrantAccessRequested
import unnamed.JobDelegate
import unnamed.ProfileLoadedState
import unnamed.ProfileLoadingState
import unnamed.ResourceUtils
import unnamed.TenantProfileRevokeAccessStatus
import unnamed.ScreenNavigator
import unnamed.CachedPropertyDelegate
import unnamed.CredentialStore
import unnamed.TenantProfileBinding.TabsBinding
import unnamed.TenantProfileClickListener
import unnamed.TenantProfileEntity
import unnamed.TenantProfileExchangeEntryAdapterItem
import unnamed.TrackingEvents
import unnamed.ViewUtils3

class TenantProfileExchangesScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {

	/**
	 * These views are assigned only in createView, so reading them before it runs throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var emptyView: ScrollView
	private lateinit var errorView: ErrorView
	private lateinit var recyclerView: RecyclerView
	private lateinit var tabBar: TabsBinding
	private lateinit var toolbar: Toolbar
	/**
	 * Assigned in onInitArguments; onResumeScreen reads their stateChannels, so onInitArguments
	 * has to run before the first resume.
	 */
	lateinit var tenantProfileExchangePagingFlowUseCaseModel: TenantProfileExchangePagingFlowUseCaseModel
	lateinit var loadTenantProfileExchangeCounterUseCaseModel: LoadTenantProfileExchangeCounterUseCaseModel
	lateinit var tenantProfileRevokeAccessUseCaseModel: TenantProfileRevokeAccessUseCaseModel
	lateinit var tenantProfileGrantAccessUseCaseModel: TenantProfileGrantAccessUseCaseModel
	lateinit var loadTenantProfileUseCaseModel: LoadTenantProfileUseCaseModel

	/**
	 * Cancelled in onPauseScreen together with the loading animation.
	 */
	override val job: Job by JobDelegate()

	override fun shouldShowToolbar(): Boolean = true

	val shadowMapConfigLazy: Lazy<AdDetailConfig> = inject()

	val userSession: Lazy<CredentialStore> = inject()

	/**
	 * Null means the count is not known yet, and onInitArguments then fetches it. It is filled
	 * from the arguments bundle or from the counter stateChannel.
	 */
	var tenantProfileExchangeCount: Int? by CachedPropertyDelegate<Int?>(this).apply { value = null }

	/**
	 * Pulses from 1.0 to 0.5 and back without end: -1 is ValueAnimator.INFINITE and 2 is
	 * ValueAnimator.REVERSE, so one full cycle takes 2 × 700 ms = 1400 ms. It is shared with the
	 * adapter, started on resume and cancelled on pause.
	 */
	val loadingAnimator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0.5f).apply {
		repeatCount = -1
		duration = 700L
		repeatMode = 2
		interpolator = AccelerateDecelerateInterpolator()
	}
	val exchangesAdapter = ExchangesAdapter(this, loadingAnimator)

	/**
	 * Built on first use, which is in onInitArguments.
	 */
	val layoutManager by lazy { LinearLayoutManager(hostCallbacks) }

	val itemDecoration by lazy { MaterialDividerItemDecoration(hostCallbacks, LinearLayoutManager.VERTICAL) }

	/**
	 * A val that is always IDLE, so passing it to renderPagingState only starts loading.
	 */
	val pagingState = ViewState.IDLE

	/**
	 * While this is null, onInitArguments requests the profile; ProfileLoadedState fills it.
	 */
	var tenantProfileEntity: TenantProfileEntity? by CachedPropertyDelegate<TenantProfileEntity?>(this).apply { value = null }

	val apptimizeHandler: Lazy<RemoteConfigSource> = inject()

	val pianoTrackerDelegate: Lazy<PianoTracker> = inject()

	val pianoTracker: PianoTracker
		get() = pianoTrackerDelegate.value

	/**
	 * When the request and result codes match, tab 0 is selected. That fires the listener from
	 * onInitArguments, which navigates back.
	 */
	override fun notifyResult(requestCode: Int, resultCode: Int, data: Bundle?) {
		if (resultCode == 2131362770 && requestCode == 2131362708) {
			val tabLayout = tabBar.tabLayout
			val tabAt = tabLayout.getTabAt(0)
			if (tabAt != null) {
				tabLayout.selectTab(tabAt, true)
			}
		}
	}

	/**
	 * Tab 1 is selected before the listener is added, so this first selection does not trigger the
	 * back navigation.
	 */
	override fun onInitArguments(data: Bundle?) {
		val tabLayout = tabBar.tabLayout
		val tabAt = tabLayout.getTabAt(1)
		if (tabAt != null) {
			tabLayout.selectTab(tabAt, true)
		}
		tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			// The first tab is the profile form, the screen this one was put over.
			override fun onTabSelected(tab: TabLayout.Tab) {
				if (tab.position == 0) {
					screenFlow.onBackClicked(null)
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab) {}

			override fun onTabReselected(tab: TabLayout.Tab) {}
		})
		// Each model is looked up by its class, and the lambda builds it from initArgs only when
		// the lookup needs a new one.
		tenantProfileExchangePagingFlowUseCaseModel = getUseCaseModel(TenantProfileExchangePagingFlowUseCaseModel::class.java) { TenantProfileExchangePagingFlowUseCaseModel(initArgs) }
		loadTenantProfileExchangeCounterUseCaseModel = getUseCaseModel(LoadTenantProfileExchangeCounterUseCaseModel::class.java) { LoadTenantProfileExchangeCounterUseCaseModel(initArgs) }
		tenantProfileRevokeAccessUseCaseModel = getUseCaseModel(TenantProfileRevokeAccessUseCaseModel::class.java) { TenantProfileRevokeAccessUseCaseModel(initArgs) }
		tenantProfileGrantAccessUseCaseModel = getUseCaseModel(TenantProfileGrantAccessUseCaseModel::class.java) { TenantProfileGrantAccessUseCaseModel(initArgs) }
		loadTenantProfileUseCaseModel = getUseCaseModel(LoadTenantProfileUseCaseModel::class.java) { LoadTenantProfileUseCaseModel(initArgs) }
		// containsKey is checked because getInt returns 0 for a missing key, which would look like
		// a real count of zero.
		if (data != null && data.containsKey("BUNDLE_TENANT_PROFILE_EXCHANGE_COUNTER")) {
			tenantProfileExchangeCount = data.getInt("BUNDLE_TENANT_PROFILE_EXCHANGE_COUNTER")
		}
		// A fetched count arrives later through the counter stateChannel collected in
		// onResumeScreen.
		if (tenantProfileExchangeCount == null) {
			loadTenantProfileExchangeCounterUseCaseModel.fetchTenantProfileExchangeCounter()
		} else {
			setExchangeCountLabel(tenantProfileExchangeCount)
		}
		val itemDecoration = this.itemDecoration
		itemDecoration.isLastItemDecorated = false
		val dividerColor = DimensionUtils.resolveColorAttr(2130969088, this)
		itemDecoration.dividerColor = dividerColor
		recyclerView.addItemDecoration(itemDecoration)
		recyclerView.adapter = exchangesAdapter
		recyclerView.layoutManager = layoutManager
		// pagingState is always IDLE here, so this call starts loadExchanges rather than
		// rendering anything.
		renderPagingState(pagingState)
		// If the credential store has no links, a null link is passed to fetchData.
		if (tenantProfileEntity == null) {
			val links = (userSession.value as UserCredentialStoreImpl).userContextLinks
			loadTenantProfileUseCaseModel.fetchData(links?.editTenantProfileLink)
		}
		// Invalidating the current paging source makes the pager load again; if pagingSource is
		// null, nothing happens.
		if (data != null && data.getBoolean("BUNDLE_SHOULD_REFRESH_EXCHANGES_LIST_KEEP_SCROLL")) {
			tenantProfileExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
		}
	}

	override fun createView(inflater: LayoutInflater, rootScreenLayout: FrameLayout): View {
		// Inflated without attaching it to rootScreenLayout; the returned view is attached by the
		// caller.
		val viewInflate = inflater.inflate(2131558902, rootScreenLayout, false)
		// Each required child view is checked on inflation, so the exception names the first
		// required view that is missing.
		emptyView = ViewBindings.findChildViewById<ScrollView>(viewInflate, 2131363889) ?: throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(2131363889))
		errorView = ViewBindings.findChildViewById<ErrorView>(viewInflate, 2131363890) ?: throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(2131363890))
		recyclerView = ViewBindings.findChildViewById<RecyclerView>(viewInflate, 2131363891) ?: throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(2131363891))
		val tabBarView = ViewBindings.findChildViewById<View>(viewInflate, 2131363892) ?: throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(2131363892))
		tabBar = TabsBinding.bind(tabBarView)
		toolbar = ViewBindings.findChildViewById<Toolbar>(viewInflate, 2131364524) ?: throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(2131364524))
		// The navigation icon's clicks go to TenantProfileClickListener with argument 1.
		toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886194)
		toolbar.setNavigationOnClickListener(TenantProfileClickListener(this, 1))
		ViewUtils3.setUpToolbar(toolbar)
		ViewUtils3.applyNavigationBarsMargin(tabBar.root)
		ViewUtils3.setUpBottomView(recyclerView)
		ViewUtils3.setUpBottomView(emptyView)
		ViewUtils3.setUpBottomView(errorView)
		// The cast throws ClassCastException if the layout root is not a ConstraintLayout.
		return viewInflate as ConstraintLayout
	}

	/**
	 * Cancelling the job here ends the channel loops launched in onResumeScreen, so each resume
	 * starts them again.
	 */
	override fun onPauseScreen(afterScreenTransition: Boolean) {
		loadingAnimator.cancel()
		job.cancel()
	}

	override fun onResumeScreen(afterScreenTransition: Boolean) {
		super.onResumeScreen(afterScreenTransition)

		loadingAnimator.start()
		// Each loop runs until its channel is closed or the coroutine is cancelled.
		launch {
			// Each state, including IDLE and ACTIVE, goes through renderPagingState.
			for (state in tenantProfileExchangePagingFlowUseCaseModel.stateChannel) {
				renderPagingState(state)
			}
		}
		launch {
			for (counter in loadTenantProfileExchangeCounterUseCaseModel.stateChannel) {
				// Null counters are ignored; otherwise the cached count and the tab label both
				// take the counter's kind.
				if (counter != null) {
					tenantProfileExchangeCount = counter.kind
					setExchangeCountLabel(counter.kind)
				}
			}
		}
		launch {
			for (state in tenantProfileRevokeAccessUseCaseModel.stateChannel) {
				when (state) {
					TenantProfileRevokeAccessStatus.Waiting -> showProgress()
					// Revoking access changes both the count and the list, so both are reloaded. A
					// grant below only reloads the list.
					TenantProfileRevokeAccessStatus.AccessRevoked -> {
						hideProgress()
						loadTenantProfileExchangeCounterUseCaseModel.fetchTenantProfileExchangeCounter()
						tenantProfileExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
					}
					is ErrorMessageEvent -> {
						hideProgress()
						showErrorMessage(state.errorMessage)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}
		launch {
			for (state in tenantProfileGrantAccessUseCaseModel.stateChannel) {
				when (state) {
					GrantAccessRequested -> showProgress()
					GrantAccessGranted -> {
						hideProgress()
						tenantProfileExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
					}
					is GrantAccessFailed -> {
						hideProgress()
						showErrorMessage(state.error)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}
		launch {
			for (state in loadTenantProfileUseCaseModel.stateChannel) {
				when (state) {
					is ProfileLoadingState -> showProgress()
					is ProfileLoadedState -> {
						hideProgress()
						tenantProfileEntity = state.tenantProfile
					}
					is ErrorState4 -> {
						hideProgress()
						showErrorMessage(state.errorMessage)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}

		// Whenever initArgs is not empty, the profile is fetched on every resume, in addition to
		// the conditional fetch in onInitArguments.
		if (!initArgs.isEmpty) {
			val links = (userSession.value as UserCredentialStoreImpl).userContextLinks
			loadTenantProfileUseCaseModel.fetchData(links?.editTenantProfileLink)
		}
	}

	override fun bindViews() {
		pianoTracker.trackPageDisplay(TrackingEvents.exchangesPageEvents)
	}

	/**
	 * Example: a count of 3 gives the formatted string with "3" in it. A count of 0 or null gives
	 * the plain label. If the tab layout has no second tab, nothing changes.
	 */
	fun setExchangeCountLabel(count: Int?) {
		val tabAt = (tabBar.tabLayout).getTabAt(1)
		if (tabAt != null) {
			if (count != null && count > 0) {
				tabAt.setText(DimensionUtils.getStringResource(this, 2131953898, count.toString()))
				return
			}
			tabAt.setText(DimensionUtils.getString(this, 2131953897))
		}
	}

	/**
	 * Checks in this order: IDLE, ACTIVE, paging data, error. Any other state type throws
	 * NoWhenBranchMatchedException.
	 */
	fun renderPagingState(pagingState: ViewStateBase) {
		// IDLE only asks for data. The resulting states come back through the states channel.
		if (pagingState == ViewState.IDLE) {
			tenantProfileExchangePagingFlowUseCaseModel.loadTenantProfileExchangeFlow()
			return
		}
		// Three skeleton rows are submitted as placeholders. They are replaced once real paging
		// data is submitted.
		if (pagingState == ViewState.ACTIVE) {
			showListState()
			// Placeholder rows while the first page is loading
			launch {
				exchangesAdapter.submitData(PagingData.from(listOf<AdapterItem>(LessorExchangeSkeletonItem, LessorExchangeSkeletonItem, LessorExchangeSkeletonItem)))
			}
			return
		}

		// A PagingDataState whose flow is null changes nothing on screen.
		if (pagingState is PagingDataState) {
			val pagingData = pagingState.pagingFlow
			if (pagingData != null) {
				setupLoadStateFlow()
				val settings = shadowMapConfigLazy.value.properties
				// A missing key gives a null URL, and then no header is shown.
				val shadowMapUrl = settings["tenantProfilePremiumShadowMap"]
				// The cast is unchecked, so a flow with other element types fails only when its
				// items are mapped.
				@Suppress("UNCHECKED_CAST")
				setupTenantProfileExchangePagerFlow(pagingData as Flow<PagingData<TenantProfileExchangeItem>>, shadowMapUrl, FallbackProvider.instance)
			}
			return
		}

		// Retrying from the error view requests the exchange flow again from the use case model,
		// not from the adapter.
		if (pagingState is ViewStateError) {
			showErrorState { tenantProfileExchangePagingFlowUseCaseModel.loadTenantProfileExchangeFlow() }
			return
		}

		throw NoWhenBranchMatchedException()
	}

	/**
	 * Each call starts another collector on the adapter's load states. collectLatest drops an
	 * unfinished block when a newer state arrives.
	 */
	private fun setupLoadStateFlow() {
		launch {
			exchangesAdapter.loadStateFlow.collectLatest { loadStates ->
				val refresh = loadStates.refresh
				// The empty view needs both the end of pagination and zero items. When the header
				// is present it counts as an item, so the empty view does not appear. Otherwise
				// the list is shown.
				if (refresh is LoadState.NotLoading) {
					if (loadStates.append.endOfPaginationReached && exchangesAdapter.itemCount == 0) {
						// Nothing to show: display the empty state
						recyclerView.visibility = View.GONE
						errorView.visibility = View.GONE
						emptyView.visibility = View.VISIBLE
					} else if (exchangesAdapter.itemCount >= 0) {
						showListState()
					}
				} else if (refresh != LoadState.Loading) {
					if (refresh !is LoadState.Error) {
						throw NoWhenBranchMatchedException()
					}
					showErrorState { exchangesAdapter.retry() }
				}
			}
		}
	}

	/**
	 * Each new PagingData replaces the previous submission, and collectLatest cancels a submitData
	 * that is still running.
	 */
	private fun setupTenantProfileExchangePagerFlow(flow: Flow<PagingData<TenantProfileExchangeItem>>, shadowMapUrl: String?, headerItem: FallbackProvider) {
		launch {
			flow.collectLatest { pagerData ->
				val pagingData = pagerData.map<TenantProfileExchangeItem, AdapterItem> { TenantProfileExchangeEntryAdapterItem(it) }
				// The shadow map header is only shown when a URL is configured
				val data = if (!shadowMapUrl.isNullOrEmpty()) pagingData.insertHeaderItem(item = headerItem) else pagingData
				exchangesAdapter.submitData(data)
			}
		}
	}

	/**
	 * Each call replaces the retry action, so the button runs the action from the latest error.
	 */
	fun showErrorState(onRetry: () -> Unit) {
		recyclerView.visibility = View.GONE
		errorView.visibility = View.VISIBLE
		errorView.setOnButtonErrorViewRetryClick { onRetry() }
		emptyView.visibility = View.GONE
	}

	/**
	 * The list, error and empty views are exclusive; each state method sets all three.
	 */
	fun showListState() {
		recyclerView.visibility = View.VISIBLE
		errorView.visibility = View.GONE
		emptyView.visibility = View.GONE
	}

	companion object
}
