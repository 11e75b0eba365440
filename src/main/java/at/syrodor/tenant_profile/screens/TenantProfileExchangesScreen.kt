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
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.models.rental.TenantProfileExchangeItem
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tenant_profile.um.LoadTenantProfileExchangeCounterUseCaseModel
import at.syrodor.tenant_profile.um.LoadTenantProfileUseCaseModel
import at.syrodor.tenant_profile.um.TenantProfileExchangePagingFlowUseCaseModel
import at.syrodor.tenant_profile.um.TenantProfileGrantAccessUseCaseModel
import at.syrodor.tenant_profile.um.TenantProfileRevokeAccessUseCaseModel
import at.syrodor.tracking.piano.WhPianoImpl
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BaseScreen
import unnamed.CoroutineJobHolder
import unnamed.ErrorDialogs
import unnamed.ExchangeAdapterItem
import unnamed.ExchangeLoadingItem
import unnamed.ExchangePagingFailed
import unnamed.ExchangePagingLoaded
import unnamed.ExchangePagingState
import unnamed.ExchangePagingStates
import unnamed.ExchangesAdapter
import unnamed.ExchangesRetryAction
import unnamed.FeatureConfigImpl
import unnamed.GeneralUtils
import unnamed.GrantAccessFailed
import unnamed.GrantAccessStates
import unnamed.JobDelegate
import unnamed.ListDividerDecoration
import unnamed.LoadProfileFailed
import unnamed.LoadProfileLoading
import unnamed.LoadProfileSuccess
import unnamed.PianoTracker
import unnamed.ResourceUtils
import unnamed.RevokeAccessFailed
import unnamed.RevokeAccessStates
import unnamed.ScreenBinding
import unnamed.ScreenDependency
import unnamed.ScreenFlow
import unnamed.ScreenStateDelegate
import unnamed.ShadowMapHeaderItem
import unnamed.TabBarBinding
import unnamed.TabSelectionListener
import unnamed.TenantProfileClickListener
import unnamed.TenantProfileEntity
import unnamed.TenantProfileExchangeEntryAdapterItem
import unnamed.TrackingEvents
import unnamed.UseCaseModelFactory
import unnamed.ViewFinder3
import unnamed.ViewUtils3

class TenantProfileExchangesScreen(screenFlow: ScreenFlow) : BaseScreen(screenFlow), CoroutineJobHolder {

	lateinit var binding: ScreenBinding
	lateinit var tenantProfileExchangePagingFlowUseCaseModel: TenantProfileExchangePagingFlowUseCaseModel
	lateinit var loadTenantProfileExchangeCounterUseCaseModel: LoadTenantProfileExchangeCounterUseCaseModel
	lateinit var tenantProfileRevokeAccessUseCaseModel: TenantProfileRevokeAccessUseCaseModel
	lateinit var tenantProfileGrantAccessUseCaseModel: TenantProfileGrantAccessUseCaseModel
	lateinit var loadTenantProfileUseCaseModel: LoadTenantProfileUseCaseModel

	override val job by JobDelegate(29)

	override val shouldShowToolbar = true

