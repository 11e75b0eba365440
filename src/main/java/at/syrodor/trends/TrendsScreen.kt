/*
 * Shows trend topics in a grid with pull-to-refresh, a shimmering placeholder list while loading,
 * an empty view and an error view with retry. createView inflates and binds the layout and must
 * run before onInitArguments, which reads the binding to wire retry and refresh to the use case
 * model's fetchTrends. On resume a coroutine copies each state from the model's stateChannel into
 * the cached uiState and calls updateUi, which switches the visible views; the Initial state
 * starts the first fetch. Pausing stops the shimmer and cancels the job that runs the state loop.
 * Tapping a topic records a click and opens a search list for its URL.
 */
package at.syrodor.trends

import at.syrodor.tracking.NavigationTracker
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings.findChildViewById
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.tracking.xiti.XitiTracker
import at.syrodor.models.trends.Topic
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.trends.items.TrendListItem
import at.syrodor.trends.items.TrendSkeletonListItem
import at.syrodor.trends.um.TrendState
import at.syrodor.trends.um.TrendUseCaseModel
import at.syrodor.whsvg.SvgImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.ListItemAdapter
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.ScreenTrendsListBinding
import unnamed.SearchNavigator
import unnamed.TrendsEmptyContainerBinding
import unnamed.WhListItemClickListener
import unnamed.hide
import unnamed.setVisible

/**
 * Acts as its own coroutine scope, so launch runs on the job below, and as the list's click
 * listener, passed into the adapter.
 */
