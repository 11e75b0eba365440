package at.syrodor.job_application.applicationsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessState
import at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessUseCaseModel
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import at.syrodor.tracking.piano.PianoTracker
import org.koin.core.component.inject
import unnamed.AdvertScreenModel
import unnamed.ApplicationResultParcelable
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.JobApplicationSuccessScreenViewHolder
import unnamed.JobAdvertCarouselItemModel
import unnamed.JobAdvertClickListener
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import unnamed.getParcelableCompat

/**
 * Screen that shows the outcome of a submitted job application, driven by the states its use case
 * model sends.
 */
class JobApplicationSuccessScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope,
    JobAdvertClickListener {
    private lateinit var jobApplicationSuccessUm: JobApplicationSuccessUseCaseModel
    private val viewHolder = JobApplicationSuccessScreenViewHolder(activity, this)

    // Lazily injected; the success view's navigation callbacks read them (navigator, then tracker).
    private val firstScreenDependency: SearchNavigator by inject()
    private val secondScreenDependency: PianoTracker by inject()

    /**
     * Survives recreation through saved state, so a restored screen resumes from the last shown
     * state instead of starting from Initial.
     */
    private var jobApplicationSuccessState: JobApplicationSuccessState by CachedPropertyDelegate<JobApplicationSuccessState>(this, 1).apply {
        value = JobApplicationSuccessState.Initial
    }
    override val job: Job by JobDelegate()
    override fun shouldShowToolbar() = true

    /**
     * The URL is only used when the restored state is Initial; any other saved state is shown
     * again without reloading.
     */
    override fun onInitArguments(bundle: Bundle?) {
        jobApplicationSuccessUm = getUseCaseModel(JobApplicationSuccessUseCaseModel::class.java) { JobApplicationSuccessUseCaseModel(initArgs) }
        val url = bundle?.let { it.getParcelableCompat(BUNDLE_KEY_JOB_APPLICATION_SUCCESS_SCREEN_MODEL, ApplicationResultParcelable::class.java) }
            ?.applicationSuccessUrl
        showState(jobApplicationSuccessState, url)
    }

    override fun createView(layoutInflater: LayoutInflater, parent: FrameLayout): View {
        return viewHolder.onCreateView(layoutInflater, parent)
    }

    override fun bindViews() {}

    override fun onPauseScreen(isOnTop: Boolean) {
        // Stops collecting the state channel while paused; collecting starts again in
        // onResumeScreen.
        job.cancel(null)
    }

    override fun onResumeScreen(isOnTop: Boolean) {
        super.onResumeScreen(isOnTop)

        // States from the channel carry no URL, so an Initial state arriving here falls through to
        // showing the screen without details.
        launch {
            for (state in jobApplicationSuccessUm.stateChannel) {
                showState(state, null)
            }
        }
    }

    /**
     * Stores the state before rendering it, so that the state saved for recreation always matches
     * what is on screen.
     */
    private fun showState(state: JobApplicationSuccessState, jobApplicationUrl: String?) {
        jobApplicationSuccessState = state
        when (state) {
            JobApplicationSuccessState.Initial -> {
                // Without a URL there is nothing to load, so the screen is shown without details.
                jobApplicationUrl?.let {
                    jobApplicationSuccessUm.fetchSuccessInfo(jobApplicationUrl)
                } ?: run {
                    viewHolder.showApplicationSuccess(null)
                }
            }
            JobApplicationSuccessState.Loading -> viewHolder.showLoading()
            is JobApplicationSuccessState.Success -> viewHolder.showApplicationSuccess(state.applicationSuccessDto)
            // An error is shown like a success without details rather than as a separate error
            // view.
            JobApplicationSuccessState.Error -> viewHolder.showApplicationSuccess(null)
        }
    }

    /**
     * A similar job opens its ad by its id.
     */
    override fun onJobClick(jobAdvert: JobAdvertCarouselItemModel, trackingIdentifier: String?) {
        BaseAdvertDetailScreen.startAdvertScreen(screenFlow, AdvertScreenModel(adDetailLink = jobAdvert.adDetailUrl, adDetailId = jobAdvert.id))
    }

    /**
     * Show all opens the jobs search list of the similar jobs widget's search link.
     */
    override fun onShowAllClick(url: String?) {
        val searchUrl = url ?: return
        val searchListData = SearchListData(
            baseUrl = searchUrl,
            listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
            saveResultToBds = false,
            verticalId = 1
        )
        firstScreenDependency.openJobsSearchList(screenFlow, searchListData, null, null)
    }

    companion object {
        const val BUNDLE_KEY_JOB_APPLICATION_SUCCESS_SCREEN_MODEL = "JOB_APPLICATION_SUCCESS_SCREEN_MODEL"
    }
}