	val freeMapConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependency(this, 0))

	val userSession = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependency(this, 1))

	/**
	 * Held in screen state so a restored screen can show the count without fetching it again. Null
	 * means the count is not known yet.
	 */
	var tenantProfileExchangeCount: Int? by ScreenStateDelegate<Int?>(this, 1).apply { value = null }

	/**
	 * Pulses from 1.0 to 0.5 and back forever (repeatCount -1 is INFINITE, repeatMode 2 is
	 * REVERSE), 700 ms each way. The same animator is shared with the adapter so all placeholder
	 * rows pulse in sync.
	 */
	val loadingAnimator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0.5f).apply {
		repeatCount = -1
		duration = 700L
		repeatMode = 2
		interpolator = AccelerateDecelerateInterpolator()
	}
	val exchangesAdapter = ExchangesAdapter(this, loadingAnimator)

	val layoutManager = LinearLayoutManager()

	val itemDecoration = ListDividerDecoration(context)

	val pagingState = ExchangePagingStates.INITIAL

	var tenantProfileEntity: TenantProfileEntity? by ScreenStateDelegate<TenantProfileEntity?>(this, 1).apply { value = null }

	val apptimizeHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependency(this, 2))

	val pianoTrackerDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependency(this, 3))

	val pianoTracker: PianoTracker
		get() = pianoTrackerDelegate.value as PianoTracker

	override fun notifyResult(requestCode: Int, resultCode: Int, data: Bundle?) {
		// Only this one request/result pair switches back to the first tab. Any other result is
		// ignored.
		if (resultCode == 2131362770 && requestCode == 2131362708) {
			val tabLayout = (binding.tabBar as TabBarBinding).tabLayout as TabLayout
			val tabAt = tabLayout.getTabAt(0)
			if (tabAt != null) {
				tabLayout.selectTab(tabAt, true)
			}
		}
	}

	/**
	 * The second tab is selected before the listener is attached, so this initial selection does
	 * not trigger the tab-change handling.
	 */
	override fun onInitArguments(data: Bundle?) {
		val tabLayout = (binding.tabBar as TabBarBinding).tabLayout as TabLayout
		val tabAt = tabLayout.getTabAt(1)
		if (tabAt != null) {
			tabLayout.selectTab(tabAt, true)
		}
		tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 2))
		// Use case models are created here, before any use of them below or in onResumeScreen,
		// which relies on these lateinit fields.
		tenantProfileExchangePagingFlowUseCaseModel = createUseCaseModel(TenantProfileExchangePagingFlowUseCaseModel::class.java, UseCaseModelFactory(this, 0)) as TenantProfileExchangePagingFlowUseCaseModel
		loadTenantProfileExchangeCounterUseCaseModel = createUseCaseModel(LoadTenantProfileExchangeCounterUseCaseModel::class.java, UseCaseModelFactory(this, 1)) as LoadTenantProfileExchangeCounterUseCaseModel
		tenantProfileRevokeAccessUseCaseModel = createUseCaseModel(TenantProfileRevokeAccessUseCaseModel::class.java, UseCaseModelFactory(this, 2)) as TenantProfileRevokeAccessUseCaseModel
		tenantProfileGrantAccessUseCaseModel = createUseCaseModel(TenantProfileGrantAccessUseCaseModel::class.java, UseCaseModelFactory(this, 3)) as TenantProfileGrantAccessUseCaseModel
		loadTenantProfileUseCaseModel = createUseCaseModel(LoadTenantProfileUseCaseModel::class.java, UseCaseModelFactory(this, 4)) as LoadTenantProfileUseCaseModel
		// containsKey is checked because getInt returns 0 for a missing key. That 0 would wrongly
		// count as a known count and skip the fetch.
		if (data != null && data.containsKey("BUNDLE_TENANT_PROFILE_EXCHANGE_COUNTER")) {
			tenantProfileExchangeCount = data.getInt("BUNDLE_TENANT_PROFILE_EXCHANGE_COUNTER")
		}
		// A null count, whether not passed in and not restored, is fetched from the network. A
		// known count is shown right away.
		if (tenantProfileExchangeCount == null) {
			loadTenantProfileExchangeCounterUseCaseModel.fetchTenantProfileExchangeCounter()
		} else {
			setExchangeCountLabel(tenantProfileExchangeCount)
		}
		val itemDecoration = this.itemDecoration
		// The decoration draws dividers only between rows, so no divider appears under the last
		// entry.
		itemDecoration.includeLastDivider = false
		val dividerColor = ResourceUtils.getColorFromAttr(this, 2130969088)
		itemDecoration.dividerColor = dividerColor
		itemDecoration.dividerDrawable.setTint(dividerColor)
		val recyclerView = binding.recyclerView as RecyclerView
		recyclerView.addItemDecoration(itemDecoration)
		recyclerView.adapter = exchangesAdapter
		recyclerView.layoutManager = layoutManager
		// pagingState is always INITIAL here, so this call starts loadExchanges rather than
		// rendering anything.
		renderPagingState(pagingState)
		// Skips the profile request when a profile was already restored from screen state.
		if (tenantProfileEntity == null) {
			val links = (userSession.value as UserCredentialStoreImpl).cachedUserContextLinks
			loadTenantProfileUseCaseModel.loadFromUrl(links?.currentPageLinkValue)
		}
		if (data != null && data.getBoolean("BUNDLE_SHOULD_REFRESH_EXCHANGES_LIST_KEEP_SCROLL")) {
			// Invalidating the current source reloads the list in place, and the adapter keeps its
			// scroll position.
			tenantProfileExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
		}
	}

	override fun createView(inflater: LayoutInflater, rootScreenLayout: FrameLayout): View {
		val viewInflate = inflater.inflate(2131558902, rootScreenLayout, false)

		// i always holds the ID of the view being looked up, so the exception below names the
		// first required view that is missing.
		var i = 2131363889

		val emptyView = ViewFinder3.findChildViewById(viewInflate, 2131363889) as ScrollView?
		if (emptyView != null) {
			i = 2131363890

			val errorView = ViewFinder3.findChildViewById(viewInflate, 2131363890) as ErrorView?
			if (errorView != null) {
				i = 2131363891

				val recyclerView = ViewFinder3.findChildViewById(viewInflate, 2131363891) as RecyclerView?
				if (recyclerView != null) {
					i = 2131363892

					val tabBarView = ViewFinder3.findChildViewById(viewInflate, 2131363892) as View?
					if (tabBarView != null) {
						val tabBar = TabBarBinding.bind(tabBarView)

						i = 2131364524

						val toolbar = ViewFinder3.findChildViewById(viewInflate, 2131364524) as Toolbar?
						if (toolbar != null) {
							// binding is assigned only once every required child view is found.
							// Otherwise createView throws and binding stays uninitialized.
							binding = ScreenBinding(viewInflate as ConstraintLayout, emptyView, errorView, recyclerView, tabBar, toolbar, 16)
							toolbar.navigationIcon = ResourceUtils.getDrawable(this, 2131886194)
							toolbar.setNavigationOnClickListener(TenantProfileClickListener(this, 1))
							ViewUtils3.applyToolbarInsets(binding.toolbar as Toolbar)
							ViewUtils3.applyHeaderInsets((binding.tabBar as TabBarBinding).root as LinearLayout)
							ViewUtils3.applyContentInsets(binding.recyclerView as RecyclerView)
							ViewUtils3.applyContentInsets(binding.emptyView as ScrollView)
							ViewUtils3.applyContentInsets(binding.errorView as ErrorView)
							return binding.root as ConstraintLayout
						}
					}
				}
			}
		}

		throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(i))
	}

	/**
	 * The animator and all collectors started in onResumeScreen stop here. onResumeScreen starts
	 * them again, so they never run while the screen is paused.
	 */
	override fun onPauseScreen(afterScreenTransition: Boolean) {
		loadingAnimator.cancel()
		job.cancel()
	}

	override fun onResumeScreen(afterScreenTransition: Boolean) {
		super.onResumeScreen(afterScreenTransition)

		// Collectors are launched on every resume and end when job is cancelled on pause.
		loadingAnimator.start()
		launch {
			// Each state, including INITIAL and LOADING, goes through renderPagingState.
			for (state in tenantProfileExchangePagingFlowUseCaseModel.states) {
				renderPagingState(state)
			}
		}
		launch {
			for (counter in loadTenantProfileExchangeCounterUseCaseModel.states) {
				if (counter != null) {
					setExchangeCountLabel(counter.count)
				}
			}
		}
		launch {
			for (state in tenantProfileRevokeAccessUseCaseModel.states) {
				when (state) {
					RevokeAccessStates.LOADING -> showLoading(null)
					RevokeAccessStates.SUCCESS -> {
						dismissLoading()
						// Revoking access changes the exchange count, so the counter is fetched
						// again as well as the list. Granting access only refreshes the list.
						loadTenantProfileExchangeCounterUseCaseModel.fetchTenantProfileExchangeCounter()
						tenantProfileExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
					}
					is RevokeAccessFailed -> {
						dismissLoading()
						ErrorDialogs.showError(this@TenantProfileExchangesScreen, state.error)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}
		launch {
			for (state in tenantProfileGrantAccessUseCaseModel.states) {
				when (state) {
					GrantAccessStates.LOADING -> showLoading(null)
					GrantAccessStates.SUCCESS -> {
						dismissLoading()
						tenantProfileExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
					}
					is GrantAccessFailed -> {
						dismissLoading()
						ErrorDialogs.showError(this@TenantProfileExchangesScreen, state.error)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}
		launch {
			for (state in loadTenantProfileUseCaseModel.states) {
				when (state) {
					is LoadProfileLoading -> showLoading(null)
					is LoadProfileSuccess -> {
						hideLoading()
						tenantProfileEntity = state.profile
					}
					is LoadProfileFailed -> {
						hideLoading()
						ErrorDialogs.showError(this@TenantProfileExchangesScreen, state.error)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}

		// With init arguments present the profile is loaded again on every resume, even if one is
		// already held.
		if (initArgs.isNotEmpty()) {
			val links = (userSession.value as UserCredentialStoreImpl).cachedUserContextLinks
			loadTenantProfileUseCaseModel.loadFromUrl(links?.currentPageLinkValue)
		}
	}

	override fun bindViews() {
		(pianoTracker as WhPianoImpl).trackPageDisplay(TrackingEvents.exchangesPageEvents)
	}

	fun setExchangeCountLabel(count: Int?) {
		val tabAt = ((binding.tabBar as TabBarBinding).tabLayout as TabLayout).getTabAt(1)
		if (tabAt != null) {
			// A count of zero or null uses the label without a number, for example "Exchanges"
			// instead of "Exchanges (3)".
			if (count != null && count > 0) {
				tabAt.setText(ResourceUtils.getString(this, 2131953898, count.toString()))
				return
			}
			tabAt.setText(ResourceUtils.getString(this, 2131953897))
		}
	}

	fun renderPagingState(pagingState: ExchangePagingState) {
		// INITIAL only asks for data. The resulting states come back through the states channel.
		if (pagingState == ExchangePagingStates.INITIAL) {
			tenantProfileExchangePagingFlowUseCaseModel.loadExchanges()
			return
		}
		if (pagingState == ExchangePagingStates.LOADING) {
			showListState()
			// Placeholder rows while the first page is loading
			launch {
				// Three loading rows stand in for the list until the first page arrives.
				exchangesAdapter.submitData(PagingData.from(listOf(ExchangeLoadingItem, ExchangeLoadingItem, ExchangeLoadingItem)))
			}
			return
		}

		if (pagingState is ExchangePagingLoaded) {
			val pagingData = pagingState.flow
			if (pagingData != null) {
				// The load-state observer is started before the paging data is submitted, so the
				// first refresh result is handled.
				setupLoadStateFlow()
				val settings = (freeMapConfig.value as FeatureConfigImpl).settings
				// A missing settings map or key gives a null URL, and then no header is shown.
				val shadowMapUrl = if (settings != null) settings["tenantProfilePremiumShadowMap"] as String? else null
				setupTenantProfileExchangePagerFlow(pagingData, shadowMapUrl, ShadowMapHeaderItem)
			}
			return
		}

		if (pagingState is ExchangePagingFailed) {
			showErrorState(ExchangesRetryAction(this, 0))
			return
		}

		throw NoWhenBranchMatchedException()
	}

	private fun setupLoadStateFlow() {
		launch {
			exchangesAdapter.loadStateFlow.collectLatest { loadStates ->
				val refresh = loadStates.refresh
				if (refresh is LoadState.NotLoading) {
					// The empty state is shown only when the refresh is done, no more pages can
					// follow and the adapter holds no rows. The header counts as a row, so with a
					// shadow map URL configured the list view stays visible.
					if (loadStates.append.endOfPaginationReached && exchangesAdapter.itemCount == 0) {
						// Nothing to show: display the empty state
						(binding.recyclerView as RecyclerView).visibility = View.GONE
						(binding.errorView as ErrorView).visibility = View.GONE
						(binding.emptyView as ScrollView).visibility = View.VISIBLE
					} else if (exchangesAdapter.itemCount >= 0) {
						showListState()
					}
				} else if (refresh != LoadState.Loading) {
					if (refresh !is LoadState.Error) {
						throw NoWhenBranchMatchedException()
					}
					// Retry action 1 covers a paging refresh error, and action 0 covers a failed
					// initial load.
					showErrorState(ExchangesRetryAction(this@TenantProfileExchangesScreen, 1))
				}
			}
		}
	}

	private fun setupTenantProfileExchangePagerFlow(flow: Flow<PagingData<TenantProfileExchangeItem>>, shadowMapUrl: String?, headerItem: ShadowMapHeaderItem) {
		launch {
			// collectLatest drops an unfinished submitData when a newer PagingData arrives, for
			// example after invalidate.
			flow.collectLatest { pagerData ->
				val pagingData = pagerData.map<TenantProfileExchangeItem, ExchangeAdapterItem> { TenantProfileExchangeEntryAdapterItem(it) }
				// The shadow map header is only shown when a URL is configured
				val data = if (GeneralUtils.isNotEmpty(shadowMapUrl)) pagingData.insertHeaderItem(item = headerItem) else pagingData
				exchangesAdapter.submitData(data)
			}
		}
	}

	/**
	 * The retry handler is replaced on each call, so only the latest failure's action runs.
	 */
	fun showErrorState(onRetry: () -> Unit) {
		(binding.recyclerView as RecyclerView).visibility = View.GONE
		(binding.errorView as ErrorView).visibility = View.VISIBLE
		(binding.errorView as ErrorView).setOnButtonErrorViewRetryClick(onRetry)
		(binding.emptyView as ScrollView).visibility = View.GONE
	}

	fun showListState() {
		(binding.recyclerView as RecyclerView).visibility = View.VISIBLE
		(binding.errorView as ErrorView).visibility = View.GONE
		(binding.emptyView as ScrollView).visibility = View.GONE
	}

	companion object
}
