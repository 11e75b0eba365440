/*
 * Drives the jobs search-entry screen: a search field, a detail-search link and a list of job
 * items built from a jobs start page. onVisible asks jobsUM to fetch data and launches a coroutine
 * that reads states from its stateChannel into umState. The umState setter passes every state to
 * loadingView and, on Loaded, caches searchResult and jobsStartPage, wires the header clicks and
 * refills the adapter through getJobListItems. Clicks on the search field, the link and the list
 * items go to callback and are tracked through xiti or callback. jobsUM must be assigned before
 * onVisible runs.
 */
package at.syrodor.search_entry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.jobs.searchentry.JobsQuickLink
import at.syrodor.models.jobs.searchentry.JobsStartPage
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.navigators.StandardNavigator
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.search_entry.CategoryFilterItem
import at.syrodor.search_entry.JobsQuickLinkItem
import at.syrodor.search_entry.QuickLaunchNavigatorItem
import at.syrodor.search_entry.QuickLinksItem
import at.syrodor.search_entry.TopJobsItem
import at.syrodor.search_entry.um.SearchEntryJobsUseCaseModel
import com.google.android.gms.internal.ads.v52
import datastore.ApplicationDataStore
import koin.KoinComponent
import koin.inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lifecycle.ViewScope
import scopes.ScreenCoroutineScopes
import states.SearchEntryMotorState
import tracking.Xiti
import v4.FeedItemContent

