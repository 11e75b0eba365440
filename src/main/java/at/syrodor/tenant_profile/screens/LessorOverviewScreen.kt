/*
 * Shows a lessor the exchanges for one ad as a paged list, with a sort dropdown, a counter bar, a
 * bottom bar, an empty state, an error view and an archive-button tooltip. createView inflates the
 * layout and sets `binding`. onInitArguments uses `binding`, so createView must have run first; it
 * reads the ad id, gets the use-case models, starts the advert and counter loads and wires the
 * list and pull-to-refresh. Each resume starts coroutines on the screen's `job` that read the
 * models' state channels. The paging model's states drive the UI: a PagingDataState hands its flow
 * to the adapter, and ACTIVE shows the list and schedules the tooltip. Pause cancels the shared
 * animator and the `job`, which stops those collectors.
 */
package at.syrodor.tenant_profile.screens

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.view.updatePadding
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager

import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.rental.LessorExchangeItem
import at.syrodor.models.rental.SortPosition
import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.stores.impl.TooltipsDataStore
import at.syrodor.tenant_profile.R
import at.syrodor.tenant_profile.um.LessorViewExchangePagingFlowUseCaseModel
import at.syrodor.tenant_profile.um.LoadLessorExchangeCounterUseCaseModel
import at.syrodor.tenant_profile.um.LoadRentalAdvertUseCaseModel
import at.syrodor.tenant_profile.um.RequestTenantProfileUseCaseModel
import at.syrodor.tenant_profile.um.SetSortPositionUseCaseModel
import at.syrodor.tenant_profile.views.sortdropdown.SortDropdown
import at.syrodor.tooltip.views.ToolTipInfo.Gravity

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.koin.core.component.inject

import unnamed.ArrowDrawable
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.ErrorState
import com.google.android.material.divider.MaterialDividerItemDecoration
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.KeyValueListener
import unnamed.LessorExchangeAdapter
import unnamed.LessorExchangeEntryAdapterItem
import unnamed.LessorOverviewBinding
import unnamed.PagingDataState
import unnamed.SetSortPositionSuccess
import at.syrodor.tracking.piano.PianoTracker
import unnamed.ScreenNavigator
import unnamed.SortListener
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolTipView
import unnamed.TooltipInfo
import unnamed.TrackingEvents
import unnamed.ViewState
import unnamed.ViewStateBase
import unnamed.ViewUtils3
import unnamed.getParcelableCompat
import unnamed.getSerializableCompat
import unnamed.ViewRectUtils

/**
 * The screen is its own sort listener (through the dropdown), its adapter's screen and click
 * listener, and its tooltip's acknowledgement listener; every `launch` here runs in the scope tied
 * to `job`.
 */
