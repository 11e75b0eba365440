package at.syrodor.ad_detail_jobs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import at.syrodor.convenience.safeStartActivity
import at.syrodor.ad_detail_jobs.um.JobsAdDetailResult
import at.syrodor.ad_detail_jobs.um.JobsAdDetailWidgetUseCaseModel
import at.syrodor.ad_detail_jobs.um.UnfollowUseCaseModel
import at.syrodor.addetail.um.UnfollowState
import at.syrodor.addetail_widgets.jobs.JobsDtoWidgetConverter
import at.syrodor.models.addetail.jobs.JobsAdvertDetailEntity
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdUseCaseModel
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdUseCaseModel
import at.syrodor.network_usecasemodels.useralert.UserAlertAuthenticationStatusUseCaseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.AdvertScreenModel
import unnamed.CachedPropertyDelegate
import unnamed.ClientInfoProvider
import unnamed.ComposeOwner
import unnamed.ElementRequest
import unnamed.EmptyParcelableModel2
import unnamed.JobAdvertCarouselItemModel
import unnamed.JobAdvertClickListener
import unnamed.JobApplyTracker
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.JobsAdvertDetailAction
import unnamed.JobsAdvertDetailArguments
import unnamed.JobsCompanyInfoDelegate
import unnamed.OwnerHolder
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolTipView
import unnamed.ViewClickDispatcher
import unnamed.WidgetsAdapter
import unnamed.getParcelableCompat

/**
 * The jobs advert's detail screen, which BaseAdvertDetailScreen opens for jobs items and links and
 * the jobs deep link pushes. It gets its arguments under "EXTRA_ADDETAIL_SCREEN_MODEL" (an
 * AdvertScreenModel) or "BUNDLE_JOBS_ADVERT_DETAIL_SCREEN_MODEL" (JobsAdvertDetailArguments), loads
 * the advert through JobsAdDetailWidgetUseCaseModel and shows its widgets, as the jobs widget converter
 * makes them, under a toolbar with the advert's title and share, above the apply button. Its actions
 * (apply, share, save) and its use case models are JobsAdvertDetailAction's cases.
 */
