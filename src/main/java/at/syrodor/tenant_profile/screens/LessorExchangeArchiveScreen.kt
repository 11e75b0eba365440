/*
 * Shows a paged list of the archived lessor exchanges for one ad and switches between a list
 * panel, an empty panel and an error panel according to the states its two use-case models send.
 * createView binds the views and onInitArguments obtains the models and wires the list and
 * pull-to-refresh; because onInitArguments touches the lateinit views, createView has to run
 * first. onResumeScreen starts the placeholder animator, asks for the archive flow and launches
 * collectors on both models' state channels, and onPauseScreen cancels them all through the job.
 * applyLoadState turns each state into panel changes and adapter data: IDLE requests the flow,
 * ACTIVE shows placeholder rows, PagingDataState streams real rows, and errors show a retry.
 */
package at.syrodor.tenant_profile.screens

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.models.common.ErrorMessage
import at.syrodor.tenant_profile.um.LessorViewExchangePagingFlowUseCaseModel
import at.syrodor.tenant_profile.um.SetSortPositionUseCaseModel
import at.syrodor.tracking.piano.PianoTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import at.syrodor.models.rental.LessorExchangeItem
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import com.google.android.material.divider.MaterialDividerItemDecoration
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.AdapterItem
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.KeyValueListener
import unnamed.LessorExchangeAdapter
import unnamed.LessorExchangeEntryAdapterItem
import unnamed.LessorExchangeSkeletonItem
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.SetSortPositionError
import unnamed.SetSortPositionLoading
import unnamed.SetSortPositionSuccess
import unnamed.TrackingEvents
import unnamed.ViewState
import unnamed.ViewStateBase
import unnamed.PagingDataState
import unnamed.ViewStateError
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.showErrorMessage

/**
 * Acts as its own KeyValueListener and passes itself to the adapter, so onPairReceived is where
 * pairs from the list arrive.
 */
