/*
 * Maps a navigation event from the success screen onto one of three caller-supplied callbacks.
 */
package at.syrodor.job_application_new.applicationsuccess

import unnamed.JobApplicationSuccessNavigationEvent
import unnamed.NavigateBack
import unnamed.NavigateToJobDetail
import unnamed.NavigateToSearchList

internal suspend fun handleNavigationEvent(
    event: JobApplicationSuccessNavigationEvent,
    onNavigateBack: () -> Unit,
    onNavigateToJobDetail: (untourId: String) -> Unit,
    onNavigateToSearchList: (url: String, listType: String) -> Unit,
) {
    // NavigateBack is compared by equality, while the other two are matched by type and their
    // fields forwarded.
    when (event) {
        NavigateBack -> onNavigateBack()
        is NavigateToJobDetail -> onNavigateToJobDetail(event.id)
        is NavigateToSearchList -> onNavigateToSearchList(event.url, event.listType)
    }
}
