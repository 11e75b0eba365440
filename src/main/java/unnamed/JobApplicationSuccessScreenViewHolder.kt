package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen
import at.syrodor.models.jobs.application.JobApplicationSuccessDto
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity

/**
 * The views of the job application success screen: the loading view while the success info
 * loads, then the content with the similar jobs that the info holds (RegistryBuilder's
 * bindSimilarJobs, over this screen's binding).
 */
class JobApplicationSuccessScreenViewHolder(
    activity: MultiStackScreenFlowActivity,
    screen: JobApplicationSuccessScreen,
) {
    private val similarJobsBinder = RegistryBuilder(activity, screen)

    fun onCreateView(inflater: LayoutInflater, parent: FrameLayout): View {
        val binding = ScreenBinding.inflate(inflater, parent)
        similarJobsBinder.tertiary = binding
        return binding.root
    }

    fun showLoading() {
        val binding = similarJobsBinder.tertiary as ScreenBinding
        binding.content.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    fun showApplicationSuccess(successData: JobApplicationSuccessDto?) {
        similarJobsBinder.bindSimilarJobs(successData)
    }
}