class SearchEntryViewJob(context: Context, attrs: AttributeSet) :
    SearchEntryView(context, attrs),
    KoinComponent,
    ViewScope {

    /**
     * Every state read by the collector passes through this setter. Only a Loaded state replaces
     * the cached results, and the header and list are wired only when both results are non-null;
     * otherwise the previously shown items stay as they were.
     */
    override var umState: SearchEntryMotorState =
        SearchEntryMotorState.Initial
        set(value) {
            field = value
            loadingView.setUmState(value)
            if (value is SearchEntryMotorState.Loaded) {
                searchResult = value.searchResult
                jobsStartPage = value.jobsStartPage
                applicationDataStore.verticalResult?.getVertical(1)

                if (searchResult != null && jobsStartPage != null) {
                    v52.O(searchViewContainer)
                    searchView.hint = context.getString(R.string.searchentry_jobs_searchview_hint)
                    searchView.setOnClickListener {
                        onSearchViewClick(this)
                    }
                    v52.O(detailSearchLink)
                    v52.O(list)
                    detailSearchLink.setOnClickListener {
                        onDetailSearchClick(this)
                    }
                    // The list is rebuilt from scratch on every such Loaded state, so items from
                    // an earlier state are replaced, not appended.
                    adapter.setItems(getJobListItems())
                }
            }
        }

    private val applicationDataStore by inject<ApplicationDataStore>()
    private val xiti by inject<Xiti>()

    private var searchResult: SearchResultEntity? = null
    private var jobsStartPage: JobsStartPage? = null
    private var stateCollectorJob: Job? = null

    /**
     * lateinit: calling onVisible before this is assigned throws
     * UninitializedPropertyAccessException at the first fetchData call.
     */
    lateinit var jobsUM: SearchEntryJobsUseCaseModel


    /**
     * These lookups run during construction, after the SearchEntryView constructor, so the views
     * with these ids must already exist by then; a missing id fails at construction because the
     * properties are non-null.
     */
    private val searchView: TextView = findViewById(R.id.searchView)
    private val searchViewContainer: RelativeLayout = findViewById(R.id.searchViewContainer)
    private val detailSearchLink: LinearLayout = findViewById(R.id.detailSearchLink)

    init {
        val searchIcon = h.a_2.a(context, R.drawable.icon_search)
        // The icon is a square 1.4 times the text size, truncated by toInt: text of 20px gives
        // 28px.
        val w = (searchView.textSize * 1.4).toInt()
        // setCompoundDrawables draws with the bounds already set on the drawable, so without this
        // call the icon would not get this size.
        searchIcon?.setBounds(0, 0, w, w)

        searchView.setCompoundDrawables(searchIcon, null, null, null)
    }

    /**
     * The search view opens only when searchResult and its baseLink are both non-null; a null
     * autoCompleteUri is passed on as an empty string.
     */
    private fun onSearchViewClick(viewJob: SearchEntryViewJob) {
        viewJob.xiti.track(XitiConstants.searchViewClick())
        val viewText = viewJob.searchResult?.autoCompleteUri
        val searchResult = viewJob.searchResult
        if (searchResult != null) {
            viewJob.searchResult?.baseLink?.let {
                viewJob.callback?.openSearchView(
                    viewText ?: "", searchResult.textSearchNavigators, searchResult.verticalId,
                    it
                )
            }
        }
    }

    private fun onDetailSearchClick(viewJob: SearchEntryViewJob) {
        viewJob.xiti.track(XitiConstants.detailSearchClick())
        // searchResult may still be null here, and it is passed on as it is.
        viewJob.callback?.openDetailSearch(viewJob.searchResult)
    }

    /**
     * Sections are added in a fixed order: category filter, quick-launch navigators, the
     * quick-links group, then top jobs. A section is skipped when its source is null, and null
     * entries inside a source list are dropped.
     */
    private fun getJobListItems(): List<WhListItem<out FeedItemContent>> {
        val itemList: MutableList<WhListItem<out FeedItemContent>> = mutableListOf()

        jobsStartPage?.let { jobsResult ->
            jobsResult.searchLink?.let { searchApiLink ->
                itemList.add(
                    CategoryFilterItem(
                        context.getString(R.string.searchentry_jobs_search_config_label),
                        searchApiLink, null, R.raw.icon_vertical_jobs, true
                    )
                )
            }
        }

        jobsStartPage?.let { jobsResult ->
            jobsResult.quickLaunchNavigators?.let { quickLinks ->
                quickLinks.filterNotNull().forEach {
                    itemList.add(
                        QuickLaunchNavigatorItem(
                            it.displayLabel, it.navigatorLabel,
                            it.iconUrlSvg, R.raw.icon_vertical_jobs
                        )
                    )
                }
            }
        }

        jobsStartPage?.let { jobsResult ->
            jobsResult.quickLinks?.filterNotNull()?.let { quickLinks: List<JobsQuickLink> ->
                val items: MutableList<JobsQuickLinkItem> = ArrayList(quickLinks.size)
                for (quickLink in quickLinks) {
                    items.add(
                        JobsQuickLinkItem(
                            quickLink
                        )
                    )
                }
                val title = context.getString(R.string.quick_links_jobs_title)
                val quickLinksItem = QuickLinksItem(items, title)
                // Clicks inside the group are reported back to this view, which handles them in
                // onItemClicked.
                quickLinksItem.setClickListener(this)
                itemList.add(quickLinksItem)
            }
        }

        jobsStartPage?.let { jobsResult ->
            jobsResult.topJobsData?.let { topJobsResult ->
                topJobsResult.topJobs?.let { topJobsAdverts ->
                    val topJobsItem = TopJobsItem(topJobsAdverts.filterNotNull(), topJobsResult.title)
                    // Advert clicks come back through onTopJobAdvertClicked.
                    topJobsItem.setListener(this)
                    itemList.add(topJobsItem)
                }
            }
        }

        return itemList
    }

    override fun onVisible() {
        v52.O(loadingView)

        // Only the first visit, or a visit while still Initial, starts a fetch; the retry button
        // fetches again directly.
        if (umState == SearchEntryMotorState.Initial) {
            jobsUM.fetchData()
        }

        // A collector on stateChannel is launched only when no earlier one is still active.
        if (stateCollectorJob?.isActive != true) stateCollectorJob = launch {
            // The loop suspends until the next state arrives and ends only when the channel is
            // closed or the coroutine is cancelled.
            for (state in jobsUM.stateChannel) {
                umState = state
            }
        }

        // The listener is set again on every onVisible call; each call replaces the previous one.
        retryButton.setOnClickListener {
            jobsUM.fetchData()
        }
    }

    override fun onSearchUrlSelected(searchUrl: String) {
    }

    /**
     * Tagging data comes from the first top-job advert whose "adDetailLink" context URI equals the
     * clicked link. The click is tracked even when nothing matches, with a null event name, but
     * the advert opens only for a non-null link.
     */
    override fun onTopJobAdvertClicked(adDetailLink: String?) {
        val taggingData =
            jobsStartPage?.topJobsData?.topJobs?.firstOrNull { adDetailLink == it?.contextLinks?.getUri("adDetailLink") }?.taggingData
        callback?.trackXitiClick(
            XitiClick(
                XitiConstants.eventType(1),
                taggingData?.xitiEventName
            )
        )
        adDetailLink?.let {
            callback?.openTopJobAdvert(it)
        }
    }

    /**
     * Each item type has its own action. A quick-launch navigator opens only if the label resolves
     * to a StandardNavigator in searchResult. A jobs quick link is tracked even when it has no
     * searchApiUri.
     */
    override fun onItemClicked(item: WhListItem<out FeedItemContent>?, position: Int) {
        item?.let {
            if (item is CategoryFilterItem) {
                xiti.track(XitiConstants.categoryFilterClick())
                callback?.openCategoryFilter(item.searchLink, item.title, item.isInternal)
            } else if (item is QuickLaunchNavigatorItem) {
                searchResult?.getOptionalNavigatorByLabel(item.navigatorLabel)?.let {
                    if (it is StandardNavigator) {
                        callback?.openNavigator(it)
                    }
                }
            } else if (item is JobsQuickLinkItem) {
                item.jobsQuickLink.searchApiUri?.let {
                    callback?.openSearchApi(it)
                }
                callback?.trackXitiClick(
                    XitiClick(
                        XitiConstants.eventType(1),
                        item.jobsQuickLink.taggingData?.xitiEventName
                    )
                )
            }
        }
    }

    /**
     * launch in onVisible runs in this context.
     */
    override val coroutineContext: CoroutineContext
        get() = ScreenCoroutineScopes.contextFor(this)
}