class TrendsScreen(
    screenFlow: ScreenNavigator,
) : BaseScreen(screenFlow),
    JobCoroutineScope,
    WhListItemClickListener {
    /**
     * Set in onInitArguments; any read before that throws because the property is lateinit.
     */
    private lateinit var trendUseCaseModel: TrendUseCaseModel

    /**
     * Set inside createView; onInitArguments and updateUi both read it, so neither may run before
     * the view exists.
     */
    private lateinit var binding: ScreenTrendsListBinding
    private val screenTracker: NavigationTracker by inject()
    private val xitiTracker: XitiTracker by inject()
    private val screenLoader: PulseTracker by inject()
    private val searchNavigator: SearchNavigator by inject()

    /**
     * One adapter for the whole screen: loading swaps skeleton items in and loading finishes swaps
     * topic items in.
     */
    private val adapter = ListItemAdapter(this, null, null)
    /**
     * The column count comes from an integer resource, read from the activity when the screen is
     * constructed.
     */
    private val layoutManager = GridLayoutManager(activity, activity.resources.getInteger(R.integer.trends_col_count))
    /**
     * Drives the skeleton fade: 1 down to 0.5 in 700 ms, then back up in another 700 ms, repeating
     * until ended; every skeleton item shares this single instance.
     */
    private val shimmerAnimator =
        ValueAnimator.ofFloat(1f, 0.5f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 700
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

    override fun onInitArguments(arguments: Bundle?) {
        // Looks up the model by its class and passes a factory lambda that builds it from
        // initArgs.
        trendUseCaseModel = getUseCaseModel(TrendUseCaseModel::class.java) { TrendUseCaseModel(initArgs) }
        // Retry only asks for a new fetch; the views change once the model emits the next state.
        binding.screenTrendsErrorView.setOnButtonErrorViewRetryClick {
            trendUseCaseModel.fetchTrends()
        }

        with(binding.screenTrendsSwipeContainer) {
            setColorSchemeResources(
                R.color.refresh_c1,
                R.color.refresh_c2,
                R.color.refresh_c3,
                R.color.refresh_c4,
            )

            // The spinner's disc takes the theme's colorSurface, so it matches light and dark
            // themes.
            setProgressBackgroundColorSchemeColor(DimensionUtils.getThemeColor(this@TrendsScreen, R.attr.colorSurface))
            setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // Skips the request while a load is running, so pulling again cannot start
                        // a second fetch.
                        if (uiState !is TrendState.Loading) {
                            uiState = TrendState.Loading
                            updateUi()
                            trendUseCaseModel.fetchTrends()
                        }
                    }
                },
            )
        }
        // When uiState is still Initial this reaches the branch that starts the first fetch; any
        // other state is drawn as it stands.
        updateUi()
    }

    override val job: Job by JobDelegate()

    override fun createView(
        inflater: LayoutInflater,
        container: FrameLayout,
    ): View {
        // attachToRoot is false: the container only supplies layout params, and the caller adds
        // the returned view.
        val view = inflater.inflate(R.layout.screen_trends_list, container, false)
        // Binds the inflated layout and fails on the first missing view
        with(view) {
            val emptyContainer =
                findChildViewById<View>(this, R.id.screen_trends_empty_container)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.screen_trends_empty_container),
                    )
            // Builds the empty-state binding from the container's three children before the outer
            // binding that holds it.
            val emptyContainerBinding =
                emptyContainer.let { container ->
                    val trendsEmptySubText =
                        findChildViewById<TextView>(container, R.id.trends_empty_subtext)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + container.resources.getResourceName(R.id.trends_empty_subtext),
                            )
                    val trendsEmptySvg =
                        findChildViewById<SvgImageView>(container, R.id.trends_empty_svg)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + container.resources.getResourceName(R.id.trends_empty_svg),
                            )
                    val trendsEmptyText =
                        findChildViewById<TextView>(container, R.id.trends_empty_text)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + container.resources.getResourceName(R.id.trends_empty_text),
                            )
                    // The empty container's root must be a LinearLayout, otherwise this cast
                    // throws ClassCastException.
                    TrendsEmptyContainerBinding(
                        container as LinearLayout,
                        trendsEmptySubText,
                        trendsEmptySvg,
                        trendsEmptyText,
                    )
                }
            val errorView =
                findChildViewById<ErrorView>(this, R.id.screen_trends_error_view)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.screen_trends_error_view),
                    )
            val trendsList =
                findChildViewById<RecyclerView>(this, R.id.screen_trends_list)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.screen_trends_list),
                    )
            val swipeContainer =
                findChildViewById<SwipeRefreshLayout>(this, R.id.screen_trends_swipe_container)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.screen_trends_swipe_container),
                    )
            val toolBar =
                findChildViewById<Toolbar>(this, R.id.toolBar)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.toolBar),
                    )

            // The inflated root must be a ConstraintLayout for this cast to succeed.
            with(
                ScreenTrendsListBinding(
                    this as ConstraintLayout,
                    emptyContainerBinding,
                    errorView,
                    trendsList,
                    swipeContainer,
                    toolBar,
                ),
            ) {
                this@TrendsScreen.binding = this
                this.toolBar.apply {
                    title = this@TrendsScreen.getString(R.string.trends_defaultTitle)
                    // The back icon is built from a raw resource; tapping it reports a back click
                    // to the screen flow with no extra data.
                    ResourceUtils.createIconDrawable(this@TrendsScreen, R.raw.icon_back).let {
                        navigationIcon = it
                        setNavigationOnClickListener {
                            this@TrendsScreen.screenFlow.onBackClicked(null)
                        }
                    }
                }
            }
        }
        // binding.root is the view inflated above.
        return binding.root
    }

    /**
     * end() moves the animator to its final value, and removing listeners detaches the skeleton
     * items; cancelling the job ends the state loop started in onResumeScreen.
     */
    override fun onPauseScreen(isFinishing: Boolean) {
        shimmerAnimator.end()
        shimmerAnimator.removeAllUpdateListeners()
        job.cancel()
    }

    override fun onResumeScreen(fromActivity: Boolean) {
        // The for loop suspends on the channel and ends only when the channel closes or the job is
        // cancelled.
        launch {
            for (trendState in trendUseCaseModel.stateChannel) {
                uiState = trendState
                updateUi()
            }
        }
        // Restarts the shimmer that onPauseScreen ended, if the screen paused while still loading.
        if (uiState is TrendState.Loading) {
            shimmerAnimator.start()
        }
    }

    /**
     * Reports the same page view to three trackers.
     */
    override fun trackScreenView() {
        xitiTracker.trackPage(XitiConstants.trendsPage, null)
        screenTracker.trackScreen("trends")
        screenLoader.sendPageViewed(GenericPageType.TRENDS, null)
    }

    /**
     * Starts out as TrendState.Initial; each write goes through the delegate tied to this screen.
     */
    private var uiState: TrendState by CachedPropertyDelegate<TrendState>(this).apply { value = TrendState.Initial }

    fun updateUi() {
        when (val currentUiState = uiState) {
            is TrendState.Loading -> {
                // Disabling the swipe container blocks further pulls until Loaded turns it back
                // on.
                with(binding.screenTrendsSwipeContainer) {
                    isEnabled = false
                    binding.screenTrendsEmptyContainer.root.hide()
                    binding.screenTrendsErrorView.hide()
                    binding.screenTrendsList.setVisible(true)
                    // Ten placeholder rows, all fading in step because they share the one
                    // animator.
                    adapter.setItems((1..10).map { TrendSkeletonListItem(shimmerAnimator) })

                    with(binding.screenTrendsList) {
                        // Reattaches the same layout manager and adapter each time, so the list is
                        // wired whichever state came first.
                        layoutManager = this@TrendsScreen.layoutManager
                        adapter = this@TrendsScreen.adapter
                    }
                    shimmerAnimator.start()
                }
            }

            is TrendState.Loaded -> {
                // Stops the fade before the skeleton rows are replaced by topics.
                shimmerAnimator.end()
                shimmerAnimator.removeAllUpdateListeners()
                val trendCategories = currentUiState.trendCategories

                with(binding.screenTrendsSwipeContainer) {
                    isEnabled = true
                    isRefreshing = false
                    // Topics from every category are merged and ordered by listIndex, e.g.
                    // category A holding indexes 3 and 1 and category B holding 2 gives 1, 2, 3;
                    // sortedBy is stable, so equal indexes keep category order. Each topic is
                    // copied field by field into a new Topic.
                    val topicsList =
                        trendCategories.categories
                            .flatMap { trendCategory -> trendCategory.topics }
                            .sortedBy { it.listIndex }
                            .map { topic ->
                                TrendListItem(
                                    topic =
                                        Topic(
                                            topicId = topic.topicId,
                                            squareImageUrl = topic.squareImageUrl,
                                            headerImageUrl = topic.headerImageUrl,
                                            searchUrl = topic.searchUrl,
                                            xitiTag = topic.xitiTag,
                                            listIndex = topic.listIndex,
                                        ),
                                )
                            }

                    // No topics at all shows the empty view in place of the list.
                    if (topicsList.isEmpty()) {
                        binding.screenTrendsEmptyContainer.root.setVisible(true)
                        binding.screenTrendsList.hide()
                    } else {
                        binding.screenTrendsList.setVisible(true)
                        adapter.setItems(topicsList)
                        with(binding.screenTrendsList) {
                            layoutManager = this@TrendsScreen.layoutManager
                            adapter = this@TrendsScreen.adapter
                        }
                    }
                }
            }

            is TrendState.Error -> {
                // Stops the refresh spinner and shows only the error view, whose retry button
                // calls fetchTrends.
                with(binding) {
                    screenTrendsSwipeContainer.isRefreshing = false
                    screenTrendsList.hide()
                    screenTrendsEmptyContainer.root.hide()
                    screenTrendsErrorView.setVisible(true)
                }
                shimmerAnimator.end()
                shimmerAnimator.removeAllUpdateListeners()
            }

            // The views stay as they are; the model's next state arrives through the loop in
            // onResumeScreen.
            TrendState.Initial -> {
                trendUseCaseModel.fetchTrends()
            }
        }
    }

    override fun onItemClicked(
        item: WhListItem<*>,
        position: Int,
    ) {
        // Only real topic rows react; skeleton rows and other items are ignored.
        when (item) {
            is TrendListItem -> {
                item.topic.apply {
                    // The click is recorded with the topic's own xitiTag before navigation.
                    xitiTracker.trackClick(
                        XitiClick(5, "Trends", item.topic.xitiTag),
                    )

                    // Opens a search list on the topic's searchUrl with the trends list config and
                    // the topic's header image, without saving the result, with vertical id 0 and
                    // the PUT back-stack strategy.
                    searchNavigator.openSearchList(
                        screenFlow,
                        SearchListData(
                            baseUrl = searchUrl,
                            listConfig = SearchListScreenConfig.Config.TRENDS,
                            headerImageUrl = headerImageUrl,
                            saveResultToBds = false,
                            verticalId = 0,
                        ),
                        BackStackStrategy.PUT,
                        null,
                    )
                }
            }

            else -> { }
        }
    }
}
