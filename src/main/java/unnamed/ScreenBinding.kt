package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * The view binding of the job application success screen (R.layout.screen_job_application_success):
 * its content with the similar jobs widget, and the loading view.
 */
class ScreenBinding(
    val root: FrameLayout,
    val content: LinearLayout,
    val loading: FrameLayout,
    val similarJobs: SimilarJobsView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ScreenBinding {
            val view = inflater.inflate(R.layout.screen_job_application_success, parent, false)
            return ScreenBinding(
                view as FrameLayout,
                view.findViewById(R.id.content),
                view.findViewById(R.id.loading),
                SimilarJobsView.bind(view.findViewById<View>(R.id.similar_jobs)),
            )
        }
    }
}