class JobsAdvertDetailScreen(screenFlow: ScreenNavigator) : BaseAdvertDetailScreen(screenFlow), JobCoroutineScope,
    ToolTipAcknowledgedListener, JobAdvertClickListener {

    lateinit var jobsAdDetailWidgetUseCaseModel: JobsAdDetailWidgetUseCaseModel
    lateinit var jobsSaveAdUseCaseModel: JobsSaveAdUseCaseModel
    lateinit var jobsUnsaveAdUseCaseModel: JobsUnsaveAdUseCaseModel
    lateinit var userAlertAuthenticationStatusUseCaseModel: UserAlertAuthenticationStatusUseCaseModel
    lateinit var unfollowUseCaseModel: UnfollowUseCaseModel
    override val job: Job by JobDelegate()

    val presenter: JobApplyTracker by inject()
    private val navigator: SearchNavigator by inject()
    private val clientInfoProvider: ClientInfoProvider by inject()

    // Loading (EmptyParcelableModel2, which the use case sends first), loaded, expired or failed, as
    // the use case sends it; kept across recreation, so a loaded advert is not fetched again.
    var adDetailState3: JobsAdDetailResult by CachedPropertyDelegate<JobsAdDetailResult>(this).apply { value = EmptyParcelableModel2 }

    // The company's search agent (its follow or unfollow link) and the options link of its alert, as the
    // company widget's follow button sets them.
    var companySearchAgentLink2: String? by CachedPropertyDelegate<String?>(this).apply { value = null }
    var companySearchAgentOptionsLink2: String? by CachedPropertyDelegate<String?>(this).apply { value = null }

    val adDetailEntity: JobsAdvertDetailEntity?
        get() = (adDetailState3 as? JobsAdDetailResult.LoadedResult)?.adDetailEntity

    val tooltipView: ToolTipView by lazy(LazyThreadSafetyMode.NONE) {
        ToolTipView(activity).apply { setToolTipAcknowledgedListener(this@JobsAdvertDetailScreen) }
    }

    override fun onToolTipAcknowledged(toolTipId: String?) {}

    // The screen has its own toolbar, with the advert's share.
    override fun shouldShowToolbar(): Boolean = false

    override fun onInitArguments(arguments: Bundle?) {
        jobsAdDetailWidgetUseCaseModel = getUseCaseModel(JobsAdDetailWidgetUseCaseModel::class.java) {
            JobsAdvertDetailAction(this, 0).invoke() as JobsAdDetailWidgetUseCaseModel
        }
        jobsSaveAdUseCaseModel = getUseCaseModel(JobsSaveAdUseCaseModel::class.java) {
            JobsAdvertDetailAction(this, 5).invoke() as JobsSaveAdUseCaseModel
        }
        jobsUnsaveAdUseCaseModel = getUseCaseModel(JobsUnsaveAdUseCaseModel::class.java) {
            JobsAdvertDetailAction(this, 6).invoke() as JobsUnsaveAdUseCaseModel
        }
        userAlertAuthenticationStatusUseCaseModel = getUseCaseModel(UserAlertAuthenticationStatusUseCaseModel::class.java) {
            JobsAdvertDetailAction(this, 3).invoke() as UserAlertAuthenticationStatusUseCaseModel
        }
        unfollowUseCaseModel = getUseCaseModel(UnfollowUseCaseModel::class.java) {
            JobsAdvertDetailAction(this, 4).invoke() as UnfollowUseCaseModel
        }
        // A restored screen keeps what it showed; only a screen that has loaded nothing asks.
        if (adDetailState3 !== EmptyParcelableModel2) return
        val screenModel = arguments?.getParcelableCompat("EXTRA_ADDETAIL_SCREEN_MODEL", AdvertScreenModel::class.java)
        val jobsArguments = arguments?.getParcelableCompat("BUNDLE_JOBS_ADVERT_DETAIL_SCREEN_MODEL", JobsAdvertDetailArguments::class.java)
        val link = screenModel?.adDetailLink ?: jobsArguments?.adDetailLink
        val id = screenModel?.adDetailId ?: jobsArguments?.adDetailId
        when {
            !link.isNullOrEmpty() -> jobsAdDetailWidgetUseCaseModel.fetchAdDetailWithLink(link)
            !id.isNullOrEmpty() -> jobsAdDetailWidgetUseCaseModel.fetchJobAdDetailWithId(id)
        }
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        val view = inflater.inflate(R.layout.screen_jobs_advert_detail, container, false)
        val toolbar = view.findViewById<Toolbar>(R.id.jobs_ad_detail_toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24)
        toolbar.setNavigationOnClickListener(ViewClickDispatcher(this, 27))
        val screenModel = initArgs.getParcelableCompat("EXTRA_ADDETAIL_SCREEN_MODEL", AdvertScreenModel::class.java)
        toolbar.title = screenModel?.adDetailTitle
            ?: initArgs.getParcelableCompat("BUNDLE_JOBS_ADVERT_DETAIL_SCREEN_MODEL", JobsAdvertDetailArguments::class.java)?.adDetailTitle
        view.findViewById<View>(R.id.jobs_ad_detail_share).setOnClickListener { JobsAdvertDetailAction(this, 7).invoke() }
        view.findViewById<View>(R.id.jobs_ad_detail_apply).setOnClickListener { JobsAdvertDetailAction(this, 1).invoke() }
        view.findViewById<RecyclerView>(R.id.jobs_ad_detail_widgets).layoutManager = LinearLayoutManager(activity)
        return view
    }

    override fun onResumeScreen(fromActivity: Boolean) {
        showState(adDetailState3)
        launch {
            for (state in jobsAdDetailWidgetUseCaseModel.stateChannel) {
                showState(state)
            }
        }
        launch {
            for (state in userAlertAuthenticationStatusUseCaseModel.stateChannel) {
                when (state) {
                    // A signed-in user saves the company's alert on the alert screen; others sign in first.
                    is OwnerHolder -> state.owner?.let { navigator.openUserAlertDetail(screenFlow, it) }
                    is ElementRequest -> navigator.openLogin(activity, 512, null)
                }
            }
        }
        launch {
            for (state in unfollowUseCaseModel.stateChannel) {
                // The company widget shows the follow button again.
                if (state is UnfollowState.Unfollowed) {
                    (view.findViewById<RecyclerView>(R.id.jobs_ad_detail_widgets).adapter as WidgetsAdapter?)
                        ?.items?.filterIsInstance<JobsCompanyInfoDelegate>()?.forEach { it.bindFollowButton() }
                }
            }
        }
    }

    override fun onPauseScreen(isFinishing: Boolean) {
        // Collecting stops while paused and starts again in onResumeScreen.
        job.cancel(null)
    }

    private fun showState(state: JobsAdDetailResult) {
        val previous = adDetailState3
        adDetailState3 = state
        val loading = view.findViewById<View>(R.id.jobs_ad_detail_loading)
        val error = view.findViewById<TextView>(R.id.jobs_ad_detail_error)
        loading.isVisible = state === EmptyParcelableModel2
        error.isVisible = state is JobsAdDetailResult.ErrorResult
        when (state) {
            is JobsAdDetailResult.LoadedResult -> {
                val widgets = JobsDtoWidgetConverter(this, clientInfoProvider.userAgent).convert(state.adDetailEntity.widgets)
                view.findViewById<RecyclerView>(R.id.jobs_ad_detail_widgets).adapter = WidgetsAdapter(widgets)
                // Only an advert with an application in the app has the apply button.
                view.findViewById<View>(R.id.jobs_ad_detail_apply).isVisible =
                    state.adDetailEntity.internalApplicationConfigUrl != null
            }
            // An expired advert shows the similar jobs that its link finds.
            is JobsAdDetailResult.SimilarJobsResult -> if (state !== previous) onShowAllClick(state.similarJobsUrl)
            is JobsAdDetailResult.ErrorResult -> error.text = state.errorMessage.message
        }
    }

    /** Following a company saves the alert of its search agent, with the alert's options. */
    fun createUserAlert(searchAgentLink: String?) {
        val alert = UserAlertEntity.create(searchAgentLink, null, adDetailEntity?.verticalId, isJobsCompanyFollowAgent = true)
        userAlertAuthenticationStatusUseCaseModel.setAlertAndCheck(ComposeOwner(alert, companySearchAgentOptionsLink2), true)
    }

    /** The company's profile is a page of the web. */
    fun openCompanyProfile(url: String?) {
        url ?: return
        activity.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The stop following dialog's confirmation unfollows the company under the link that it carries. */
    override fun notifyResult(resultCode: Int, requestId: Int, data: Bundle?) {
        if (requestId == R.id.startId && resultCode == R.id.confirm_positive_button) {
            data?.getString("UNFOLLOW_URL")?.let { unfollowUseCaseModel.unfollow(it) }
        }
    }

    /** The company widget's follow button is bound with the company's follow state. */
    fun onCompanyInformationWidgetBound(followButton: TextView) {}

    /** A similar job opens its advert. */
    override fun onJobClick(jobAdvert: JobAdvertCarouselItemModel, trackingIdentifier: String?) {
        startAdvertScreen(screenFlow, AdvertScreenModel(adDetailLink = jobAdvert.adDetailUrl, adDetailId = jobAdvert.id))
    }

    /** Show all opens the jobs search list of the link. */
    override fun onShowAllClick(url: String?) {
        val searchUrl = url ?: return
        val searchListData = SearchListData(
            baseUrl = searchUrl,
            listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
            saveResultToBds = false,
            verticalId = 1
        )
        navigator.openJobsSearchList(screenFlow, searchListData, null, null)
    }
}