class LessorExchangeArchiveScreen(screenFlow: ScreenNavigator) :
    BaseScreen(screenFlow), JobCoroutineScope, KeyValueListener {
    companion object {
        private const val BUNDLE_AD_UUID = "BUNDLE_AD_UUID"
        /**
         * Put as true into the bundle that shouldAddToBackStack hands to popToScreenWithDefaults;
         * this screen never reads it back.
         */
        private const val BUNDLE_SHOULD_REFRESH_EXCHANGES_LIST_KEEP_SCROLL = "BUNDLE_SHOULD_REFRESH_EXCHANGES_LIST_KEEP_SCROLL"
    }

    /**
     * Every launch in this screen runs under this job, so cancelling it in onPauseScreen stops the
     * channel loops and all paging collectors together.
     */
    override val job : Job by JobDelegate()
    private lateinit var emptyScrollView: ScrollView
    private lateinit var errorView: ErrorView
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var toolbar: Toolbar
    lateinit var lessorViewExchangePagingFlowUseCaseModel : LessorViewExchangePagingFlowUseCaseModel
    lateinit var setSortPositionUseCaseModel : SetSortPositionUseCaseModel
    /**
     * Starts null, and onInitArguments only fills it from the bundle while it is still null, so a
     * value already held here wins over the arguments.
     */
    var adUuid : String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    /**
     * Runs from 1 to 0.5 over 700 ms, then back, with no end: -1 is ValueAnimator.INFINITE and 2
     * is ValueAnimator.REVERSE. It is shared with the adapter and started and stopped with the
     * screen.
     */
    private val loadingAnimator : ValueAnimator = ValueAnimator.ofFloat(1f, 0.5f).apply {
        repeatCount = -1
        duration = 700
        repeatMode = 2
        interpolator = AccelerateDecelerateInterpolator()
    }
    private val pagingAdapter : LessorExchangeAdapter = LessorExchangeAdapter(null, this, this, loadingAnimator)
    /**
     * Never reassigned, so every resume applies IDLE and requests the archive flow again whenever
     * adUuid is set.
     */
    private val loadState = ViewState.IDLE
    private val pianoTrackerLazy: Lazy<PianoTracker> = inject()
    private val shouldRetainState = true

    /**
     * A pair is ignored unless both values are non-null; only first reaches the preview, and
     * second is just checked.
     */
    override fun onPairReceived(first: String?, second: String?) {
        if (first != null && second != null) {
            pianoTrackerLazy.value.trackClick(TrackingEvents.clickEvents)
            // The exchange's tenant profile opens in the preview, which loads it by the exchange id.
            TenantProfilePreviewScreen.open(screenFlow, null, first)
        }
    }

    override fun onInitArguments(bundle: Bundle?) {
        if (adUuid == null) {
            adUuid = bundle?.getString(BUNDLE_AD_UUID)
        }
        lessorViewExchangePagingFlowUseCaseModel = getUseCaseModel(LessorViewExchangePagingFlowUseCaseModel::class.java) { LessorViewExchangePagingFlowUseCaseModel(initArgs) }
        setSortPositionUseCaseModel = getUseCaseModel(SetSortPositionUseCaseModel::class.java) { SetSortPositionUseCaseModel(initArgs) }
        
        val layoutManager = LinearLayoutManager(hostCallbacks)
        val divider = MaterialDividerItemDecoration(hostCallbacks, LinearLayoutManager.VERTICAL).apply {
            dividerColor = DimensionUtils.resolveColorAttr(2130969088, this@LessorExchangeArchiveScreen)
        }
        recyclerView.apply {
            addItemDecoration(divider)
            adapter = pagingAdapter
            this.layoutManager = layoutManager
        }
        swipeRefreshLayout.apply {
            // SwipeRefreshLayout cycles through these four colours while its spinner animates.
            setColorSchemeResources(2131100759, 2131100760, 2131100761, 2131100762)
            setProgressBackgroundColorSchemeColor(DimensionUtils.resolveColorAttr(2130968917, this@LessorExchangeArchiveScreen))
            // The pull only starts the adapter's refresh; the list's own load state shows the
            // progress from there.
            setOnRefreshListener {
                // Clearing the flag first hides the swipe spinner at once, and nothing else in
                // this screen ever sets it back to true.
                isRefreshing = false
                pagingAdapter.refresh()
            }
        }
    }

    /**
     * Returns true every time, but first pops the navigator back to an earlier screen with the
     * refresh-keep-scroll flag set, so calling it has that side effect.
     */
    override fun shouldAddToBackStack(): Boolean {
        ScreenNavigator.popToScreenWithDefaults(host, Bundle().apply {
            putBoolean(BUNDLE_SHOULD_REFRESH_EXCHANGES_LIST_KEEP_SCROLL, true)
        }, 2)
        return true
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        // The inflater parameter and container go unused; the root is inflated with no parent and
        // is not attached.
        val view = LayoutInflater.from(hostCallbacks).inflate(2131558879, null, false)
        // Each lookup throws with the resource name when its view is missing, so a layout without
        // any of these five ids fails here, before any field is set.
        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, 2131363868) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363868)}")
        val errorView = ViewBindings.findChildViewById<ErrorView>(view, 2131363869) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363869)}")
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363870) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363870)}")
        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131363871) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363871)}")
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131364524) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364524)}")
        
        this.emptyScrollView = scrollView
        this.errorView = errorView
        this.recyclerView = recyclerView
        this.swipeRefreshLayout = swipeRefresh
        this.toolbar = toolbar
        toolbar.apply {
            navigationIcon = ResourceUtils.createIconDrawable(this@LessorExchangeArchiveScreen, 2131886104)
            setNavigationOnClickListener { screenFlow.onBackClicked(null) }
            applyTopInsets()
        }
        recyclerView.applyBottomInsets()
        scrollView.applyBottomInsets()
        errorView.applyBottomInsets()
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return view as ConstraintLayout
    }

    override fun shouldShowToolbar(): Boolean {
        return shouldRetainState
    }

    /**
     * removeAllUpdateListeners means that anything registered on the animator before the pause
     * gets no frames after onResumeScreen restarts it unless it registers again.
     */
    override fun onPauseScreen(b: Boolean) {
        loadingAnimator.cancel()
        loadingAnimator.removeAllUpdateListeners()
        job.cancel()
    }

    override fun onResumeScreen(b: Boolean) {
        super.onResumeScreen(b)
        loadingAnimator.start()
        // Applied before the collectors start, so the flow request goes out first and its states
        // come back through stateChannel.
        applyLoadState(loadState)
        launch {
            // The loop suspends for each state and ends only when the channel closes or the job is
            // cancelled.
            for (state in lessorViewExchangePagingFlowUseCaseModel.stateChannel) {
                applyLoadState(state)
            }
        }
        launch {
            for (state in setSortPositionUseCaseModel.stateChannel) {
                // Used as a statement, so a state of any other type is skipped without effect.
                when (state) {
                    is SetSortPositionLoading -> {
                        // showProgress() is called while the sort request runs. Both
                        // outcomes call navigateDelayed before showing their result.
                        showProgress()
                    }
                    is SetSortPositionSuccess -> {
                        hideProgress()
                        // After a successful sort change the current paging source is invalidated,
                        // so the list reloads in the new order. A missing paging source leaves the
                        // list unchanged.
                        lessorViewExchangePagingFlowUseCaseModel.pagingSource?.invalidate()
                        Toast.makeText(hostCallbacks, 2131952755, Toast.LENGTH_SHORT).show()
                    }
                    is SetSortPositionError -> {
                        hideProgress()
                        this@LessorExchangeArchiveScreen.showErrorMessage(state.errorMessage)
                    }
                }
            }
        }
    }

    override fun bindViews() {
        pianoTrackerLazy.value.trackPageDisplay(TrackingEvents.pageEvents)
    }

    /**
     * A case that has nothing to act on does nothing: IDLE with a null adUuid sends no request,
     * and a PagingDataState with a null pagingFlow launches no collectors.
     */
    private fun applyLoadState(state: ViewStateBase) {
        when {
            state == ViewState.IDLE -> {
                adUuid?.let { lessorViewExchangePagingFlowUseCaseModel.getLessorOverviewFlow(it, showArchived = true) }
            }
            state == ViewState.ACTIVE -> {
                showContent()
                // submitData suspends, so it runs in its own coroutine; the three static skeleton
                // rows stay until a real PagingData replaces them.
                launch {
                    // placeholder rows while the exchanges load
                    val placeholders = listOf<AdapterItem>(LessorExchangeSkeletonItem, LessorExchangeSkeletonItem, LessorExchangeSkeletonItem)
                    pagingAdapter.submitData(PagingData.from(placeholders))
                }
            }
            state is PagingDataState -> {
                // Two collectors start for each such state, one watching load states and one
                // feeding rows, and both live until the job is cancelled.
                state.pagingFlow?.let { flow ->
                    launch {
                        // Only the refresh state is examined, so a failed append leaves the panels
                        // as they are.
                        pagingAdapter.loadStateFlow.collectLatest { combinedState ->
                            when (combinedState.refresh) {
                                is LoadState.NotLoading -> {
                                    // An archive with no exchanges ends with refresh NotLoading,
                                    // end of pagination reached and 0 items, so the empty panel
                                    // replaces the list.
                                    if (combinedState.append.endOfPaginationReached && pagingAdapter.itemCount == 0) {
                                        swipeRefreshLayout.visibility = View.GONE
                                        errorView.visibility = View.GONE
                                        emptyScrollView.visibility = View.VISIBLE
                                    } else if (pagingAdapter.itemCount >= 0) {
                                        // Any other NotLoading outcome, for example 3 rows with
                                        // more pages to come, shows the list.
                                        showContent()
                                    }
                                }
                                is LoadState.Error -> {
                                    showError { pagingAdapter.retry() }
                                }
                                // Loading leaves the panels unchanged, so the skeleton or previous
                                // rows stay on screen until the load settles.
                                LoadState.Loading -> {}
                            }
                        }
                    }
                    launch {
                        // The cast is unchecked, so a flow emitting some other element type fails
                        // only when the mapping lambda touches an item; collectLatest drops an
                        // older submitData once a newer PagingData arrives.
                        @Suppress("UNCHECKED_CAST")
                        (flow as Flow<PagingData<LessorExchangeItem>>).collectLatest { pagingData ->
                            pagingAdapter.submitData(pagingData.map { exchangeItem ->
                                LessorExchangeEntryAdapterItem(exchangeItem)
                            })
                        }
                    }
                }
            }
            state is ViewStateError -> {
                // This retry asks the model for a new flow rather than calling
                // pagingAdapter.retry, because here the request itself failed and no paging source
                // exists yet.
                showError { adUuid?.let { lessorViewExchangePagingFlowUseCaseModel.getLessorOverviewFlow(it, showArchived = true) } }
            }
        }
    }

    /**
     * The message is built from the same two fixed strings whatever failed; only the retry action
     * varies with the caller.
     */
    private fun showError(retryAction: () -> Unit) {
        swipeRefreshLayout.visibility = View.GONE
        val msg = ErrorMessage(
            ResourceUtils.getString(this, 2131952845),
            ResourceUtils.getString(this, 2131952844)
        )
        errorView.apply {
            // 24 leaves the custom title and the fallback at their defaults.
            ErrorView.showState(this, msg.isOfflineErrorMessage, msg, null, false, 24)
            // The button runs whatever action was passed to this call: adapter retry for paging
            // errors, a fresh flow request for ViewStateError.
            setOnButtonErrorViewRetryClick { retryAction() }
        }
        emptyScrollView.visibility = View.GONE
    }

    /**
     * Shows the list panel and hides both the error panel and the empty panel, for ACTIVE and for
     * any load that ends with rows or more pages.
     */
    private fun showContent() {
        swipeRefreshLayout.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        emptyScrollView.visibility = View.GONE
    }
}