class LessorOverviewScreen(
    screenIntent: ScreenNavigator
) : BaseScreen(screenIntent),
    SortListener,
    KeyValueListener,
    JobCoroutineScope,
    ToolTipAcknowledgedListener {

    private lateinit var binding: LessorOverviewBinding
    /**
     * Starts as null; onInitArguments only takes the argument while it is still null. Every load
     * and sort call is skipped while it stays null.
     */
    private var adUuid: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    private lateinit var loadRentalAdvertUseCaseModel: LoadRentalAdvertUseCaseModel
    private lateinit var lessorViewExchangePagingFlowUseCaseModel: LessorViewExchangePagingFlowUseCaseModel
    /**
     * Set in onInitArguments; setupTenantProfile reads its channel on each resume.
     */
    lateinit var requestTenantProfileUseCaseModel: RequestTenantProfileUseCaseModel
    /**
     * Set in onInitArguments; notifyResult and collectSortPosition both need it, so neither may
     * run before then.
     */
    lateinit var setSortPositionUseCaseModel: SetSortPositionUseCaseModel
    private lateinit var loadLessorExchangeCounterUseCaseModel: LoadLessorExchangeCounterUseCaseModel
    private lateinit var sortDropdown: SortDropdown
    val pianoTracker: PianoTracker by inject()
    /**
     * Injected by Koin and resolved on first use, which is the write in onToolTipAcknowledged.
     */
    private val helper: TooltipsDataStore by inject()
    // Built on first use in the screen's activity; its acknowledgement comes back to this screen.
    private val tooltip: ToolTipView by lazy {
        ToolTipView(activity).apply { toolTipAcknowledgedListener = this@LessorOverviewScreen }
    }

    /**
     * Pulses between 1 and 0.5 over 700 ms, reversing each time and repeating forever. The adapter
     * shares it. Resume starts it; pause cancels it and drops every update listener attached to
     * it.
     */
    private val animator = ValueAnimator.ofFloat(1f, 0.5f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 700
        repeatMode = ValueAnimator.REVERSE
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Built with the screen, so the list keeps its adapter across pauses and resumes; this screen
     * passes no archive screen.
     */
    private val exchangeAdapter = LessorExchangeAdapter(
        screenListener = this,
        clickListener = this,
        archiveScreen = null,
        animator = animator
    )
    /**
     * A `val` that is always IDLE, so each resume first runs the IDLE branch, which requests the
     * overview flow again.
     */
    private val pagingState: ViewState = ViewState.IDLE

    override val job: Job by JobDelegate()
    /**
     * Reacts only to this screen's tooltip key, which showArchiveButtonTooltip stores as the
     * view's tag. The view comes off its parent right away, while the preference write runs in its
     * own coroutine.
     */
    override fun onToolTipAcknowledged(key: String?) {
        if (key == getString(R.string.tooltip_key)) {
            launch {
                helper.dataStore.setBooleanDefault("PREF_SHOW_LESSOR_EXCHANGE_ARCHIVE_BUTTON_TOOLTIP", false)
            }
            (tooltip.parent as? ViewGroup)?.removeView(tooltip)
        }
    }

    /**
     * The sort dropdown's pick: the exchanges of the ad load again in that order (the paging
     * model marks the order as changed when it differs from the current one).
     */
    override fun onSort(ascending: Boolean) {
        // With no ad id, the pick is dropped.
        adUuid?.let { lessorViewExchangePagingFlowUseCaseModel.getLessorOverviewFlow(it, sortAscending = ascending) }
    }

    /**
     * Both values must be present, but only `keyId` is passed on; the click is tracked before the
     * preview opens.
     */
    override fun onPairReceived(keyId: String?, value: String?) {
        if (keyId != null && value != null) {
            pianoTracker.trackClick(TrackingEvents.ackEvents)
            // The exchange's tenant profile opens in the preview, which loads it by the exchange id.
            TenantProfilePreviewScreen.open(screenFlow, null, keyId)
        }
    }

    override fun notifyResult(
        requestCode: Int,
        resultCode: Int,
        result: Bundle?
    ) {
        // Only this exact request and result code pair is handled, and a null bundle is ignored.
        // The position is stored through the model, and collectSortPosition reloads the list once
        // that succeeds.
        if (resultCode == 2131362744 && requestCode == 2131362709) {
            result?.let {
                setSortPositionUseCaseModel.setSortPosition(
                    url = it.getString("BUNDLE_SORT_POSITION_URI"),
                    // The adapter puts the position as the Serializable enum it is.
                    sortPosition = it.getSerializableCompat("BUNDLE_SORT_POSITION", SortPosition::class.java)
                )
            }
        }
    }

    override fun onInitArguments(arguments: Bundle?) {
        // A cached id wins over the argument, so a re-init doesn't replace it.
        adUuid.let { currentUuid ->
            if (currentUuid == null) {
                adUuid = arguments?.getString("BUNDLE_AD_UUID")
            }
        }

        // Initialize use case models
        lessorViewExchangePagingFlowUseCaseModel = getUseCaseModel(LessorViewExchangePagingFlowUseCaseModel::class.java) { LessorViewExchangePagingFlowUseCaseModel(initArgs) }
        loadRentalAdvertUseCaseModel = getUseCaseModel(LoadRentalAdvertUseCaseModel::class.java) { LoadRentalAdvertUseCaseModel(initArgs) }
        loadLessorExchangeCounterUseCaseModel = getUseCaseModel(LoadLessorExchangeCounterUseCaseModel::class.java) { LoadLessorExchangeCounterUseCaseModel(initArgs) }
        requestTenantProfileUseCaseModel = getUseCaseModel(RequestTenantProfileUseCaseModel::class.java) { RequestTenantProfileUseCaseModel(initArgs) }
        setSortPositionUseCaseModel = getUseCaseModel(SetSortPositionUseCaseModel::class.java) { SetSortPositionUseCaseModel(initArgs) }

        // The advert fetch starts here, before the resume collectors exist; its outcome reaches
        // the bottom bar through the model's state channel, read in setupRentalAdvert.
        adUuid?.let { loadRentalAdvertUseCaseModel.fetchRentalAdvert(it) }

        // Setup RecyclerView
        val layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = MaterialDividerItemDecoration(activity, LinearLayoutManager.VERTICAL).apply {
            // Setting the themed divider color also tints the divider's drawable.
            dividerColor = DimensionUtils.getColorFromAttr(activity, 2130969088)
        }

        // Dividers, adapter and a vertical linear layout are all set on the same list the paging
        // data is later submitted to.
        binding.recyclerView.apply {
            addItemDecoration(dividerItemDecoration)
            adapter = exchangeAdapter
            setLayoutManager(layoutManager)
        }

        // Setup swipe refresh
        binding.swipeRefresh.apply {
            setColorSchemeResources(
                2131100759,
                2131100760,
                2131100761,
                2131100762
            )
            setProgressBackgroundColorSchemeColor(DimensionUtils.getColorFromAttr(activity, 2130968917))
            // The pull only starts the adapter's refresh, as on the archive screen.
            setOnRefreshListener {
                // The spinner is hidden at once; the outcome of adapter.refresh() shows up through
                // loadStateFlow in setupLoadStateFlow, not through this view.
                isRefreshing = false
                exchangeAdapter.refresh()
            }
        }

        // The counter result is read by setupLessorExchangeCounter, which shows the sort bar.
        adUuid?.let { loadLessorExchangeCounterUseCaseModel.fetchLessorExchangeCounter(it) }

        sortDropdown = binding.sortDropdown

        // Registers this screen, so a pick in the dropdown calls onSort.
        sortDropdown.setup(this)

        // The first flag asks the model for a new overview flow. The second only invalidates the
        // current paging source, so Paging reloads without a new flow. When the source is null,
        // nothing happens.
        if (arguments?.getBoolean("BUNDLE_SHOULD_REFRESH_LESSOR_EXCHANGES_LIST") == true) {
           adUuid?.let { lessorViewExchangePagingFlowUseCaseModel.getLessorOverviewFlow(it) }
        // Refresh the list while keeping the scroll position
        } else if (arguments?.getBoolean("BUNDLE_SHOULD_REFRESH_EXCHANGES_LIST_KEEP_SCROLL") == true) {
            lessorViewExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
        }
    }

    /**
     * Inflates from the activity's context with no parent, so `binding` is set here as part of
     * building the view.
     */
    override fun createView(
        inflater: LayoutInflater,
        viewGroup: FrameLayout
    ): View = LayoutInflater.from(activity).inflate(
        R.layout.view_lessor_overview, null, false
    ).apply {
        LessorOverviewBinding.bind(this).let {
            binding = it
            binding.toolbar.apply {
                navigationIcon = DimensionUtils.getDrawable(R.drawable.ic_c_back, activity)
                // The toolbar's back icon goes through the activity's back handling, like the
                // system back button.
                setNavigationOnClickListener { activity.onBackPressed() }
            }

            binding.let { bindings ->
                ViewUtils3.setUpToolbar(binding.toolbar)
                ViewUtils3.setUpBottomView(binding.recyclerView)
                ViewUtils3.setUpBottomView(binding.scrollView)
                ViewUtils3.setUpBottomView(binding.errorView)
                ViewUtils3.setUpBottomView(binding.tipBinding.container)
                ViewUtils3.applyStatusBarsPadding(binding.sortBinding.container)
                ViewUtils3.applyStatusBarsPadding(binding.bottomBinding.container)

                // The header's top padding is the default padding plus the top system inset. With
                // 16 px padding and a 24 px inset, it becomes 40 px. The dimension is truncated to
                // an Int before the inset is added.
                ViewUtils3.doOnApplyInsets(bindings.headerView) { view, insets, _, _ ->
                    view.updatePadding(
                        top = view.context.resources.getDimension(R.dimen.default_padding).toInt() +
                            insets.systemWindowInsetTop
                    )
                }

                // The dropdown gets the same inset treatment, based on the doubled default margin
                // instead.
                ViewUtils3.doOnApplyInsets(bindings.sortDropdown) { view, insets, _, _ ->
                    view.updatePadding(
                        top = view.context.resources.getDimension(R.dimen.default_margin_2x).toInt() +
                            insets.systemWindowInsetTop
                    )
                }
            }
        }
    }

    override fun shouldShowToolbar(): Boolean = true

    override fun onStartScreen() {
        // Closes a dropdown popup left open from before; a missing popup is skipped.
        sortDropdown.popupMenu?.dismiss()
    }

    override fun onPauseScreen(isItemPickerShown: Boolean) {
        animator.cancel()
        animator.removeAllUpdateListeners()
        // Cancelling `job` ends every collector started on resume and any pending tooltip delay.
        job.cancel()
    }

    /**
     * The order matters: the animator runs before the list shows, the IDLE request goes out, and
     * then one coroutine per model channel starts. Each one ends only when `job` is cancelled or
     * its channel closes.
     */
    override fun onResumeScreen(itemPickerShown: Boolean) {
        super.onResumeScreen(itemPickerShown)
        animator.start()
        setUiAccordingToLessorViewExchangePagingFlowState(pagingState)
        launch {
            // Iterating the channel directly receives each state once, in the order the paging
            // model sends them.
            for (state in lessorViewExchangePagingFlowUseCaseModel.stateChannel) {
                setUiAccordingToLessorViewExchangePagingFlowState(state)
            }
        }
        launch { setupRentalAdvert() }
        launch { setupTenantProfile() }
        launch { setupLessorExchangeCounter() }
        launch { collectSortPosition() }
    }

    override fun bindViews() {
        // Reports a page display to the tracker each time the views are bound.
        TrackingEvents.displayEvents.run { pianoTracker.trackPageDisplay(this) }
    }

    /**
     * Launches a new collector on each call. A finished refresh with items shows the list. With no
     * items, the scroll view is shown whether or not the end was reached. Loading states change
     * nothing, and an error shows the error view with the adapter's retry. For example, a refresh
     * that ends with 3 items calls showContent.
     */
    private fun setupLoadStateFlow() {
        launch {
            exchangeAdapter.loadStateFlow.collect { state ->
                val refreshState = state.refresh

                if (refreshState is LoadState.NotLoading) {
                    if (refreshState.endOfPaginationReached && exchangeAdapter.itemCount == 0) {
                        binding.scrollView.visibility = View.VISIBLE
                    } else if (exchangeAdapter.itemCount > 0) {
                        showContent()
                    } else if (exchangeAdapter.itemCount == 0) {
                        binding.scrollView.visibility = View.VISIBLE
                    }

                } else if (refreshState is LoadState.Error) {
                    showErrorView { exchangeAdapter.retry() }
                }
            }
        }
    }

    /**
     * Drains the tenant-profile channel and ignores each state, so no UI changes come from it.
     */
    private suspend fun setupTenantProfile() {
        requestTenantProfileUseCaseModel.stateChannel.receiveAsFlow().collect { _ ->
        }
    }

    /**
     * Any state, error or not, makes the bottom bar visible.
     */
    private suspend fun setupRentalAdvert() {
        loadRentalAdvertUseCaseModel.stateChannel.receiveAsFlow()
            .collect { _ ->
                binding.bottomBinding.container.visibility = View.VISIBLE
            }
    }

    /**
     * Any counter state makes the sort bar visible; the values themselves aren't read here.
     */
    private suspend fun setupLessorExchangeCounter() {
        loadLessorExchangeCounterUseCaseModel.stateChannel.receiveAsFlow()
            .collect { _ ->
                binding.sortBinding.container.visibility = View.VISIBLE
            }
    }

    private suspend fun collectSortPosition() {
        setSortPositionUseCaseModel.stateChannel.receiveAsFlow().collect { uiModel ->
            // A changed sort position moves the exchange, so the list loads again.
            if (uiModel is SetSortPositionSuccess) lessorViewExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
        }
    }

    /**
     * IDLE requests the flow for the ad, and ACTIVE shows the list and then the tooltip. A
     * PagingDataState with a null flow and any other state change nothing. An error's retry
     * re-enters IDLE, which requests the flow again.
     */
    private fun setUiAccordingToLessorViewExchangePagingFlowState(state: ViewStateBase) {
        when (state) {
        ViewState.IDLE -> {
            adUuid?.let { lessorViewExchangePagingFlowUseCaseModel.getLessorOverviewFlow(it) }
        }
        ViewState.ACTIVE -> {
            showContent()
            launch { showArchiveButtonTooltip() }
            }
        is PagingDataState -> {
            state.pagingFlow?.let {
                // The load-state collector is started before the pager, so the first refresh
                // result of the new data is seen.
                setupLoadStateFlow()
                @Suppress("UNCHECKED_CAST")
                setupLessorExchangePager(it as Flow<PagingData<LessorExchangeItem>>)
            }
            }
        is ErrorState -> {
            showErrorView {
                setUiAccordingToLessorViewExchangePagingFlowState(ViewState.IDLE)
            }
            }
        }
    }

    /**
     * Each PagingData from the model is mapped item by item into adapter items before being
     * submitted.
     */
    private fun setupLessorExchangePager(
        pager: Flow<PagingData<LessorExchangeItem>>
    ) {
        launch {
            pager.collect {
                exchangeAdapter.submitData(it.map { exchange -> LessorExchangeEntryAdapterItem(exchange) })
            }
        }
    }

    private suspend fun showArchiveButtonTooltip(){
        // Waits 800 ms before reading the sort title's bounds and adding the view; pausing in this
        // time cancels the whole tooltip.
        delay(800L)
        // The last argument (16) leaves the arrow ratio at its default.
        tooltip.background = ArrowDrawable(
            "TOP_LEFT",
            DimensionUtils.getColor(R.color.brand_blue500, tooltip),
            DimensionUtils.dpToPx(activity, 4),
            DimensionUtils.dpToPx(activity, 8),
            16)
        tooltip.info = TooltipInfo(
            title = getString(R.string.tooltip_title),
            content = getString(R.string.tooltip_description),
            acknowledgeText = getString(R.string.tooltip_button_text),
            margins = IntArray(4).apply { fill(DimensionUtils.dpToPx(activity, 10)) },
            gravity = Gravity.RIGHT
        )
        // This tag lets onToolTipAcknowledged recognise the view's key.
        tooltip.setTag(R.id.tooltip_key, getString(R.string.tooltip_key))
        // The target bounds are taken at this moment, after the delay.
        tooltip.targetViewInfo = ViewRectUtils.getViewBounds(binding.sortBinding.sortTitle)
        tooltip.applyInfo()

        // A view can have only one parent, so addView would throw if an earlier call had already
        // attached it somewhere.
        if (tooltip.parent != null) {
            (tooltip.parent as? ViewGroup)?.removeView(tooltip)
        }

        binding.tooltipParent.addView(tooltip)
    }

    private fun showErrorView(retry: () -> Unit) {
        // The list, the content layout and the scroll view are hidden, leaving the error view as
        // the visible state.
        binding.swipeRefresh.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        val errorMessage = ErrorMessage(
            getString(R.string.error_general_headline),
            getString(R.string.error_general_text)
        )
        // Uses the general headline and text; the offline flag comes from the message itself.
        ErrorView.showState(
            binding.errorView,
            errorMessage.isOfflineErrorMessage,
            errorMessage,
            null,
            false,
            16
        )
        // Each call sets a new retry handler, replacing the earlier one, so the last caller's
        // retry is the one that runs.
        binding.errorView.setOnButtonErrorViewRetryClick { retry() }
        binding.scrollView.visibility = View.GONE
    }

    /**
     * This shows the list and hides the error and empty views. The content layout is made visible
     * again here.
     */
    private fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
    }

    companion object
}
