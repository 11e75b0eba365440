/*
 * Acts as a two-argument function for the job application success fragment, with behaviour fixed
 * by the constructor. The one-argument constructor sets kind 0, which posts a search list screen
 * action. The two-argument constructor sets kind 1, which renders the fragment's content.
 */
package unnamed

import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessFragment
import at.syrodor.job_application_new.applicationsuccess.SimilarJobsListType
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.navigation.ScreenFlowAppNavigator

class JobApplicationSuccessCallback : (Any?, Any?) -> Any? {
    val kind: Int
    val fragment: JobApplicationSuccessFragment

    constructor(fragment: JobApplicationSuccessFragment, variant: Int) {
        kind = 1
        this.fragment = fragment
    }

    constructor(fragment: JobApplicationSuccessFragment) {
        kind = 0
        this.fragment = fragment
    }

    /**
     * Kind 0 expects a String advertising id and a SimilarJobsListType. It maps the type to the
     * matching search list config and posts an action that replaces the current screen; the
     * navigator must be a ScreenFlowAppNavigator. Kind 1 expects a ComposeContext and ignores the
     * second argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val advertisingId = p1 as String
                val type = p2 as SimilarJobsListType
                val navigator = fragment.navigator
                val config = when (type) {
                    SimilarJobsListType.SIMILAR_JOBS -> SearchListScreenConfig.Config.SIMILAR_JOBS
                    SimilarJobsListType.REGULAR_LIST -> SearchListScreenConfig.Config.REGULAR_LIST
                }
                val strategy = BackStackStrategy.REMOVE_CURRENT_AND_PUT
                val appNavigator = navigator as ScreenFlowAppNavigator
                appNavigator.screenFlow.post(1, ScreenFlowAction(appNavigator, advertisingId, 1, strategy, config))
                return Unit
            }
            else -> {
                val composer = p1 as ComposeContext
                fragment.renderContent(composer, RecomposeFlags.update(1))
                return Unit
            }
        }
    }
}
